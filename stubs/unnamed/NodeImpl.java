// Stands in for the node that NodeProvider's element makes: it keeps the element's source.
package unnamed;

public final class NodeImpl extends Node {
    public final NodeSource source;

    public NodeImpl(NodeSource source) {
        this.source = source;
    }
}
