// Stands in for the pieces of ComposeUtils.ProgressOverlay, a Compose input/progress modifier fed by a flow whose library
// original is unknown: the tracker, its step lambdas (kept, not run) and the modifier they make (the restart lambda comes with ComposeUtils).
package unnamed

import kotlinx.coroutines.flow.Flow

open class TaskTracker(@JvmField val events: Flow<*>, private val enabled: Boolean) {
    open fun isEnabled(): Boolean = enabled
}

class ProgressStep(@JvmField val tracker: TaskTracker, @JvmField val continuation: Any?, @JvmField val kind: Byte)
class ProgressStep2(@JvmField val tracker: TaskTracker, @JvmField val continuation: Any?)
class ProgressStep3(@JvmField val tracker: TaskTracker, @JvmField val continuation: Any?, @JvmField val kind: Byte)
class ProgressStep4(@JvmField val tracker: TaskTracker, @JvmField val kind: Byte)

/** The modifier of an enabled tracker: its flow of steps, its events and its step lambdas. */
class TrackerModifier(@JvmField val steps: Any?, @JvmField val events: Any?, @JvmField val parts: List<Any?>) : ModifierElement()
