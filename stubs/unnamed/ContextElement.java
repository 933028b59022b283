// Stands in for kotlin.coroutines.CoroutineContext.Element where a file only declares the type (CompletionHandler).
package unnamed;

import kotlin.coroutines.CoroutineContext;

public interface ContextElement extends CoroutineContext.Element {}
