// Stands in for Compose foundation's ContentInViewNode: the node of a scrolling container that scrolls requested
// rects into its viewport, on one axis. Sizes are IntSize packed as width << 32 | height; offsets are Offset
// (x's float bits high, y's low).
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ScrollIntoViewNode {
    /** The viewport's size, or -1 before the container is placed. */
    public long viewportSize = -1L;
    public final boolean vertical;
    public final RequestQueue requests = new RequestQueue();
    public boolean trackingFocus;
    /** The focused child's bounds, while focus is tracked. */
    public Function0 focusedBounds;

    public ScrollIntoViewNode(boolean vertical) {
        this.vertical = vertical;
    }

    public long currentViewportSize() {
        return viewportSize;
    }

    /** How far the content must scroll so that child shows in a viewport of containerSize (the origin is unused). */
    public long relocationOffset(RectBounds child, long containerSize, long origin) {
        float distance = vertical
                ? distance(child.top, child.bottom - child.top, (int) containerSize)
                : distance(child.left, child.right - child.left, (int) (containerSize >> 32));
        float x = vertical ? 0f : distance;
        float y = vertical ? distance : 0f;
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }

    /**
     * BringIntoViewSpec's default scroll distance: none when the item shows whole or when it is larger than the
     * container and covers it, else the smaller move that aligns its leading or trailing edge.
     */
    private static float distance(float offset, float size, float containerSize) {
        float trailing = offset + size;
        if (offset >= 0f && trailing <= containerSize || offset < 0f && trailing > containerSize) {
            return 0f;
        }
        return Math.abs(offset) < Math.abs(trailing - containerSize) ? offset : trailing - containerSize;
    }

    /** isMaxVisible(bounds, size): whether bounds show whole; bit 0 of mask takes the viewport's size. */
    public static boolean isVisible(ScrollIntoViewNode node, RectBounds bounds, long size, long unused, int mask) {
        return node.relocationOffset(bounds, (mask & 1) != 0 ? node.viewportSize : size, 0L) == 0L;
    }

    /** The scroll still needed: to show the focused child while it is tracked, else the newest request. */
    public float scrollDelta(ScrollAnimator animator, long unused) {
        RectBounds bounds = null;
        if (trackingFocus && focusedBounds != null) {
            bounds = (RectBounds) focusedBounds.invoke();
        } else if (requests.items.size > 0) {
            bounds = (RectBounds) ((ScrollRequest) requests.items.content[requests.items.size - 1]).currentBounds.invoke();
        }
        if (bounds == null) {
            return 0f;
        }
        long offset = relocationOffset(bounds, viewportSize, 0L);
        return Float.intBitsToFloat(vertical ? (int) offset : (int) (offset >> 32));
    }
}
