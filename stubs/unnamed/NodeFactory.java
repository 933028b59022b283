// Stands in for Compose ui's ComposeUiNode.Companion (INSTANCE, only named here) and the base of NodeProvider.
package unnamed;

public class NodeFactory {
    public static final NodeFactory INSTANCE = new NodeFactory();
}
