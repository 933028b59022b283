// Stands in for kotlin.jvm.internal.Ref.BooleanRef (minified): f is the element.
package unnamed;

public final class BooleanRef {
    public boolean f;
}
