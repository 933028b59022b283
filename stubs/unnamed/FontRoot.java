// Stands in for kotlinx.serialization.json's Json: its configuration, and reading JSON text through a serializer.
package unnamed;

public class FontRoot {
    public final JsonConfiguration config;

    public FontRoot(JsonConfiguration config) {
        this.config = config;
    }

    /** Throws IllegalArgumentException when the text is not one well-formed JSON value. */
    public Option parseToJsonElement(String text) {
        return new JsonTreeReader(text).read();
    }

    /** Throws IllegalArgumentException when the tree does not have the serializer's shape. */
    public Object decodeFromJsonElement(SerializerArray deserializer, Option element) {
        return deserializer.deserialize(new ValueCursor(this, element));
    }
}
