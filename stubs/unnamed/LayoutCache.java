// Stands in for Compose runtime's MutableVector of derived state observers.
package unnamed;

public final class LayoutCache {
    public Node[] content;

    public LayoutCache(Node[] content) {
        this.content = content;
    }
}
