// Stands in for kotlinx.serialization's InlineClassDescriptor: the descriptor of a value class around one primitive.
package unnamed;

public final class NamedBinding extends PrimitiveDescriptor {
    public final GeneratedSerializer generated;

    public NamedBinding(String serialName, GeneratedSerializer generated) {
        super(serialName, SerialKinds.CLASS);
        this.generated = generated;
    }

    @Override
    public boolean isInline() {
        return true;
    }
}
