// Stands in for a merged holder of kotlin.collections helpers: u0 is collectionSizeOrDefault.
package unnamed;

import java.util.Collection;

public class CollectionSizeHelpers {
    public static int u0(Iterable iterable, int defaultSize) {
        return iterable instanceof Collection ? ((Collection) iterable).size() : defaultSize;
    }
}
