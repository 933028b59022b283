// Stands in for Compose ui's pointer type holder (minified): a is the type (2 is a mouse).
package unnamed;

public final class so1 {
    public final int a;

    public so1(int a) {
        this.a = a;
    }
}
