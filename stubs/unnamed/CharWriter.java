// Stands in for kotlinx.serialization.json's JsonToStringWriter: collects JSON text in a char buffer, taken from and given back to CharBufferPool.
package unnamed;

import java.util.Arrays;

public final class CharWriter implements JsonWriter {
    /** A char[]; ExportCoroutine sets it, from the pool or new. */
    public Object buffer;
    private int size;

    /** The kind picks among the merged writer classes; this is the string writer (2). */
    public CharWriter(byte kind) {}

    public void writeChar(char c) {
        ensure(1);
        ((char[]) buffer)[size++] = c;
    }

    public void writeRaw(String text) {
        ensure(text.length());
        text.getChars(0, text.length(), (char[]) buffer, size);
        size += text.length();
    }

    public void writeQuoted(String text) {
        writeChar('"');
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c == '"' || c == '\\') {
                writeChar('\\');
                writeChar(c);
            } else if (c == '\n') {
                writeRaw("\\n");
            } else if (c == '\r') {
                writeRaw("\\r");
            } else if (c == '\t') {
                writeRaw("\\t");
            } else if (c < 0x20) {
                writeRaw(String.format("\\u%04x", (int) c));
            } else {
                writeChar(c);
            }
        }
        writeChar('"');
    }

    private void ensure(int extra) {
        char[] chars = (char[]) buffer;
        if (size + extra > chars.length) {
            buffer = Arrays.copyOf(chars, Math.max(size + extra, chars.length * 2));
        }
    }

    @Override
    public String toString() {
        return new String((char[]) buffer, 0, size);
    }

    public void release() {
        CharBufferPool.INSTANCE.release((char[]) buffer);
    }
}
