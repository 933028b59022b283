// Stands in for kotlinx.serialization's LongSerializer.
package unnamed;

public interface LongKSerializer extends KotlinxSerializer {
    LongKSerializer a = LongSerializer.INSTANCE;
}
