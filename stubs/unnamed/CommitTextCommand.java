// Stands in for Compose ui-text's CommitTextCommand: puts text in place of the selection, the cursor
// after it (newCursorPosition 1).
package unnamed;

public final class CommitTextCommand {
    public final String text;
    public final int newCursorPosition;

    public CommitTextCommand(String text, int newCursorPosition) {
        this.text = text;
        this.newCursorPosition = newCursorPosition;
    }

    /** The value after this command. */
    final TextFieldValue applyTo(TextFieldValue value) {
        String old = value.a.toString();
        int start = Math.min((int) (value.b >> 32), (int) value.b);
        int end = Math.max((int) (value.b >> 32), (int) value.b);
        int cursor = newCursorPosition > 0 ? start + text.length() + newCursorPosition - 1 : start + newCursorPosition;
        return new TextFieldValue(new AnnotatedString(old.substring(0, start) + text + old.substring(end)), InventoryUtilsKt.packRange(cursor, cursor));
    }
}
