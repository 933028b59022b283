// Stands in for Compose ui's ModifierNodeElement (createNode makes the node of a modifier; NodeProvider is one), and
// for the ComposeUiNode.Companion that compiled layouts only touch (INSTANCE).
package unnamed;

public abstract class NodeFactory {
    public static final NodeFactory INSTANCE = new NodeFactory() {
        @Override
        public Node createNode() {
            return null;
        }
    };

    public abstract Node createNode();
}
