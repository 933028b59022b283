/*
 * Runs one of three suspending loops chosen by variant. Variant 0 drains a channel and launches an
 * ItemTask per element. Variant 1 ties a RepeatBlock to a lifecycle state through a
 * RepeatingObserver. Any other variant collects a session's events with an EventCollector. The
 * untyped constructor fields are cast differently in each branch, so each variant needs them built
 * with matching types. The secondary constructor fixes variant 2 and fills extra and launchScope
 * for that branch.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlin.jvm.internal.Ref

class CollectJob(
    val source: Any?,
    val owner: Any?,
    val sink: Any?,
    val handler: Any?,
    val variant: Byte,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Read only by the variant 2 branch; the secondary constructor sets both this and launchScope.
     */
    var extra: Any? = null
    var launchScope: Any? = null

    constructor(
        session: Session,
        scope: CoroutineScope,
        host: MessageHost,
        first: String,
        second: String,
        third: String,
    ) : this(host, first, second, third, 2) {
        extra = session
        launchScope = scope
    }

    override suspend fun invoke(receiver: CoroutineScope) {
        when (variant.toInt()) {
            0 -> {
                val channel = source as ReceiveChannel<Any?>
                for (value in channel) {
                    // An element already waiting in the channel replaces the current one.
                    val latest = channel.tryReceive().getOrNull() ?: value
                    // Each ItemTask runs as a child of the receiver scope, so the loop does not
                    // wait for it before reading the next element.
                    receiver.launch(
                        block = ItemTask(latest, owner as ItemTarget, sink as ReadableValue<*>, handler as ReadableValue<*>, 1),
                    )
                }
            }
            1 -> {
                val lifecycle = source as Lifecycle
                // Nothing is started for a lifecycle that is already destroyed.
                if (lifecycle.currentState == Lifecycle.State.DESTROYED) {
                    return
                }
                // Ref holders let the continuation lambda publish the observer and the job, so the
                // finally block can reach them after the suspension ends or is cancelled.
                val launchedJob = Ref.ObjectRef<Job?>()
                val observer = Ref.ObjectRef<LifecycleObserver?>()
                try {
                    val state = owner as Lifecycle.State
                    val scope = sink as CoroutineScope
                    val block = handler as RepeatBlock
                    // Suspends until the continuation is resumed or the coroutine is cancelled; in
                    // both cases the finally block runs.
                    suspendCancellableCoroutine<Unit> { continuation ->
                        // Event that starts the block for the target state, and the one that stops it.
                        val startEvent = when (state.ordinal) {
                            // Lifecycle.State ordinals 2, 3 and 4 are CREATED, STARTED and
                            // RESUMED; DESTROYED and INITIALIZED get null events.
                            2 -> Lifecycle.Event.ON_CREATE
                            3 -> Lifecycle.Event.ON_START
                            4 -> Lifecycle.Event.ON_RESUME
                            else -> null
                        }
                        val stopEvent = when (state.ordinal) {
                            2 -> Lifecycle.Event.ON_DESTROY
                            3 -> Lifecycle.Event.ON_STOP
                            4 -> Lifecycle.Event.ON_PAUSE
                            else -> null
                        }
                        val lock = Mutex()
                        val eventObserver = RepeatingObserver(
                            startEvent,
                            launchedJob,
                            scope,
                            stopEvent,
                            continuation,
                            lock,
                            block,
                        )
                        observer.element = eventObserver
                        lifecycle.addObserver(eventObserver)
                    }
                } finally {
                    // Cancels whatever job launchedJob holds at that point and detaches the
                    // observer, so the block stops once this branch ends.
                    launchedJob.element?.cancel(null)
                    observer.element?.let { lifecycle.removeObserver(it) }
                }
            }
            else -> {
                val session = extra as Session
                session.events.collect(
                    EventCollector(
                        launchScope as CoroutineScope,
                        source as MessageHost,
                        owner as String,
                        sink as String,
                        session,
                        handler as String,
                    ),
                )
            }
        }
    }
}
