// Stands in for kotlinx's DisposableHandle (the time limit's handle that SuspendingCollector keeps).
package unnamed;

import kotlinx.coroutines.DisposableHandle;

public interface WaitHandle extends DisposableHandle {}
