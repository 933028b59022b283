// Stands in for kotlin.coroutines.CoroutineContext.Key under the name xu uses.
package unnamed;

import kotlin.coroutines.CoroutineContext;

public interface ElementKey extends CoroutineContext.Key {}
