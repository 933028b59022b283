// Stands in for the setters that Compose ui's ComposeUiNode gives Updater.set (SetMeasurePolicy, SetResolvedCompositionLocals, SetCompositeKeyHash, SetModifier).
package unnamed;

public abstract class ComposeUiNodeSetter {
    public abstract void a(LayoutNode node, Object value);
}
