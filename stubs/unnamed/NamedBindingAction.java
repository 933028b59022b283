// Stands in for the anonymous GeneratedSerializer of kotlinx.serialization's InlinePrimitiveDescriptor: it only lists its
// one element's serializer; it is never used to encode or decode.
package unnamed;

public final class NamedBindingAction implements GeneratedSerializer {
    public final Adapter adapter;

    public NamedBindingAction(Adapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public KSerializer[] childSerializers() {
        return new KSerializer[] {adapter};
    }

    @Override
    public Object deserialize(ValueDecoder decoder) {
        throw new IllegalStateException("unsupported");
    }

    @Override
    public SerialDescriptor getDescriptor() {
        throw new IllegalStateException("unsupported");
    }
}
