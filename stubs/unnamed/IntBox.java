// Stands in for a Compose int value class (an int boxed as an object; IntValue is its other name).
package unnamed;

public final class IntBox extends IntValue {
    public IntBox(int value) {
        super(value);
    }
}
