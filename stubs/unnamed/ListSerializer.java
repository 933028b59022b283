// Stands in for kotlinx.serialization's list serializers: kind 1 reads an ArrayList, kind 0 an Object[] (ArraySerializer).
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class ListSerializer implements KotlinxSerializer {
    public final SerializerArray element;
    public final byte kind;
    private final WrappedDescriptor descriptor;

    public ListSerializer(SerializerArray element, byte kind) {
        this.element = element;
        this.kind = kind;
        this.descriptor = new WrappedDescriptor(element.getDescriptor(), kind);
    }

    public Object deserialize(ValueDecoder decoder) {
        List<Object> items = new ArrayList<>();
        StructureDecoder structure = decoder.beginStructure(descriptor);
        for (int index = structure.decodeElementIndex(descriptor); index != -1; index = structure.decodeElementIndex(descriptor)) {
            items.add(structure.decodeSerializableElement(descriptor, index, element, null));
        }
        structure.endStructure(descriptor);
        // Kind 0 returns a plain Object[], while kotlinx's ArraySerializer builds an array of the
        // element class.
        return kind == 1 ? items : items.toArray();
    }

    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    public void serialize(StructureEncoder encoder, Object value) {
        List<?> items = kind == 1 ? (List<?>) value : Arrays.asList((Object[]) value);
        StructureEncoder structure = encoder.beginStructure(descriptor);
        for (int i = 0; i < items.size(); i++) {
            structure.encodeSerializableElement(descriptor, i, element, items.get(i));
        }
        structure.endStructure(descriptor);
    }
}
