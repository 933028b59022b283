// Stands in for Compose foundation's RoundedCornerShape(dp).
package unnamed;

public final class Dimens {
    public static RoundedShape dp(float radius) {
        return new RoundedShape(radius);
    }
}
