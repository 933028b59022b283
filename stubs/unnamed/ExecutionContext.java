// Stands in for kotlin.coroutines.CoroutineContext where a file only declares the type (CompletionHandler).
package unnamed;

import kotlin.coroutines.CoroutineContext;

public interface ExecutionContext extends CoroutineContext {}
