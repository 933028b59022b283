// Stands in for Compose ui's ComposeUiNode.Constructor: makes a new LayoutNode.
package unnamed;

public class NodeConstructor {
    public final LayoutNode create() {
        return new LayoutNode();
    }
}
