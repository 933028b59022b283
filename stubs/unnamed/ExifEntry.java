// Stands in for androidx.exifinterface's ExifAttribute: one tag's value.
package unnamed;

public final class ExifEntry {
    public final String value;

    public ExifEntry(String value) {
        this.value = value;
    }

    /** Throws NumberFormatException when the value is not a whole number. */
    public int toInt(Object byteOrder) {
        return Integer.parseInt(value.trim());
    }
}
