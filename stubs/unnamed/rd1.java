// Stands in for Compose ui-geometry's Offset boxed as an object (minified): a is the packed x and y.
package unnamed;

public final class rd1 {
    public final long a;

    public rd1(long a) {
        this.a = a;
    }
}
