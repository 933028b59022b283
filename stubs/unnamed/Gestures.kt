// Stands in for Compose ui / foundation pointer input that JobRunner's gesture bodies call: the pointer event
// scope (fed with pointer changes in order), the press scope of tap detection, and the gesture handler types.
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlin.math.abs

enum class PointerPass { Initial, Main }

/** One pointer change: where the pointer is (x and y packed) and whether it is down. */
class Change(@JvmField val position: Long, @JvmField val pressed: Boolean) {
    var consumed = false
        private set

    fun consume() {
        consumed = true
    }
}

/** The axis a drag follows. */
class GestureArea(@JvmField val vertical: Boolean)

/** How far a pointer moves before a drag starts. */
class GestureConfig(@JvmField val touchSlop: Float)

/** The common type of the gesture handlers. */
interface CallbackBase

fun interface PressHandler : CallbackBase {
    suspend operator fun invoke(scope: PressScope, position: Long)
}

fun interface TapHandler : CallbackBase {
    operator fun invoke(position: Long)
}

fun interface GestureStartHandler : CallbackBase {
    operator fun invoke(position: Long)
}

fun interface GestureMoveHandler : CallbackBase {
    operator fun invoke(change: Change, delta: Float)
}

fun interface GestureEndHandler : CallbackBase {
    operator fun invoke()
}

/** The press handler that stands for "no press handler". */
@JvmField
val noPressHandler = PressHandler { _, _ -> }

/** AwaitPointerEventScope: a gesture body reads the pointer changes that were sent to it, in order. */
class PointerScope {
    private val changes = Channel<Change>(Channel.UNLIMITED)

    /** Hands the scope the next pointer change. */
    fun send(change: Change) {
        changes.trySend(change)
    }

    /** The next change that puts a pointer down (and that nobody consumed, when asked). */
    suspend fun awaitDown(requireUnconsumed: Boolean = true, pass: PointerPass = PointerPass.Main): Change {
        while (true) {
            val change = changes.receive()
            if (change.pressed && !(requireUnconsumed && change.consumed)) {
                return change
            }
        }
    }

    /** The change that lifts the pointer, or null when the gesture was consumed elsewhere (cancelled). */
    suspend fun awaitUpOrCancel(pass: PointerPass): Change? {
        while (true) {
            val change = changes.receive()
            if (change.consumed) {
                return null
            }
            if (!change.pressed) {
                return change
            }
        }
    }

    /** A drag along area's axis from down: it starts once the pointer moved past the touch slop, and ends when it lifts. */
    suspend fun trackGesture(
        down: Change,
        area: GestureArea,
        config: GestureConfig,
        onStart: GestureStartHandler,
        onMove: GestureMoveHandler,
        onEnd: GestureEndHandler,
    ) {
        var previous = down.position
        var travelled = 0f
        var started = false
        while (true) {
            val change = changes.receive()
            if (!change.pressed) {
                if (started) {
                    onEnd()
                }
                return
            }
            val delta = if (area.vertical) {
                unpackY(change.position) - unpackY(previous)
            } else {
                unpackX(change.position) - unpackX(previous)
            }
            previous = change.position
            travelled += delta
            if (!started) {
                if (abs(travelled) < config.touchSlop) {
                    continue
                }
                started = true
                onStart(down.position)
            }
            change.consume()
            onMove(change, delta)
        }
    }
}

/** The scope of a press handler: whether the press was released or cancelled. */
class PressScope {
    private val lock = Mutex()
    var released = false
        private set
    var cancelled = false
        private set

    /** A new press begins: the previous one's result is forgotten and waiters hold. */
    suspend fun reset() {
        lock.lock()
        released = false
        cancelled = false
    }

    fun release() {
        released = true
        if (lock.isLocked) lock.unlock()
    }

    fun cancel() {
        cancelled = true
        if (lock.isLocked) lock.unlock()
    }

    /** Waits for the press to end; true when it was released rather than cancelled. */
    suspend fun tryAwaitRelease(): Boolean {
        if (!released && !cancelled) {
            lock.lock()
            lock.unlock()
        }
        return released
    }
}

/** Launches block at once, undispatched, in scope. */
fun startJob(scope: CoroutineScope, block: suspend CoroutineScope.() -> Unit): Job =
    scope.launch(start = CoroutineStart.UNDISPATCHED, block = block)

/** Launches block in scope once resetJob has finished. */
fun launchAfterReset(scope: CoroutineScope, resetJob: Job, block: suspend CoroutineScope.() -> Unit): Job =
    scope.launch {
        resetJob.join()
        block()
    }
