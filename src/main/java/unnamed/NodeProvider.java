/*
 * Factory that builds a new NodeImpl over the same source on every createNode call; instances
 * compare equal only to themselves, while the hash follows the source.
 */
package unnamed;

public final class NodeProvider extends NodeFactory {

    public final NodeSource source;

    public NodeProvider(NodeSource source) {
        this.source = source;
    }

    @Override
    public Node createNode() {
        return new NodeImpl(source);
    }

    @Override
    public int hashCode() {
        return source.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        return other == this;
    }
}
