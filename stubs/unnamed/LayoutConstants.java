// Stands in for Compose ui's ComposeUiNode setters and Alignment.Top.
package unnamed;

public final class LayoutConstants {
    public static final Op SET_MEASURE_POLICY = new Op((byte) 0);
    public static final Op SET_LOCALS = new Op((byte) 1);
    public static final Op SET_KEY_HASH = new Op((byte) 2);
    public static final Op SET_MODIFIER = new Op((byte) 3);
    public static final VerticalAlignment TOP = new BiasAlignment(Float.NaN, -1f);
}
