// Stands in for Compose ui-text's BaselineShift.
package unnamed;

public final class BaselineValue {
    public final float multiplier;

    public BaselineValue(float multiplier) {
        this.multiplier = multiplier;
    }
}
