// Stands in for material3's DatePickerStateImpl under ComposeUtils' name.
package unnamed;

import java.util.Locale;

public final class RangePickerState extends PickerState {
    public RangePickerState(Long selectedMillis, IntSpan yearRange, Object selectableDates, Locale locale) {
        super(selectedMillis, yearRange, selectableDates, locale);
    }
}
