// Stands in for Compose foundation's RoundedCornerShape(dp) and CircleShape.
package unnamed;

public final class ShapeFactory {
    public static final RoundedShape CIRCLE = new RoundedShape(Float.POSITIVE_INFINITY);

    public static RoundedShape rounded(float radius) {
        return new RoundedShape(radius);
    }
}
