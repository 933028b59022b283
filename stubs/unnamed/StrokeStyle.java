// Stands in for Compose ui-graphics' Stroke: a line width in pixels and its cap (0 butt, 1 round, 2 square).
package unnamed;

public final class StrokeStyle {
    public final float width;
    public final int cap;

    public StrokeStyle(float width, int cap) {
        this.width = width;
        this.cap = cap;
    }
}
