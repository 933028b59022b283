// Stands in for a merged holder: checkArity and isArity are kotlin's TypeIntrinsics checks of a function's arity.
package unnamed;

import kotlin.jvm.internal.TypeIntrinsics;

public class TypeUtils {
    /** Throws ClassCastException unless value is a function of that arity. */
    public static Object checkArity(int arity, Object value) {
        return TypeIntrinsics.beforeCheckcastToFunctionOfArity(value, arity);
    }

    public static boolean isArity(int arity, Object value) {
        return TypeIntrinsics.isFunctionOfArity(value, arity);
    }
}
