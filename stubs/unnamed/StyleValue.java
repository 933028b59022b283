// Stands in for Compose ui-text's FontStyle.
package unnamed;

public final class StyleValue {
    public final int value;

    public StyleValue(int value) {
        this.value = value;
    }
}
