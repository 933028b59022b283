// Stands in for kotlin.collections.EmptyList (minified: f is its INSTANCE).
package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class k80 {
    public static final List f = CollectionsKt.emptyList();

    private k80() {}
}
