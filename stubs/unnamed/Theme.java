// Stands in for the constants of material's slot wrappers (PaintVariantFunction): their padding (spacing), the
// alignments of their boxes (shape: top start, border: centre), and the node setters under their names.
package unnamed;

public final class Theme {
    public static final Spacing spacing = new Spacing(24);
    public static final BiasAlignment shape = new BiasAlignment(-1f, -1f);
    public static final BiasAlignment border = new BiasAlignment(0f, 0f);
    public static final Op background = LayoutConstants.SET_MEASURE_POLICY;
    public static final Op foreground = LayoutConstants.SET_LOCALS;
    public static final Op typography = LayoutConstants.SET_KEY_HASH;
    public static final Op contentColor = LayoutConstants.SET_MODIFIER;
}
