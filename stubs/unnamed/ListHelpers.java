// Stands in for kotlin.collections' lastOrNull, first, drop and plus on lists (drop takes the count first).
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;

public final class ListHelpers {
    public static Object lastOrNull(List list) {
        return list.isEmpty() ? null : list.get(list.size() - 1);
    }

    public static Object first(List list) {
        if (list.isEmpty()) {
            throw new NoSuchElementException("List is empty.");
        }
        return list.get(0);
    }

    public static List drop(int count, List list) {
        return new ArrayList(list.subList(Math.min(count, list.size()), list.size()));
    }

    public static List concat(List first, List second) {
        ArrayList result = new ArrayList(first);
        result.addAll(second);
        return result;
    }
}
