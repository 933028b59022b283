// Stands in for Compose runtime's Composer under the member names of the app's compiled lambdas (the same object as CompiledComposer).
package unnamed;

public class Composer extends CompiledComposer {
    public Composer(LayoutNode rootNode, LocalsMapImpl rootLocals) {
        super(rootNode, rootLocals);
    }

    public final boolean changedValue(Object value) {
        return changedInstance(value);
    }

    public final LocalMap getHolder() {
        return currentLocalMap();
    }

    public final LocalsMap currentLocals() {
        return (LocalsMap) currentLocalMap();
    }

    public final void endNode(boolean isNode) {
        end(isNode);
    }

    public final void startGroup(int key) {
        startRestartGroup(key);
    }

    public final boolean shouldRun(int flags, boolean parametersChanged) {
        return shouldExecute(flags, parametersChanged);
    }

    public final void skipGroup() {
        skipToGroupEnd();
    }

    public final RestartScope endGroup() {
        return (RestartScope) endRestartGroup();
    }
}
