// Stands in for kotlinx.serialization's StringSerializer under its minified name.
package unnamed;

public interface StringKSerializer extends KotlinxSerializer {
    StringKSerializer a = StringSerializer.INSTANCE;
}
