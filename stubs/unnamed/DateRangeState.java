// Stands in for material3's DateRangePickerState: the first and last days picked (UTC millis at the start of the day,
// or null).
package unnamed;

public final class DateRangeState {
    public final PickerState start = new PickerState(null, YearRanges.DEFAULT, null, null);
    public final PickerState end = new PickerState(null, YearRanges.DEFAULT, null, null);

    public Long startMillis() {
        return start.selectedMillis();
    }

    public Long endMillis() {
        return end.selectedMillis();
    }
}
