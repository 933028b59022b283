// Stands in for emoji2's flatbuffer MetadataList: the root table of the emoji metadata (field 1, at vtable offset 6,
// is the vector of emoji tables).
package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class RootTable extends MetadataTable {
    /** The root table of the flatbuffer in data (its first int is the offset of the root table). */
    public RootTable(ByteBuffer data) {
        ByteBuffer buffer = data.duplicate().order(ByteOrder.LITTLE_ENDIAN);
        this.buffer = buffer;
        this.position = buffer.getInt(buffer.position()) + buffer.position();
        this.vtableStart = position - buffer.getInt(position);
        this.vtableSize = buffer.getShort(vtableStart);
    }
}
