/*
 * Reads one emoji entry from a flatbuffer-style table in EmojiData, where each field is located
 * through a vtable slot and vectors are stored as a relative offset followed by a length and
 * elements. getMetadataReader positions a per-thread cursor at this entry's table, and
 * getCodepoint and toString read fields through it. Because the cursor is shared within a thread,
 * each read calls getMetadataReader again rather than keeping a cursor across calls.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class EmojiMetadata {
    /**
     * One reusable cursor per thread, repositioned on every getMetadataReader call.
     */
    public static final ThreadLocal metadataCache = new ThreadLocal();
    public final EmojiData metadataData;
    public final int index;
    public volatile int cachedHash = 0;

    public EmojiMetadata(EmojiData metadataData, int index) {
        this.metadataData = metadataData;
        this.index = index;
    }

    public final int getCodepoint(int index) {
        MetadataTable metadataReader = getMetadataReader();
        // A zero offset means the codepoint vector field is absent.
        int offset = metadataReader.fieldOffset(16);
        if (offset == 0) {
            return 0;
        }
        ByteBuffer byteBuffer = (ByteBuffer) metadataReader.buffer;
        int i = offset + metadataReader.position;
        // The vector offset is relative to its own position, and the extra 4 skips the length
        // prefix, so index 2 reads the int 8 bytes past the first element.
        return byteBuffer.getInt(byteBuffer.getInt(i) + i + 4 + (index * 4));
    }

    public final TableCursor getMetadataReader() {
        ThreadLocal threadLocal = metadataCache;
        TableCursor tableCursor = (TableCursor) threadLocal.get();
        if (tableCursor == null) {
            tableCursor = new TableCursor();
            threadLocal.set(tableCursor);
        }
        MetadataTable rootTable = (RootTable) this.metadataData.root;
        // Slot 6 of the root table holds the vector of entry tables.
        int offset = rootTable.fieldOffset(6);
        if (offset != 0) {
            int i = offset + rootTable.position;
            int vectorStart = ((ByteBuffer) rootTable.buffer).getInt(i) + i + 4;
            int entry = this.index * 4 + vectorStart;
            // Entries are relative offsets from their own position to the entry's table.
            int tablePosition = ((ByteBuffer) rootTable.buffer).getInt(entry) + entry;
            ByteBuffer byteBuffer = (ByteBuffer) rootTable.buffer;
            tableCursor.buffer = byteBuffer;
            if (byteBuffer != null) {
                tableCursor.position = tablePosition;
                // The table starts with a signed offset back to its vtable, whose first short is
                // the vtable size.
                int vtableStart = tableCursor.vtableStart = tablePosition - byteBuffer.getInt(tablePosition);
                tableCursor.vtableSize = ((ByteBuffer) tableCursor.buffer).getShort(vtableStart);
                return tableCursor;
            }
            // A missing buffer resets the cursor to zero positions.
            tableCursor.position = 0;
            tableCursor.vtableStart = 0;
            tableCursor.vtableSize = 0;
        }
        // When the root has no slot 6 field, the cursor is returned as its last use left it.
        return tableCursor;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(super.toString());
        sb.append(", id:");
        int i = 0;
        MetadataTable metadataReader = getMetadataReader();
        // The id is read from slot 4 and shown in hex, or 0 when absent.
        int offset = metadataReader.fieldOffset(4);
        sb.append(Integer.toHexString(offset != 0 ? ((ByteBuffer) metadataReader.buffer).getInt(offset + metadataReader.position) : 0));
        sb.append(", codepoints:");
        MetadataTable metadataReader2 = getMetadataReader();
        int offset2 = metadataReader2.fieldOffset(16);
        int count;
        if (offset2 != 0) {
            int vectorOffset = offset2 + metadataReader2.position;
            int vectorStart = ((ByteBuffer) metadataReader2.buffer).getInt(vectorOffset) + vectorOffset;
            // The vector's length prefix gives the number of codepoints.
            count = ((ByteBuffer) metadataReader2.buffer).getInt(vectorStart);
        } else {
            count = 0;
        }
        while (i < count) {
            sb.append(Integer.toHexString(getCodepoint(i)));
            sb.append(" ");
            i++;
        }
        return sb.toString();
    }
}
