// Stands in for Compose ui's pointer type holder: a is the type (2 is a mouse).
package unnamed;

public final class PointerType {
    public final int a;

    public PointerType(int a) {
        this.a = a;
    }
}
