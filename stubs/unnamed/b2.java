// Stands in for a minified merged holder of Compose ui constants: the ComposeUiNode setters (E policy,
// D locals, F key hash, C modifier) and Alignment values (q Top, r CenterVertically, s Bottom, t Start,
// v End, h TopStart, l Center).
package unnamed;

public final class b2 {
    public static final ap E = LayoutConstants.SET_MEASURE_POLICY;
    public static final ap D = LayoutConstants.SET_LOCALS;
    public static final ap F = LayoutConstants.SET_KEY_HASH;
    public static final ap C = LayoutConstants.SET_MODIFIER;
    public static final xg q = LayoutConstants.TOP;
    public static final xg r = new BiasAlignment(Float.NaN, 0f);
    public static final xg s = new BiasAlignment(Float.NaN, 1f);
    public static final wg t = new BiasAlignment(-1f, Float.NaN);
    public static final wg v = new BiasAlignment(1f, Float.NaN);
    public static final BiasAlignment h = new BiasAlignment(-1f, -1f);
    public static final BiasAlignment l = new BiasAlignment(0f, 0f);
}
