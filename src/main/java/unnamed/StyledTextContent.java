/*
 * Builds one row whose children are an optional icon, a text field that takes the leftover width
 * and an optional suffix, spaced 8 apart. The captured values come from the enclosing field
 * composable and are read only inside the row's content lambda, each time invoke runs with a
 * composer.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * The app text field's inside, in its labelled frame: the icon, the editable text (its placeholder shown while it is
 * empty) and the suffix (a unit such as the currency). The keyboard is numeric for types 3 and 9; the IME action 7
 * (Done) runs onDone.
 */
public final class StyledTextContent implements Function2 {
    private final ThemeValue icon;
    private final ThemeColors colors;
    private final String suffix;
    private final String value;
    private final String placeholder;
    private final TextStyleValue style;
    private final boolean numeric;
    private final int capitalization;
    private final int keyboardType;
    private final int imeAction;
    private final Callback onDone;
    private final Callback1 onValueChange;
    private final boolean singleLine;
    private final int minLines;
    private final ObservableValue hasFocus;

    public StyledTextContent(ThemeValue icon, ThemeColors colors, String suffix, String value, String placeholder, TextStyleValue style,
            boolean numeric, int capitalization, int keyboardType, int imeAction, Callback onDone, Callback1 onValueChange,
            boolean singleLine, int minLines, ObservableValue hasFocus) {
        this.icon = icon;
        this.colors = colors;
        this.suffix = suffix;
        this.value = value;
        this.placeholder = placeholder;
        this.style = style;
        this.numeric = numeric;
        this.capitalization = capitalization;
        this.keyboardType = keyboardType;
        this.imeAction = imeAction;
        this.onDone = onDone;
        this.onValueChange = onValueChange;
        this.singleLine = singleLine;
        this.minLines = minLines;
        this.hasFocus = hasFocus;
    }

    @Override
    public Object invoke(Object composerArg, Object changed) {
        UiComposer composer = (UiComposer) composerArg;
        UiNodes.emit(composer, RowMeasurePolicyFactory.a(new SpacedArrangement(8.0F, true, null), NodeSettersAndAlignments.r, composer, 0), FillAndSizeModifiers.c(EmptyModifierType.a, 1.0F), () -> {
            // Each branch starts a replace group with its own key, and the end(false) after it
            // closes whichever one was started. The icon's presence changes which group is used,
            // while the number of groups stays the same.
            if (icon != null) {
                composer.startReplaceGroup(1247286377);
                MaterialIcon.a(icon, null, FillAndSizeModifiers.l(EmptyModifierType.a, 20.0F), colors.hint, composer, 0, 0);
            } else {
                composer.startReplaceGroup(1247286378);
            }
            composer.end(false);
            // onDone reaches the field only when it is set and imeAction is 7. With imeAction 6,
            // or with onDone null, the field gets null. The field's value changes go to
            // onValueChange through a method reference.
            TextFields.field(value, onValueChange::invoke, new LayoutWeightElement(1.0F, true), null, placeholder, null, false, singleLine, keyboardType,
                    onDone != null && imeAction == 7 ? onDone::invoke : null, true, composer);
            // The suffix is drawn in the hint colour like the icon, in the captured style, and is
            // wrapped in the same keyed-group pair.
            if (suffix != null) {
                composer.startReplaceGroup(1247286379);
                MaterialText.b(suffix, null, colors.hint, 0L, 0L, null, 0L, 0, false, 1, 0, style, composer, 0, 0, 131066);
            } else {
                composer.startReplaceGroup(1247286380);
            }
            composer.end(false);
        });
        return UnitObject.INSTANCE;
    }
}
