package unnamed;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;

/**
 * A range of days, both ends included: the period a date-range picker gives, or the days a date picker lets one pick
 * (from the minimum, when there is one, to the end).
 */
public final class DateRange extends CustomPreset {
    public DateRange(LocalDate start, LocalDate end) {
        super(start, end);
    }

    /** The selectable days up to endDate (at endMillis), from minMillis (UTC millis) when it is set. */
    public DateRange(long endMillis, Long minMillis, LocalDate endDate) {
        super(minMillis == null ? null : Instant.ofEpochMilli(minMillis).atZone(ZoneOffset.UTC).toLocalDate(), endDate);
    }

    public boolean contains(LocalDate date) {
        return (start == null || !date.isBefore(start)) && !date.isAfter(end);
    }
}
