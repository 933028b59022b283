// Stands in for the year range that ComposeUtils hands material3's date picker state under this name (see Formatters).
package unnamed;

public final class DateFormatter extends IntSpan {
    public DateFormatter(int first, int last) {
        super(first, last);
    }
}
