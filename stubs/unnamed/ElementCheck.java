// Stands in for Compose ui's materialize predicate (kind 1): whether an element needs no composing.
package unnamed;

public final class ElementCheck implements Callback1 {
    public final byte kind;

    public ElementCheck(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object element) {
        return !(element instanceof ComposedModifier);
    }
}
