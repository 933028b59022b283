// Stands in for Compose runtime's SlotWriter: the groups of a slot table in order (each one's key and parent
// index; -1 for a root), and the group the writer is at.
package unnamed;

public final class SlotTableWriter {
    final int[] keys;
    final int[] parents;
    public int currentGroup;

    public SlotTableWriter(int[] keys, int[] parents) {
        this.keys = keys;
        this.parents = parents;
    }

    /** Moves the writer by amount groups. */
    public void advanceBy(int amount) {
        currentGroup += amount;
    }

    public int anchorIndex(SlotAnchor anchor) {
        return anchor.location;
    }
}
