// Stands in for Compose ui-text's AnnotatedString.Range: an item over start until end.
package unnamed;

public final class SpanEntry {
    public final Object item;
    public final int start;
    public final int end;

    public SpanEntry(Object item, int start, int end) {
        this.item = item;
        this.start = start;
        this.end = end;
    }
}
