// Stands in for kotlin.jvm.internal.FunctionReferenceImpl under its minified name, whose receiver is read as g.
package unnamed;

public abstract class zg0 extends ReferenceBase {
    public final Object g;

    public zg0(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
        this.g = receiver;
    }
}
