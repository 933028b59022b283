/*
 * Holds every argument of one ComposeUtils.StyledTextRow call, including its three flag words, and
 * replays that call each time it is invoked with a composer, so the row can be composed again
 * without its caller. The second invoke argument is ignored.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** Calls ComposeUtils.StyledTextRow again (its restart). */
public final class StyledTextRowContent implements Function2 {
    private final String value;
    private final Callback1 onValueChange;
    private final String label;
    private final UiModifier modifier;
    private final String suffix;
    private final String error;
    private final String supportingText;
    private final String placeholder;
    private final ThemeValue icon;
    private final int keyboardType;
    private final int imeAction;
    private final int maxLines;
    private final Callback onDone;
    private final boolean enabled;
    private final int minLines;
    /**
     * changed, changed1 and defaults are passed back in the order they were captured; only changed
     * is altered on replay.
     */
    private final int changed;
    private final int changed1;
    private final int defaults;

    public StyledTextRowContent(String value, Callback1 onValueChange, String label, UiModifier modifier, String suffix, String error,
            String supportingText, String placeholder, ThemeValue icon, int keyboardType, int imeAction, int maxLines, Callback onDone,
            boolean enabled, int minLines, int changed, int changed1, int defaults) {
        this.value = value;
        this.onValueChange = onValueChange;
        this.label = label;
        this.modifier = modifier;
        this.suffix = suffix;
        this.error = error;
        this.supportingText = supportingText;
        this.placeholder = placeholder;
        this.icon = icon;
        this.keyboardType = keyboardType;
        this.imeAction = imeAction;
        this.maxLines = maxLines;
        this.onDone = onDone;
        this.enabled = enabled;
        this.minLines = minLines;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // changed has its lowest bit set by OR before the call, so 6 becomes 7 and 7 stays 7.
        // changed1 and defaults go through as captured.
        ComposeUtils.StyledTextRow(value, onValueChange, label, modifier, suffix, error, supportingText, placeholder, icon, keyboardType,
                imeAction, maxLines, onDone, enabled, minLines, (UiComposer) composer, changed | 1, changed1, defaults);
        // The call does its work through the composer, so the lambda returns only Unit.
        return UnitObject.INSTANCE;
    }
}
