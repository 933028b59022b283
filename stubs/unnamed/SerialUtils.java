// Stands in for kotlin.collections.ArraysKt.toList.
package unnamed;

import java.util.List;
import kotlin.collections.ArraysKt;

public final class SerialUtils {
    public static List toList(Object[] items) {
        return ArraysKt.toList(items);
    }
}
