// Stands in for Compose foundation's MutableIntervalList: the intervals of a lazy list, each a count of items.
package unnamed;

import java.util.ArrayList;

public final class IntervalList {
    public final ArrayList<Integer> sizes = new ArrayList<>();
    public final ArrayList<LazyItem> items = new ArrayList<>();

    public final void add(int size, LazyItem item) {
        if (size > 0) {
            sizes.add(size);
            items.add(item);
        }
    }
}
