// Stands in for the alignment lambda that Compose foundation's Arrangement.spacedBy keeps (only passed on).
package unnamed;

public final class ArrangementAlign {
    public final byte kind;

    public ArrangementAlign(byte kind) {
        this.kind = kind;
    }
}
