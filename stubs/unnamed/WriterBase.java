// Stands in for kotlinx.serialization.json's Composer: prints JSON tokens to a JsonWriter, compactly; PrettyStreamEncoder adds line breaks and indents.
package unnamed;

public class WriterBase {
    public final JsonWriter writer;
    /** True from the start of a structure until its first item. */
    public boolean writingFirst;

    public WriterBase(JsonWriter writer) {
        this.writer = writer;
    }

    public void indent() {
        writingFirst = true;
    }

    public void unIndent() {}

    public void nextItem() {
        writingFirst = false;
    }

    public void space() {}

    public void print(char c) {
        writer.writeChar(c);
    }

    public void print(String text) {
        writer.writeRaw(text);
    }

    /** Writes text as a quoted JSON string. */
    public void write(String text) {
        writer.writeQuoted(text);
    }
}
