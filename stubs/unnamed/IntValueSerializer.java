// Stands in for kotlinx.serialization's IntSerializer under another name.
package unnamed;

public interface IntValueSerializer extends KotlinxSerializer {
    IntValueSerializer INSTANCE = IntSerializer.INSTANCE;
    SerialDescriptor DESCRIPTOR = IntSerializer.INSTANCE.getDescriptor();
}
