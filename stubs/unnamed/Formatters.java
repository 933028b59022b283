// Stands in for material3's DatePickerDefaults.YearRange as ComposeUtils passes it (in the year-range slot of the picker state).
package unnamed;

public final class Formatters {
    public static final DateFormatter DEFAULT = new DateFormatter(1900, 2100);
}
