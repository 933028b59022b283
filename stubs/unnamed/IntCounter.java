// Stands in for a remembered counter of unknown library origin that IconProvider's initialisers make (opaque).
package unnamed;

public final class IntCounter {
    public int value;

    public IntCounter(int value) {
        this.value = value;
    }
}
