// Stands in for the onDispose callback (() -> Unit) of Compose ui's DisposableSaveableStateRegistry.
package unnamed;

import kotlin.jvm.functions.Function0;

public interface RegistryDisposeCallback extends Function0 {
}
