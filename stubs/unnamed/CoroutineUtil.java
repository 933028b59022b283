// Stands in for outlined kotlin stdlib helpers (CollectionsKt.listOf).
package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

public class CoroutineUtil {
    public static List listOf(Object element) {
        return CollectionsKt.listOf(element);
    }
}
