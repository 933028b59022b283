// Stands in for material3's DatePickerState: the selected date (UTC millis at the start of the day, or null) and the
// selectable dates (selection, a state the field sets on each pass).
package unnamed;

import java.util.Locale;

public class PickerState implements DateSelection {
    public final ObservableValue selection;
    public final ObservableValue selectedDate;
    public final IntSpan yearRange;
    public final Locale locale;

    public PickerState(Long selectedMillis, IntSpan yearRange, Object selectableDates, Locale locale) {
        this.selectedDate = StateFactory.mutableStateOf(selectedMillis);
        this.selection = StateFactory.mutableStateOf(selectableDates);
        this.yearRange = yearRange;
        this.locale = locale;
    }

    @Override
    public Long selectedMillis() {
        return (Long) selectedDate.getValue();
    }
}
