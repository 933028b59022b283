// Stands in for Compose runtime's Composer under the member names of the material slot wrappers; the runtime composer class.
package unnamed;

public final class NodeComposer extends Composer {
    public NodeComposer(LayoutNode rootNode, LocalsMapImpl rootLocals) {
        super(rootNode, rootLocals);
    }

    public final ContextHolder currentContextHolder() {
        return (ContextHolder) currentLocalMap();
    }

    public final Object currentValue() {
        return rememberedValue();
    }

    /** startReusableNode */
    public final void startReplaceableGroup() {
        startReusableNode();
    }

    /** createNode */
    public final void updateNode(NodeConstructor factory) {
        createNode(factory);
    }

    public final void endGroup(boolean isNode) {
        end(isNode);
    }
}
