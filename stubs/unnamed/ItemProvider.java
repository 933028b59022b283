// Stands in for Compose foundation's LazyListItemProviderImpl: the items of a lazy list with their keys, for its
// state and item scope.
package unnamed;

public final class ItemProvider {
    public final ListState state;
    public final ItemIntervals intervals;
    public final ItemScope itemScope;
    public final KeyIndexMap keyIndexMap;

    public ItemProvider(ListState state, ItemIntervals intervals, ItemScope itemScope, KeyIndexMap keyIndexMap) {
        this.state = state;
        this.intervals = intervals;
        this.itemScope = itemScope;
        this.keyIndexMap = keyIndexMap;
    }

    public int getItemCount() {
        return intervals.itemCount();
    }

    /** The item's key: the one it was given, else its index. */
    public Object getKey(int index) {
        Object key = keyIndexMap.getKey(index);
        if (key == null) {
            key = intervals.keyOf(index);
        }
        return key != null ? key : index;
    }
}
