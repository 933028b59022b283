// Stands in for kotlin.jvm.internal.FunctionReferenceImpl, whose receiver is read as g.
package unnamed;

public abstract class FunctionReferenceImpl extends ReferenceBase {
    public final Object g;

    public FunctionReferenceImpl(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
        this.g = receiver;
    }
}
