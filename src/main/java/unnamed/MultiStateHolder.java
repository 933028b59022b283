/*
 * A node holding three tracked states; provideData ignores its argument and returns the node
 * itself.
 */
package unnamed;

public final class MultiStateHolder extends NodeBase implements ParentDataNode {
    public TrackedState stateA;
    public TrackedState stateB;
    public TrackedState stateC;

    @Override
    public final Object provideData(Object unit) {
        return this;
    }
}
