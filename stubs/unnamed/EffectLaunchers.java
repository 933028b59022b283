// Stands in for a holder of Compose runtime's effects: f is LaunchedEffect(key), e DisposableEffect(key1, key2),
// g LaunchedEffect(key1, key2); L is kotlinx's threadContextElements(context).
package unnamed;

import java.util.Arrays;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class EffectLaunchers {
    public static void f(Function2 block, UiComposer composer, Object key) {
        Effects.launchedEffect(block, composer, key);
    }

    public static void e(Object key1, Object key2, Function1 effect, UiComposer composer) {
        Effects.disposableEffect(Arrays.asList(key1, key2), effect, composer);
    }

    public static void g(Object key1, Object key2, Function2 block, UiComposer composer) {
        Effects.launchedEffect(block, composer, Arrays.asList(key1, key2));
    }

    public static Object L(kotlin.coroutines.CoroutineContext context) {
        return kotlinx.coroutines.internal.ThreadContextKt.threadContextElements(context);
    }
}
