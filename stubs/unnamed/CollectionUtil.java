// Stands in for kotlin stdlib's outlined collectionSizeOrDefault.
package unnamed;

import java.util.Collection;

public class CollectionUtil {
    public static int sizeOrDefault(Iterable iterable, int size) {
        return iterable instanceof Collection ? ((Collection) iterable).size() : size;
    }
}
