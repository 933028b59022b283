// Stands in for kotlin.jvm.internal.FunctionReferenceImpl (the base of a bound function reference such as model::rename):
// its receiver, arity, owner, name and signature; two references to one function of one receiver are equal.
package unnamed;

import java.util.Objects;

public abstract class ReferenceBase {
    protected final Object receiver;
    public final int arity;
    public final Class owner;
    public final String name;
    public final String signature;
    public final int flags;

    public ReferenceBase(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        this.arity = arity;
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.flags = flags;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ReferenceBase)) {
            return false;
        }
        ReferenceBase reference = (ReferenceBase) other;
        return owner == reference.owner && name.equals(reference.name) && signature.equals(reference.signature)
                && flags == reference.flags && Objects.equals(receiver, reference.receiver);
    }

    @Override
    public int hashCode() {
        return (owner.hashCode() * 31 + name.hashCode()) * 31 + signature.hashCode();
    }

    @Override
    public String toString() {
        return "function " + name + " (Kotlin reflection is not available)";
    }
}
