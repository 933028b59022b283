// Stands in for FlatBuffers' Table as emoji2's metadata reads it: a table at position in a little-endian buffer, with
// its vtable (start and size in bytes).
package unnamed;

import java.nio.ByteBuffer;

public class MetadataTable {
    public Object buffer;
    public int position;
    public int vtableStart;
    public int vtableSize;

    /** Where the field at vtableOffset (4 for the first field, then every 2) is, from position; 0 when absent. */
    public int fieldOffset(int vtableOffset) {
        return vtableOffset < vtableSize ? ((ByteBuffer) buffer).getShort(vtableStart + vtableOffset) : 0;
    }
}
