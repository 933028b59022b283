/*
 * One Function2 class serves two composable lambdas, and kind picks between them when invoke runs.
 * Kind 8 shows a formatted date in the theme's body text style. Any other kind reruns
 * PlatformEditorScreen with the saved callback, model and changed flags.
 */
package unnamed;

import java.time.LocalDate;
import kotlin.jvm.functions.Function2;

/**
 * Composable lambdas: kind 8 is the date field's content (the date it holds); kind 18 calls
 * ComposeUtils.PlatformEditorScreen again (its restart).
 */
public final class MultiLambda implements Function2 {
    private final byte kind;
    private final int changed;
    private final Object first;
    private final Object second;

    public MultiLambda(byte kind, int changed, Callback onBack, PlatformViewModel model) {
        this.kind = kind;
        this.changed = changed;
        this.first = onBack;
        this.second = model;
    }

    /**
     * The date form has no changed flags, so changed is 0, and maxDate is kept in second.
     */
    public MultiLambda(LocalDate date, LocalDate maxDate, byte kind) {
        this.kind = kind;
        this.changed = 0;
        this.first = date;
        this.second = maxDate;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        UiComposer composer = (UiComposer) composerArg;
        if (kind == 8) {
            TypeScale type = (TypeScale) composer.consume(AppThemeLocals.LOCAL_TYPOGRAPHY);
            MaterialText.b(TextFormats.date((LocalDate) first, composer), null, 0L, 0L, 0L, null, 0L, 0, false, 1, 0, type.body, composer, 0, 0, 131070);
        } else {
            // Bit 0 is set in the saved flags, as in the rerun of LabeledTextField.
            ComposeUtils.PlatformEditorScreen((Callback) first, (PlatformViewModel) second, composer, changed | 1);
        }
        return UnitObject.INSTANCE;
    }
}
