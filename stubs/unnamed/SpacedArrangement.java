// Stands in for Compose foundation's Arrangement.spacedBy (and Start / Top, with no space).
package unnamed;

public class SpacedArrangement {
    /** Space between children in dp. */
    public final float space;
    public final boolean rtlMirror;
    public final Object alignment;

    public SpacedArrangement(float space, boolean rtlMirror, Object alignment) {
        this.space = space;
        this.rtlMirror = rtlMirror;
        this.alignment = alignment;
    }
}
