/*
 * Runs three variants of CollectJob directly inside test coroutines. Variant 0 moves a target to
 * values taken from a channel and reports each value to a listener. Variant 1 runs a block only
 * while a hand-driven lifecycle is started. Variant 2 turns session events into messages on a
 * MessageHost. runTest's virtual time and runCurrent control when each step runs.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import kotlinx.coroutines.test.advanceTimeBy
import kotlinx.coroutines.test.runCurrent
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** CollectJob's three bodies, run as a launched effect runs them. */
@RunWith(RobolectricTestRunner::class)
class PlumbingCollectJobTest {
    @Test
    fun variant0AnimatesToTheNewestTargetAndTellsTheListener() = runTest {
        // All three values are queued before the job starts. Closing the channel lets the job end
        // once it is drained, so coroutineScope can return.
        val targets = Channel<Any?>(Channel.UNLIMITED)
        listOf(1, 2, 3).forEach { targets.trySend(it) }
        targets.close()
        val heard = mutableListOf<Any?>()
        val target = ItemTarget(0)
        val listener: (Any?) -> Any? = { heard += it }
        coroutineScope {
            CollectJob(targets, target, StateCells.create("spec"), StateCells.create(listener), 0).invoke(this)
        }
        // 2 was already waiting when 1 came, so 1 is skipped.
        assertEquals(listOf(2, 3), heard)
        // The target ends at the newest value, 3.
        assertEquals(3, target.value)
    }

    @Test
    fun variant1RunsTheBlockWhileTheLifecycleIsStarted() = runTest {
        val lifecycle = TestLifecycle()
        val events = mutableListOf<String>()
        val block: RepeatBlock = {
            events += "run"
            try {
                awaitCancellation()
            } finally {
                events += "stop"
            }
        }
        // The job runs in its own launched child, so the test can send events between runCurrent
        // calls and then check that it finished.
        val job = launch { CollectJob(lifecycle, Lifecycle.State.STARTED, this, block, 1).invoke(this) }
        runCurrent()
        // Each ON_START starts the block and each ON_STOP cancels it, which gives run and stop
        // twice. ON_DESTROY ends the job, which removes its observer.
        for (event in listOf(Lifecycle.Event.ON_CREATE, Lifecycle.Event.ON_START, Lifecycle.Event.ON_STOP,
                Lifecycle.Event.ON_START, Lifecycle.Event.ON_STOP, Lifecycle.Event.ON_DESTROY)) {
            lifecycle.send(event)
            runCurrent()
        }
        assertTrue(job.isCompleted)
        assertEquals(listOf("run", "stop", "run", "stop"), events)
        assertTrue(lifecycle.observers.isEmpty())
    }

    @Test
    fun variant2ShowsEachEventAsItsMessage() = runTest {
        val host = MessageHost()
        val session = object : Session {
            override val events: Flow<Any?> = flowOf("saved", "deleted", "other")
            // indexOf maps deleted to 0, saved to 1 and other to -1. The expected output pairs 0
            // with Deleted, 1 with Saved and -1 with Done.
            override fun messageOf(event: Any?): Int = listOf("deleted", "saved").indexOf(event)
        }
        val shown = mutableListOf<String?>()
        // Shares the test dispatcher, so runCurrent and advanceTimeBy drive it. It has a new Job
        // with no parent, so runTest does not wait on it.
        val messages = CoroutineScope(coroutineContext + kotlinx.coroutines.Job())
        CollectJob(session, messages, host, "Deleted", "Saved", "Done").invoke(this)
        repeat(3) {
            runCurrent()
            shown += host.current.value
            // Virtual time moves on 4000 ms before the next read, so each read sees the following
            // event's message.
            advanceTimeBy(4000)
        }
        assertEquals(listOf("Saved", "Deleted", "Done"), shown)
    }

    private class TestLifecycle : Lifecycle() {
        val observers = mutableListOf<LifecycleObserver>()
        /**
         * State changes only through send, and addObserver does not replay the current state to a
         * new observer.
         */
        override var currentState = State.INITIALIZED
        private val owner = object : LifecycleOwner {
            override val lifecycle: Lifecycle get() = this@TestLifecycle
        }

        override fun addObserver(observer: LifecycleObserver) {
            observers += observer
        }

        override fun removeObserver(observer: LifecycleObserver) {
            observers -= observer
        }

        fun send(event: Event) {
            currentState = event.targetState
            // Iterates over a copy, so an observer that removes itself during the callback does
            // not disturb the loop.
            observers.toList().forEach { (it as LifecycleEventObserver).onStateChanged(owner, event) }
        }
    }
}
