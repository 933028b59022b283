// Stands in for the key of a subcomposition slot (SubcomposeLayout's slotId).
package unnamed;

public final class SlotKey {
}
