// Stands in for kotlinx.serialization's CompositeDecoder under ComposeUtils' name: store() is its serializers module.
package unnamed;

public interface DecodingContext {
    SerialModule store();
}
