// Stands in for androidx.collection's SimpleArrayMap: keys and values kept by index.
package unnamed;

import java.util.ArrayList;

/**
 * Keeps its entries in insertion order, unlike SimpleArrayMap, which sorts them by key hash, so an
 * index can name a different entry here.
 */
public class IndexedInput {
    public int size;
    private final ArrayList<Object> keys = new ArrayList<>();
    private final ArrayList<Object> values = new ArrayList<>();

    public void put(Object key, Object value) {
        int index = keys.indexOf(key);
        if (index >= 0) {
            values.set(index, value);
            return;
        }
        keys.add(key);
        values.add(value);
        size++;
    }

    public Object get(int index) {
        return values.get(index);
    }

    public Object getKey(int index) {
        return keys.get(index);
    }

    public void removeAt(int index) {
        keys.remove(index);
        values.remove(index);
        size--;
    }
}
