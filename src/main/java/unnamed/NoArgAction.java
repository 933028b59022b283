package unnamed;

/** A bound reference to a view model's action without arguments: kind 9 is the platforms' addTyped. */
public final class NoArgAction extends ReferenceBase implements Callback {
    public final byte kind;

    public NoArgAction(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        ((PlatformViewModel) receiver).addTyped();
        return UnitObject.INSTANCE;
    }
}
