// Stands in for Compose runtime's Composer with short member names (the same object as UiComposer).
package unnamed;

public class CompiledComposer extends UiComposer {
    /** inserting */
    public boolean S;
    /** compoundKeyHash */
    public long T;

    public CompiledComposer(LayoutNode rootNode, LocalsMapImpl rootLocals) {
        super(rootNode, rootLocals);
    }

    /**
     * S and T change only when syncState runs, so between calls they can lag behind inserting and
     * compoundKeyHash, which Compose's Composer reads live.
     */
    @Override
    void syncState() {
        super.syncState();
        S = inserting;
        T = compoundKeyHash;
    }

    public final boolean Q(int flags, boolean parametersChanged) {
        return shouldExecute(flags, parametersChanged);
    }

    public final void T() {
        skipToGroupEnd();
    }

    public final Object j(LocalKey local) {
        return consume(local);
    }

    public final CompositionLocalMap l() {
        return (CompositionLocalMap) currentLocalMap();
    }

    public final void c0() {
        startReusableNode();
    }

    public final void k(NodeConstructor factory) {
        createNode(factory);
    }

    public final void l0() {
        useNode();
    }

    public final void q(boolean isNode) {
        end(isNode);
    }

    public final void Z(int key) {
        startReplaceGroup(key);
    }

    public final void a0(int key) {
        startRestartGroup(key);
    }

    public final RecomposeScopeImpl s() {
        return endRestartGroup();
    }

    public final boolean f(Object value) {
        return changed(value);
    }

    public final boolean h(Object value) {
        return changedInstance(value);
    }

    public final boolean d(int value) {
        return changedInt(value);
    }

    public final boolean g(boolean value) {
        return changedBoolean(value);
    }

    public final Object L() {
        return rememberedValue();
    }

    public final void i0(Object value) {
        updateRememberedValue(value);
    }
}
