// Stands in for material3's DatePickerDialog and DatePicker. The dialog shows its content over the screen, then its
// dismiss and confirm buttons; the picker is a field for the date (yyyy-MM-dd) that selects it when it is a
// selectable date.
package unnamed;

import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.format.DateTimeParseException;
import java.util.function.Predicate;

public final class DatePickers {
    public static void dialog(Callback onDismiss, Slot confirmButton, Object modifier, Slot dismissButton, Object shape,
            Object tonalElevation, Object colors, Slot content, UiComposer composer, int changed) {
        Dialogs.window(onDismiss::invoke, (c, ch) -> {
            content.invoke(composer, 0);
            UiNodes.emit(composer, RowMeasurePolicyFactory.a(ArrangementClickableHelpers.a, NodeSettersAndAlignments.r, composer, 0), null, () -> {
                if (dismissButton != null) {
                    dismissButton.invoke(composer, 0);
                }
                confirmButton.invoke(composer, 0);
            });
            return UnitObject.INSTANCE;
        }, composer);
    }

    /** The picker of state: selectable tells which dates may be picked. */
    public static void picker(PickerState state, Predicate<LocalDate> selectable, UiComposer composer) {
        Long millis = state.selectedMillis();
        String text = millis == null ? "" : LocalDate.ofEpochDay(Math.floorDiv(millis, 86400000L)).toString();
        TextFields.field(text, value -> {
            try {
                LocalDate date = LocalDate.parse(((String) value).trim());
                if (selectable.test(date)) {
                    state.selectedDate.setValue(date.atStartOfDay().toInstant(ZoneOffset.UTC).toEpochMilli());
                }
            } catch (DateTimeParseException e) {
                // Not a date (yet): the selection stays.
            }
            return UnitObject.INSTANCE;
        }, null, null, "yyyy-mm-dd", null, false, true, 4, null, true, composer);
    }
}
