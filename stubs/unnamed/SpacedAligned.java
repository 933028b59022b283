// Stands in for Compose foundation's Arrangement.spacedBy.
package unnamed;

public final class SpacedAligned extends SpacedArrangement {
    public SpacedAligned(float space, boolean rtlMirror, Object alignment) {
        super(space, rtlMirror, alignment);
    }
}
