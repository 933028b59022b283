// Stands in for Compose ui's UiApplier: inserts nodes into the children of a layout node. Like it, it builds the tree
// bottom up (insertAt); the top-down insertion (setAt) does nothing.
package unnamed;

public class NodeApplier {
    public final LayoutNode current;

    public NodeApplier(LayoutNode current) {
        this.current = current;
    }

    public void insertAt(int index, Object node) {
        current.children.add(index, (LayoutNode) node);
    }

    public void setAt(int index, Object node) {
    }
}
