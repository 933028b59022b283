// Stands in for kotlinx.serialization's UIntArrayBuilder.
package unnamed;

import java.util.Arrays;

public final class IntArrayBuilder extends PrimitiveArrayBuilder {
    /**
     * The buffer starts null here and has to be set before use, unlike UIntArrayBuilder, which
     * takes its first array in its constructor.
     */
    public int[] buffer;

    public void ensureCapacity(int required) {
        if (buffer.length < required) {
            buffer = Arrays.copyOf(buffer, Math.max(required, buffer.length * 2));
        }
    }

    public Object build() {
        return new IntArrayContainer(Arrays.copyOf(buffer, position));
    }
}
