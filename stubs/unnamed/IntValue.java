// Stands in for Compose runtime's IntRef (an int boxed as an object); IntBox is its other name.
package unnamed;

public class IntValue {
    public final int value;

    public IntValue(int value) {
        this.value = value;
    }
}
