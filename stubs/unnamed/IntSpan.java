// Stands in for kotlin's IntRange as material3's date picker takes its year range.
package unnamed;

public class IntSpan {
    public final int first;
    public final int last;

    public IntSpan(int first, int last) {
        this.first = first;
        this.last = last;
    }
}
