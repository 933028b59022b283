// Stands in for Compose foundation's LazyLayoutPinnableItem: an item that stays composed while pinned, and pins its
// parent pinnable container meanwhile.
package unnamed;

public final class AnimatedItemState {
    public final Object key;
    public final ItemAnimation pinnedItems;
    public int index = -1;
    public int pinCount;
    /** The parent pinnable container (another item's state, or null). */
    public final StateCell parentState = new StateCell(null, SnapshotMutationPolicies.w);
    /** The parent pinned while this item is pinned. */
    public AnimatedItemState pinnedParent;

    public AnimatedItemState(Object key, ItemAnimation pinnedItems) {
        this.key = key;
        this.pinnedItems = pinnedItems;
    }

    public void pin() {
        if (pinCount == 0) {
            pinnedItems.pinned.add(this);
            AnimatedItemState parent = (AnimatedItemState) parentState.getValue();
            if (parent != null) {
                parent.pin();
            }
            pinnedParent = parent;
        }
        pinCount++;
    }

    public void release() {
        if (pinCount <= 0) {
            throw new IllegalStateException("Release should only be called once");
        }
        pinCount--;
        if (pinCount == 0) {
            pinnedItems.pinned.remove(this);
            if (pinnedParent != null) {
                pinnedParent.release();
            }
            pinnedParent = null;
        }
    }

    /** When the item leaves the composition: every pin is released. */
    public void onDisposed() {
        while (pinCount > 0) {
            release();
        }
    }
}
