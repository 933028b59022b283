// Stands in for a Compose int value class (an int boxed as an object).
package unnamed;

public final class IntHolder {
    public final int value;

    public IntHolder(int value) {
        this.value = value;
    }
}
