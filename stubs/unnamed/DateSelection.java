// Stands in for material3's DatePickerState as its confirm button reads it: the selected date in UTC millis, or null.
package unnamed;

public interface DateSelection {
    Long selectedMillis();
}
