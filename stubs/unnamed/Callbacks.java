// Runs the Kotlin function objects that the composables are given (Function0 / Function1).
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class Callbacks {
    public static Object invoke0(Object function) {
        return ((Function0) function).invoke();
    }

    public static Object invoke1(Object function, Object argument) {
        return ((Function1) function).invoke(argument);
    }
}
