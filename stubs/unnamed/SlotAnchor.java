// Stands in for Compose runtime's Anchor: a group's place in the slot table.
package unnamed;

public final class SlotAnchor {
    public final int location;

    public SlotAnchor(int location) {
        this.location = location;
    }
}
