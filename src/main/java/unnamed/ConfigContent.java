/*
 * A Callback that, on each invoke, builds a date-range picker state from the values captured at
 * construction.
 */
package unnamed;

import java.util.Locale;

/** The date picker's state (kind 1): the selected day, the years offered and the selectable days. */
public final class ConfigContent implements Callback {
    private final Long selectedMillis;
    private final Long displayedMillis;
    private final IntSpan yearRange;
    private final DateRange selectable;
    private final Locale locale;

    public ConfigContent(Long selectedMillis, Long displayedMillis, IntSpan yearRange, DateRange selectable, Locale locale, byte kind) {
        this.selectedMillis = selectedMillis;
        this.displayedMillis = displayedMillis;
        this.yearRange = yearRange;
        this.selectable = selectable;
        this.locale = locale;
    }

    @Override
    public Object invoke() {
        // Each call returns a new state, built from the selected day, the year range, the
        // selectable days and the locale.
        return new RangePickerState(selectedMillis, yearRange, selectable, locale);
    }
}
