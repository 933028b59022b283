// Stands in for Compose foundation's LazyLayoutIntervalContent: the intervals of a lazy layout's items.
package unnamed;

public abstract class ItemIntervals {
    public final IntervalList intervals = new IntervalList();

    /** How many items the intervals hold. */
    public final int itemCount() {
        int count = 0;
        for (int size : intervals.sizes) {
            count += size;
        }
        return count;
    }

    /** The key the item at index was given, or null. */
    public final Object keyOf(int index) {
        for (int i = 0; i < intervals.sizes.size(); i++) {
            int size = intervals.sizes.get(i);
            if (index < size) {
                Object key = intervals.items.get(i).key;
                return key == null ? null : ((kotlin.jvm.functions.Function1) key).invoke(index);
            }
            index -= size;
        }
        throw new IndexOutOfBoundsException("Index " + index);
    }
}
