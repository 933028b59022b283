/*
 * Holds one LabeledTextField call's arguments so that the composable can be called again with the
 * same values. invoke passes them back in the same order, with the composer it is given, ignores
 * its second argument and returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** Calls ComposeUtils.LabeledTextField again (its restart). */
public final class LabeledFieldContent implements Function2 {
    private final String title;
    private final UiModifier modifier;
    private final String error;
    private final String supportingText;
    private final boolean focused;
    private final Callback onClick;
    private final Slot content;
    private final int changed;
    private final int defaults;

    public LabeledFieldContent(String title, UiModifier modifier, String error, String supportingText, boolean focused, Callback onClick,
            Slot content, int changed, int defaults) {
        this.title = title;
        this.modifier = modifier;
        this.error = error;
        this.supportingText = supportingText;
        this.focused = focused;
        this.onClick = onClick;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Bit 0 is set in the saved changed flags on each rerun, and defaults is passed on as it
        // was saved.
        ComposeUtils.LabeledTextField(title, modifier, error, supportingText, focused, onClick, content, (UiComposer) composer,
                changed | 1, defaults);
        return UnitObject.INSTANCE;
    }
}
