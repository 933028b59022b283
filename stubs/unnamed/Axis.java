// Stands in for Compose foundation's Orientation under the name ComposeUtils' pager math compares with.
package unnamed;

public final class Axis {
    public static final LayoutAxis Horizontal = LayoutAxis.Horizontal;
}
