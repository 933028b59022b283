// Stands in for kotlinx.serialization.json's WriteMode: how a structure is written (descriptors = its entries).
package unnamed;

import java.util.Arrays;
import java.util.List;

public enum ObjectMode {
    OBJ('{', '}'), LIST('[', ']');

    public static final List<ObjectMode> descriptors = Arrays.asList(values());
    public final char begin;
    public final char end;

    ObjectMode(char begin, char end) {
        this.begin = begin;
        this.end = end;
    }
}
