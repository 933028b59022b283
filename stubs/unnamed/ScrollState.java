// Stands in for Compose foundation's pager state as its drag check reads it: the layout's orientation, whether it is
// reversed, and the viewport size (width in the high 32 bits, height in the low, as float bits).
package unnamed;

public class ScrollState {
    public Axis orientation = Axis.Horizontal;
    public boolean reversed;
    public long viewportSize;

    /** The layout information; here the state itself holds it. */
    public ScrollState layoutInfo() {
        return this;
    }

    public boolean isReversed() {
        return reversed;
    }

    public long viewportSize() {
        return viewportSize;
    }
}
