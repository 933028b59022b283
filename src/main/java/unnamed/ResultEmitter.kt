/*
 * Runs body on input, then cancels the given scope with DoneCancellation for variant 0 or
 * StopCancellation otherwise; if body throws, the scope is not cancelled here.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

class ResultEmitter(
    val body: suspend (Any?) -> Any?,
    val input: Any?,
    val scope: CoroutineScope,
    val variant: Byte,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(receiver: CoroutineScope) {
        body(input)
        when (variant.toInt()) {
            0 -> scope.cancel(DoneCancellation())
            else -> scope.cancel(StopCancellation())
        }
    }
}
