// Stands in for kotlin stdlib's MapsKt.mapCapacity under StateAction's holder name.
package unnamed;

public final class Maps {
    public static int capacityFor(int expectedSize) {
        return MapCapacity.capacity(expectedSize);
    }
}
