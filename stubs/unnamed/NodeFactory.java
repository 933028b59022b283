<<<<<<< HEAD
// Stands in for Compose ui's ModifierNodeElement: makes the node of a modifier; INSTANCE is the ComposeUiNode
// companion that compiled layouts only touch.
package unnamed;

public abstract class NodeFactory {
    public static final Object INSTANCE = new Object();

    public abstract Node createNode();
=======
// Stands in for Compose ui's ComposeUiNode.Companion (INSTANCE, only named here) and the base of NodeProvider.
package unnamed;

public class NodeFactory {
    public static final NodeFactory INSTANCE = new NodeFactory();
>>>>>>> main
}
