// Stands in for Compose ui-graphics' Shadow: a colour, an Offset (x's float bits high, y's low) and a blur radius.
package unnamed;

public final class ShadowValue {
    public final long color;
    public final long offset;
    public final float blurRadius;

    public ShadowValue(long color, long offset, float blurRadius) {
        this.color = color;
        this.offset = offset;
        this.blurRadius = blurRadius;
    }
}
