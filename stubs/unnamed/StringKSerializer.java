// Stands in for kotlinx.serialization's StringSerializer.
package unnamed;

public interface StringKSerializer extends KotlinxSerializer {
    StringKSerializer a = StringSerializer.INSTANCE;
}
