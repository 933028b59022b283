// Stands in for kotlinx.serialization.json's Composer over the string writer.
package unnamed;

public class CompactStreamEncoder extends WriterBase {
    public CompactStreamEncoder(CharWriter writer) {
        super(writer);
    }
}
