// Stands in for kotlin.jvm.internal.Ref.BooleanRef: f is the element.
package unnamed;

public final class BooleanRef {
    public boolean f;
}
