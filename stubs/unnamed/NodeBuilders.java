// Stands in for Compose ui's ComposeUiNode.Constructor under ComposableBlock's name.
package unnamed;

public final class NodeBuilders {
    public static final NodeConstructor CONSTRUCTOR = ComposeUiNodeCompanion.U;
}
