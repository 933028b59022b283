// Stands in for outlined kotlin.collections helpers (collectionSizeOrDefault, toSet, toList).
package unnamed;

import java.util.List;
import java.util.Set;
import kotlin.collections.CollectionsKt;

public class CollectionUtil {
    /** The size of a collection, or defaultSize for any other iterable. */
    public static int sizeOrDefault(Iterable iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }

    public static Set toSet(Iterable iterable) {
        return CollectionsKt.toSet(iterable);
    }

    public static List copyToList(Iterable iterable) {
        return CollectionsKt.toList(iterable);
    }
}
