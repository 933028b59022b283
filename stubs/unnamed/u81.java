// Stands in for a minified lock object of savedstate (the kind tells the merged users apart).
package unnamed;

public final class u81 {
    public final byte kind;

    public u81(byte kind) {
        this.kind = kind;
    }
}
