/*
 * Holds every argument of one ComposeUtils.DateRangeField call so that the call can be made again
 * later with a new composer. The constructor only stores the values. invoke casts its first
 * argument to UiComposer, ignores the second, makes the call again and returns Unit.
 */
package unnamed;

import java.time.LocalDate;
import kotlin.jvm.functions.Function2;

/** Calls ComposeUtils.DateRangeField (the date field) again (its restart). */
public final class DateFieldContent implements Function2 {
    private final LocalDate date;
    private final Callback1 onDateSelected;
    private final String title;
    private final LocalDate maxDate;
    private final UiModifier modifier;
    private final String error;
    private final LocalDate minDate;
    private final int changed;
    private final int defaults;

    public DateFieldContent(LocalDate date, Callback1 onDateSelected, String title, LocalDate maxDate, UiModifier modifier, String error,
            LocalDate minDate, int changed, int defaults) {
        this.date = date;
        this.onDateSelected = onDateSelected;
        this.title = title;
        this.maxDate = maxDate;
        this.modifier = modifier;
        this.error = error;
        this.minDate = minDate;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // changed is passed on with its lowest bit set by ORing in 1, while defaults goes on
        // unchanged.
        ComposeUtils.DateRangeField(date, onDateSelected, title, maxDate, modifier, error, minDate, (UiComposer) composer, changed | 1,
                defaults);
        return UnitObject.INSTANCE;
    }
}
