// Stands in for kotlin stdlib's MapsKt.mapCapacity: a HashMap capacity that holds the expected size unresized.
package unnamed;

public final class MapCapacity {
    private MapCapacity() {}

    public static int capacity(int expectedSize) {
        if (expectedSize < 3) {
            return expectedSize + 1;
        }
        return expectedSize < (1 << 30) ? (int) (expectedSize / 0.75f + 1.0f) : Integer.MAX_VALUE;
    }
}
