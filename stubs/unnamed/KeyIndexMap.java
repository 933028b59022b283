// Stands in for Compose foundation's NearestRangeKeyIndexMap: the keys of the items in range, both ways.
package unnamed;

import java.util.HashMap;

public final class KeyIndexMap {
    private final HashMap<Object, Integer> indexes = new HashMap<>();
    private final Object[] keys;
    private final int first;

    public KeyIndexMap(IndexRange range, ItemIntervals intervals) {
        int last = Math.min(range.last, intervals.itemCount() - 1);
        this.first = range.first;
        this.keys = new Object[Math.max(0, last - first + 1)];
        for (int index = first; index <= last; index++) {
            Object key = intervals.keyOf(index);
            keys[index - first] = key;
            if (key != null) {
                indexes.put(key, index);
            }
        }
    }

    /** The index of the item with key in the range, or -1. */
    public int getIndex(Object key) {
        Integer index = indexes.get(key);
        return index == null ? -1 : index;
    }

    /** The key of the item at index, or null when it is outside the range or has none. */
    public Object getKey(int index) {
        int at = index - first;
        return at >= 0 && at < keys.length ? keys[at] : null;
    }
}
