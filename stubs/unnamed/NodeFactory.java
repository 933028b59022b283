// Stands in for Compose ui's ModifierNodeElement: makes the node of a modifier; INSTANCE is the ComposeUiNode
// companion that compiled layouts only touch.
package unnamed;

public abstract class NodeFactory {
    public static final Object INSTANCE = new Object();

    public abstract Node createNode();
}
