package unnamed;

/** A bound reference to a view model's action of two arguments: kind 2 is the platforms' rename(name, newName). */
public final class BiAction extends ReferenceBase implements Callback2 {
    public final byte kind;

    public BiAction(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public Object invoke(Object first, Object second) {
        ((PlatformViewModel) receiver).rename((String) first, (String) second);
        return UnitObject.INSTANCE;
    }
}
