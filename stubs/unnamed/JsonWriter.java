// Stands in for kotlinx.serialization.json's InternalJsonWriter: where JSON text goes.
package unnamed;

public interface JsonWriter {
    void writeChar(char c);

    void writeRaw(String text);

    /** Writes text as a JSON string, in quotes and escaped. */
    void writeQuoted(String text);
}
