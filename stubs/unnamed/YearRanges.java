// Stands in for material3's DatePickerDefaults.YearRange.
package unnamed;

public final class YearRanges {
    public static final IntSpan DEFAULT = new IntSpan(1900, 2100);
}
