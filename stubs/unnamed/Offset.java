// Stands in for Compose ui-geometry's Offset boxed as an object: a is the packed x and y.
package unnamed;

public final class Offset {
    public final long a;

    public Offset(long a) {
        this.a = a;
    }
}
