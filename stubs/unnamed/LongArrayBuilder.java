// Stands in for kotlinx.serialization's ULongArrayBuilder.
package unnamed;

import java.util.Arrays;

public final class LongArrayBuilder extends PrimitiveArrayBuilder {
    public long[] buffer;

    public void ensureCapacity(int required) {
        if (buffer.length < required) {
            buffer = Arrays.copyOf(buffer, Math.max(required, buffer.length * 2));
        }
    }

    public Object build() {
        return new LongArrayValue(Arrays.copyOf(buffer, position));
    }
}
