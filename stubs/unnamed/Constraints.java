// Stands in for Compose ui-unit's Constraints boxed as an object: value is the packed constraints.
package unnamed;

public final class Constraints {
    public final long value;

    public Constraints(long value) {
        this.value = value;
    }
}
