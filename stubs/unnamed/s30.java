// Stands in for the onDispose callback (() -> Unit, minified) of Compose ui's DisposableSaveableStateRegistry.
package unnamed;

import kotlin.jvm.functions.Function0;

public interface s30 extends Function0 {
}
