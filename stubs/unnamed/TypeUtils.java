// Stands in for a merged holder: checkArity and isArity are kotlin's TypeIntrinsics checks of a function's arity;
// currentLocale is Compose's current locale (the configuration's first), combine makes ProgressOverlay's modifier.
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

    /** The first locale of the configuration in composition. */
    public static java.util.Locale currentLocale(UiComposer composer) {
        return ((android.content.Context) composer.consume(AndroidCompositionLocals.b)).getResources().getConfiguration().getLocales().get(0);
    }

    public static UiModifier combine(Object steps, Object events, Object step2, Object step3, Object step4) {
        return new TrackerModifier(steps, events, java.util.Arrays.asList(step2, step3, step4));
    }
}
