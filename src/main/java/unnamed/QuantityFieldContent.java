/*
 * Stores every argument of one ComposeUtils.QuantityRangeField call so that the same call can be
 * made again later with only a composer. A caller builds it with the field's value, change
 * callback, label, bounds and texts, plus the call's changed and defaults flags, then hands it on
 * as a two-argument function.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** Calls ComposeUtils.QuantityRangeField again (its restart). */
public final class QuantityFieldContent implements Function2 {
    private final String value;
    private final Callback1 onChange;
    private final String label;
    private final UiModifier modifier;
    private final int min;
    private final int max;
    private final String errorMessage;
    private final String supportingText;
    private final String placeholder;
    private final int changed;
    private final int defaults;

    public QuantityFieldContent(String value, Callback1 onChange, String label, UiModifier modifier, int min, int max,
            String errorMessage, String supportingText, String placeholder, int changed, int defaults) {
        this.value = value;
        this.onChange = onChange;
        this.label = label;
        this.modifier = modifier;
        this.min = min;
        this.max = max;
        this.errorMessage = errorMessage;
        this.supportingText = supportingText;
        this.placeholder = placeholder;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The lowest bit of the stored changed flags is set on each run; defaults passes unchanged
        // and the second argument is not read.
        ComposeUtils.QuantityRangeField(value, onChange, label, modifier, min, max, errorMessage, supportingText, placeholder,
                (UiComposer) composer, changed | 1, defaults);
        // Function2 must return a value, so the Unit singleton is returned.
        return UnitObject.INSTANCE;
    }
}
