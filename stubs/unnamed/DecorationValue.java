// Stands in for Compose ui-text's TextDecoration.
package unnamed;

public final class DecorationValue {
    public final int mask;

    public DecorationValue(int mask) {
        this.mask = mask;
    }
}
