// Stands in for the library's marker causes that end a scope once its work is done or stopped (ResultEmitter).
package unnamed

import java.util.concurrent.CancellationException

class DoneCancellation : CancellationException("Done")

class StopCancellation : CancellationException("Stopped")
