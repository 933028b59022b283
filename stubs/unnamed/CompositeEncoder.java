// Stands in for kotlinx.serialization's CompositeEncoder (the part the unsigned array serializers name).
package unnamed;

public interface CompositeEncoder {
    /** Writes the element's index and gives the encoder for its inline value. */
    StructureEncoder encodeInlineElement(ElementDescriptor descriptor, int index);

    void encodeInt(int value);
}
