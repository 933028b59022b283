// Stands in for kotlinx.serialization's StringSerializer under another name.
package unnamed;

public interface StringValueSerializer {
    SerializerArray INSTANCE = StringSerializer.INSTANCE;
    SerialDescriptor DESCRIPTOR = StringSerializer.INSTANCE.getDescriptor();
}
