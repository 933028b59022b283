// Stands in for the restore lambda of material3's DatePickerState saver (kind 0): its selectable dates and locale.
package unnamed;

import java.util.Locale;

public final class PickerConfig {
    public final Object selectableDates;
    public final Locale locale;
    public final byte kind;

    public PickerConfig(Object selectableDates, Locale locale, byte kind) {
        this.selectableDates = selectableDates;
        this.locale = locale;
        this.kind = kind;
    }
}
