// Stands in for Compose foundation's BringIntoViewResponderNode: it hands a child's bring-into-view request on to
// the scrolling container's node (scrollNode).
package unnamed;

public final class BringIntoViewNode {
    public final ScrollIntoViewNode scrollNode;

    public BringIntoViewNode(ScrollIntoViewNode scrollNode) {
        this.scrollNode = scrollNode;
    }

    /**
     * The rect to bring into view, in the container's coordinates: the provider's part of the child (all of the child
     * without one) moved by where the child is placed; null while the child is not placed.
     */
    public static RectBounds resolveRect(BringIntoViewNode node, LayoutCoordinator child, RectProvider provider) {
        if (child == null || !child.placed) {
            return null;
        }
        RectBounds rect = provider == null ? null : provider.bounds();
        if (rect == null) {
            rect = new RectBounds(0f, 0f, (int) (child.size >> 32), (int) child.size);
        }
        return rect.translate(child.position);
    }
}
