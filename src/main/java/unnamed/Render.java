/*
 * Closeable renderer whose render call takes a flag, a two-argument content function and a
 * coroutine continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public interface Render extends AutoCloseable {
   Object render(boolean flag, Function2 content, Continuation continuation);
}
