// Stands in for a minified merged holder: k is kotlin's Intrinsics.areEqual.
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public class dp0 {
    public static boolean k(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }
}
