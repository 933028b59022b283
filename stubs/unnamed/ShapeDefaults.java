// Stands in for Compose material3's shape defaults: SMALL a small size in dp, MEDIUM the medium rounded shape.
package unnamed;

public final class ShapeDefaults {
    public static final float SMALL = 4f;
    public static final RoundedShape MEDIUM = new RoundedShape(12f);
}
