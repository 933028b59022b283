// Stands in for Compose ui-text's SpanStyle: every property starts unspecified (colours and text units) or unset.
package unnamed;

public final class TextStyleSpec {
    public ForegroundStyle foreground = new ForegroundStyle(ColorValues.UNSPECIFIED);
    public long fontSize = TextUnits.UNSPECIFIED;
    public WeightValue fontWeight;
    public StyleValue fontStyle;
    public SynthesisValue fontSynthesis;
    public String fontFeatureSettings;
    public long letterSpacing = TextUnits.UNSPECIFIED;
    public BaselineValue baselineShift;
    public GeometricTransform geometricTransform;
    public long background = ColorValues.UNSPECIFIED;
    public DecorationValue textDecoration;
    public ShadowValue shadow;
}
