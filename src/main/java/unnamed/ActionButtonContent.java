/*
 * Captures the arguments of one ComposeUtils.ActionButton call so the button can be recomposed on
 * its own: invoke takes the composer as its first argument, ignores the second, passes in the
 * stored icon, label, enabled flag and click callback, and returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** Calls ComposeUtils.ActionButton again (its restart). */
public final class ActionButtonContent implements Function2 {
    private final ThemeValue icon;
    private final String label;
    private final boolean enabled;
    private final Callback onClick;
    private final int changed;

    public ActionButtonContent(ThemeValue icon, String label, boolean enabled, Callback onClick, int changed) {
        this.icon = icon;
        this.label = label;
        this.enabled = enabled;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The lowest bit is set on the saved changed flags on every call.
        ComposeUtils.ActionButton(icon, label, enabled, onClick, (UiComposer) composer, changed | 1);
        return UnitObject.INSTANCE;
    }
}
