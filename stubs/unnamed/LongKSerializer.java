// Stands in for kotlinx.serialization's LongSerializer under its minified name.
package unnamed;

public interface LongKSerializer extends KotlinxSerializer {
    LongKSerializer a = LongSerializer.INSTANCE;
}
