// Stands in for a holder of Compose foundation's RoundedCornerShape (b: its radius in dp).
package unnamed;

public final class RoundedCornerShapes {
    public static RoundedShape b(float radius) {
        return Dimens.dp(radius);
    }
}
