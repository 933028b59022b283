// Stands in for Compose foundation's RoundedCornerShape (one radius in dp).
package unnamed;

public final class RoundedShape implements Shape {
    public final float radius;

    public RoundedShape(float radius) {
        this.radius = radius;
    }

    /** The outline's bounds are the whole size (its corners are rounded within them). */
    @Override
    public ShapeOutline createOutline(long size, Object layoutDirection, DensityInfo density) {
        return ShapeOutline.ofSize(size);
    }
}
