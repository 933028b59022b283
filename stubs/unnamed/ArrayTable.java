// Stands in for Compose ui's SemanticsPropertiesKt: the setters of the semantics properties.
package unnamed;

public final class ArrayTable {
    private ArrayTable() {}

    /** The delegated properties of the setters, as the compiled file holds them; only read, never used. */
    public static final PropertyHandle[] columns = new PropertyHandle[24];

    public static void setText(ArrayWriter writer, String text) {
        writer.set(ArrayKeys.TEXT, CoroutineUtil.listOf(text));
    }

    public static void setLabel(ArrayWriter writer, String label) {
        writer.set(ArrayKeys.LABEL, label);
    }

    public static void setMode(ArrayWriter writer, int mode) {
        writer.set(ArrayKeys.MODE, mode);
    }

    public static void setRole(ArrayWriter writer, int role) {
        writer.set(ArrayKeys.ROLE, role);
    }
}
