// Stands in for Compose foundation's TextFieldValue (minified): a is the text, b the selection (a TextRange packed
// as start << 32 | end).
package unnamed;

public final class hl2 {
    public final ad a;
    public final long b;

    public hl2(ad a, long b) {
        this.a = a;
        this.b = b;
    }

    /** copy(text, selection, composition) with its defaults: bit 0 keeps the text, bit 1 the selection. */
    public static hl2 a(hl2 value, ad text, long selection, int mask) {
        return new hl2((mask & 1) != 0 ? value.a : text, (mask & 2) != 0 ? value.b : selection);
    }
}
