// Stands in for a merged holder of Compose ui constants: the ComposeUiNode setters (E policy,
// D locals, F key hash, C modifier) and Alignment values (q Top, r CenterVertically, s Bottom, t Start,
// v End, h TopStart, l Center).
package unnamed;

public final class NodeSettersAndAlignments {
    public static final ComposeUiNodeSetter E = LayoutConstants.SET_MEASURE_POLICY;
    public static final ComposeUiNodeSetter D = LayoutConstants.SET_LOCALS;
    public static final ComposeUiNodeSetter F = LayoutConstants.SET_KEY_HASH;
    public static final ComposeUiNodeSetter C = LayoutConstants.SET_MODIFIER;
    public static final AlignmentVertical q = LayoutConstants.TOP;
    public static final AlignmentVertical r = new BiasAlignment(Float.NaN, 0f);
    public static final AlignmentVertical s = new BiasAlignment(Float.NaN, 1f);
    public static final AlignmentHorizontal t = new BiasAlignment(-1f, Float.NaN);
    public static final AlignmentHorizontal v = new BiasAlignment(1f, Float.NaN);
    public static final BiasAlignment h = new BiasAlignment(-1f, -1f);
    public static final BiasAlignment l = new BiasAlignment(0f, 0f);
}
