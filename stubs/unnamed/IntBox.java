// Stands in for a Compose int value class (an int boxed as an object).
package unnamed;

public final class IntBox {
    public final int value;

    public IntBox(int value) {
        this.value = value;
    }
}
