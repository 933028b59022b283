// Stands in for the pieces of ComposeUtils.ProgressOverlay, a Compose input/progress modifier fed by a flow whose library
// original is unknown: the tracker, its step lambdas (kept, not run), the modifier they make, and the restart lambda.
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

/** Calls ProgressOverlay again. */
class ProgressContent(private val tracker: TaskTracker, private val content: Slot, private val changed: Int, kind: Byte) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, ignored: Any?): Any {
        ComposeUtils.ProgressOverlay(tracker, content, composer as UiComposer, changed or 1)
        return UnitObject.INSTANCE
    }
}
