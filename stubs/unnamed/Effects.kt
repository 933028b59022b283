// Stands in for the library parts of CollectJob's bodies: Compose animation's Animatable and its animate-to task
// (ItemTarget, ItemTask), lifecycle-runtime's repeatOnLifecycle observer (RepeatingObserver), and a screen's one-shot
// events shown as snackbar messages (Session, EventCollector).
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/** Animatable: a value animated towards targets. The stand-in has no animation timing: it is there at once. */
class ItemTarget(initial: Any?) {
    private val state = StateCells.create(initial)

    val value: Any? get() = state.value

    suspend fun animateTo(target: Any?, spec: Any?) {
        state.value = target
    }
}

/** Animates target to value with the spec that spec holds, then tells the listener that listener holds (if any). */
class ItemTask(
    private val value: Any?,
    private val target: ItemTarget,
    private val spec: ReadableValue<*>,
    private val listener: ReadableValue<*>,
    kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (value != target.value) {
            target.animateTo(value, spec.value)
        }
        @Suppress("UNCHECKED_CAST")
        (listener.value as ((Any?) -> Any?)?)?.invoke(target.value)
    }
}

/** repeatOnLifecycle's observer: runs block from startEvent to stopEvent, and ends the wait when the lifecycle is destroyed. */
class RepeatingObserver(
    private val startEvent: Lifecycle.Event?,
    private val job: Ref.ObjectRef<Job?>,
    private val scope: CoroutineScope,
    private val stopEvent: Lifecycle.Event?,
    private val continuation: CancellableContinuation<Unit>,
    private val mutex: Mutex,
    private val block: RepeatBlock,
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == startEvent) {
            job.element = scope.launch { mutex.withLock { coroutineScope { block() } } }
            return
        }
        if (event == stopEvent) {
            job.element?.cancel()
            job.element = null
        }
        if (event == Lifecycle.Event.ON_DESTROY) {
            continuation.resume(Unit)
        }
    }
}

/** A screen's view model as its message collector sees it: one-shot events, and which of three messages each shows. */
interface Session {
    val events: Flow<Any?>

    /** 0 for the first message, 1 for the second, any other number for the third. */
    fun messageOf(event: Any?): Int
}

/** Shows each event of session as a snackbar message in host, launched in scope so that events keep coming. */
class EventCollector(
    private val scope: CoroutineScope,
    private val host: MessageHost,
    private val first: String,
    private val second: String,
    private val session: Session,
    private val third: String,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val message = when (session.messageOf(value)) {
            0 -> first
            1 -> second
            else -> third
        }
        scope.launch { host.check(message) }
    }
}
