package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** A merged holder: Compose ui's materializeModifier and the app's outlined text field. */
public final class FormFields {
    public static ChainableModifier materializeModifier(UiComposer composer, UiModifier modifier) {
        return ComposeUtils.rememberWrapped(composer, modifier);
    }

    /**
     * The app's text field: value, its change, a label, a modifier, a placeholder, an error (shown instead of the
     * supporting text), a supporting text, a suffix (the unit, shown after the label), an icon, the keyboard type
     * (3 and 9 are numeric), the capitalization, the IME action, the action on Done, single line (true by default)
     * and the least number of lines. Each bit of defaults from 3 upward leaves one parameter from the modifier on at
     * its default.
     */
    public static void textField(String value, Function1 onValueChange, String label, UiModifier modifier, String placeholder,
            String error, String supporting, String suffix, Object icon, int keyboardType, int capitalization,
            int imeAction, Function0 onDone, boolean singleLine, int minLines, UiComposer composer, int changed, int changed1,
            int defaults) {
        String shownLabel = label != null && suffix != null && (defaults & 0x80) == 0 ? label + " (" + suffix + ")" : label;
        boolean single = (defaults & 0x2000) != 0 || singleLine;
        TextFields.field(value, onValueChange, (defaults & 8) != 0 ? null : modifier, shownLabel,
                (defaults & 0x10) != 0 ? null : placeholder, error != null ? error : (defaults & 0x40) != 0 ? null : supporting,
                error != null, single, (defaults & 0x200) != 0 ? 0 : keyboardType, (defaults & 0x1000) != 0 ? null : onDone,
                true, composer);
    }
}
