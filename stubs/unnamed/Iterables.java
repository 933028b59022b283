// Stands in for kotlin.collections' collectionSizeOrDefault under another name.
package unnamed;

public final class Iterables extends CollectionUtil {
    public static int collectionSizeOrDefault(Iterable iterable, int defaultSize) {
        return sizeOrDefault(iterable, defaultSize);
    }
}
