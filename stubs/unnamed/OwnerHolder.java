// Stands in for kotlin.jvm.internal.Ref.ObjectRef holding a subcomposition's state.
package unnamed;

public final class OwnerHolder {
    public Object value;
}
