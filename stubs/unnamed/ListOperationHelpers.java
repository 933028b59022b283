// Stands in for a merged holder of kotlin.collections helpers.
package unnamed;

import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import kotlin.collections.CollectionsKt;

public class ListOperationHelpers {
    /** toList */
    public static List W0(Iterable iterable) {
        return CollectionsKt.toList(iterable);
    }

    /** sortedWith */
    public static List T0(Iterable iterable, Comparator comparator) {
        return CollectionsKt.sortedWith(iterable, comparator);
    }

    /** first */
    public static Object F0(List list) {
        return CollectionsKt.first(list);
    }

    /** take: the first count elements. */
    public static List U0(int count, Iterable iterable) {
        return CollectionsKt.take(iterable, count);
    }

    /** distinct */
    public static List B0(Iterable iterable) {
        return CollectionsKt.distinct(iterable);
    }

    /** plus */
    public static List O0(Collection collection, Iterable elements) {
        return CollectionsKt.plus(collection, elements);
    }

    /** sorted */
    public static List S0(Iterable iterable) {
        return CollectionsKt.sorted(iterable);
    }
}
