// Stands in for Compose foundation's PagerState as the pager's drag-direction check reads it: its layout's
// orientation, whether the layout is reversed, and the viewport's size (a Size: width's float bits high, height's low).
package unnamed;

public final class ScrollState {
    private final LayoutInfo layoutInfo;
    private final boolean reversed;
    private final long viewportSize;

    public ScrollState(LayoutAxis orientation, boolean reversed, long viewportSize) {
        this.layoutInfo = new LayoutInfo(orientation);
        this.reversed = reversed;
        this.viewportSize = viewportSize;
    }

    public LayoutInfo layoutInfo() {
        return layoutInfo;
    }

    public boolean isReversed() {
        return reversed;
    }

    public long viewportSize() {
        return viewportSize;
    }

    /** PagerLayoutInfo: the orientation. */
    public static final class LayoutInfo {
        public final LayoutAxis orientation;

        LayoutInfo(LayoutAxis orientation) {
            this.orientation = orientation;
        }
    }
}
