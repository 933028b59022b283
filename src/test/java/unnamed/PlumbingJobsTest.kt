/*
 * Exercises coroutine jobs one at a time inside runBlocking, each invoked the way its caller would
 * run it. The jobs are a result emitter that ends its scope, a message reader, a scroll limiter,
 * gesture runners, flow collectors, a state combiner, a context-carrying state, a scoped host and
 * a scroll-to-item job. Most tests feed in hand-made inputs, such as queued pointer changes or a
 * captured continuation. They then check what the job wrote or returned.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The Kotlin coroutine jobs of the plumbing issue, run as their callers run them. */
@RunWith(RobolectricTestRunner::class)
class PlumbingJobsTest {
    @Test
    fun resultEmitterRunsBodyThenEndsScopeWithItsCause() = runBlocking {
        val causes = mutableListOf<Throwable?>()
        for (variant in 0..1) {
            val job = Job()
            // Records the cause each scope's job completes with, so the two variants can be
            // compared after the loop.
            job.invokeOnCompletion { causes += it }
            var seen: Any? = null
            ResultEmitter({ seen = it }, "input", CoroutineScope(job), variant.toByte()).invoke(this)
            assertEquals("input", seen)
        }
        // Variant 0 ends the scope with DoneCancellation and variant 1 ends it with
        // StopCancellation.
        assertTrue(causes[0] is DoneCancellation)
        assertTrue(causes[1] is StopCancellation)

        // A body that throws leaves the scope running.
        val job = Job()
        // runCatching swallows the body's error, so the test can check that the scope was never
        // cancelled.
        runCatching { ResultEmitter({ error("body") }, null, CoroutineScope(job), 0).invoke(this) }
        assertTrue(job.isActive)
    }

    @Test
    fun restoreFlagsReaderShowsTheMessageOfItsVariant() = runBlocking {
        val messages = mapOf("hasSales" to "Has sales", "notRestored" to "Not restored", "noStock" to "No stock", "photo" to "Photo")
        val shown = listOf(0, 1, 2, 7).map { variant ->
            val host = MessageHost()
            // Each reader gets one yield to show its message. It is then cancelled, so it cannot
            // keep runBlocking from returning.
            val reader = launch { RestoreFlagsReader(host, messages, variant.toByte()).invoke(this) }
            yield()
            host.current.value.also { reader.cancel() }
        }
        // Variants 0, 1, 2 and 7 pick the hasSales, notRestored, noStock and photo messages in
        // turn.
        assertEquals(listOf("Has sales", "Not restored", "No stock", "Photo"), shown)
    }

    @Test
    fun clockSkewLimiterScrollsAndFlingsItsSource() = runBlocking {
        // Starts at 0; the fling below stops at 100.
        val position = ScrollPosition(0f, 100f)
        val limiter = ClockSkewLimiter(OffsetSource(position, vertical = true, reversed = false), true)
        // The vertical part of a post-scroll goes to the state, as far as its bounds allow.
        assertEquals(packFloats(0f, 30f), limiter.clampOffset(1, 0L, packFloats(5f, 30f)))
        assertEquals(30f, position.position)
        position.dragging = true
        // While dragging, the post-scroll consumes nothing.
        assertEquals(0L, limiter.clampOffset(1, 0L, packFloats(0f, 10f)))
        position.dragging = false
        // A fling of 840 would travel 200; 70 are left before the end, so part of the velocity is not used.
        val used = limiter.advanceBy(0L, packFloats(0f, 840f))
        // The position stops at its end, 30 + 70 = 100.
        assertEquals(100f, position.position)
        // 840 / 200 = 4.2 of velocity per unit of travel. 130 of the 200 lie past the end, so 130
        // × 4.2 = 546 goes unused and 294 is reported as used.
        assertEquals(840f - 130f * 4.2f, unpackY(used.value), 0.01f)
        limiter.enabled = false
        // When disabled, the limiter consumes none of the fling.
        assertEquals(0L, limiter.advanceBy(0L, packFloats(0f, 840f)).value)
    }

    @Test
    fun jobRunnerDetectsTapAndPressAndDrags() = runBlocking {
        val events = mutableListOf<String>()
        val pointers = PointerScope()
        // A press at y 2, then a release at y 3; both are queued before the runner starts reading.
        pointers.send(Change(packFloats(1f, 2f), true))
        pointers.send(Change(packFloats(1f, 3f), false))
        coroutineScope {
            // The press entry is built only after tryAwaitRelease returns. That is why it lands
            // after the tap, which is recorded at the release point, y 3.
            val press = PressHandler { pressScope, at -> events += "press ${unpackY(at)} released=${pressScope.tryAwaitRelease()}" }
            JobRunner(this, press, TapHandler { events += "tap ${unpackY(it)}" }, PressScope()).invoke(pointers)
        }
        assertEquals(listOf("tap 3.0", "press 2.0 released=true"), events)

        events.clear()
        // A drag along x from 0 to 12 with a slop of 5. The step to 3 stays within the slop and is
        // not reported. Moves of 7 and 2 follow the start, and the release ends the drag.
        for (x in listOf(0f, 3f, 10f, 12f)) pointers.send(Change(packFloats(x, 0f), true))
        pointers.send(Change(packFloats(12f, 0f), false))
        JobRunner(GestureArea(false), GestureConfig(5f), GestureStartHandler { events += "start ${unpackX(it)}" },
            GestureMoveHandler { _, delta -> events += "move $delta" }, GestureEndHandler { events += "end" }).invoke(pointers)
        assertEquals(listOf("start 0.0", "move 7.0", "move 2.0", "end"), events)
    }

    @Test
    fun flowCollectJobCollectsIntoItsPane() = runBlocking {
        val pane = Pane()
        @Suppress("UNCHECKED_CAST")
        launch(block = FlowCollectJob(flowOf("a", "b"), pane, null, 0) as suspend CoroutineScope.() -> Unit).join()
        assertEquals("b", pane.value)

        // replay = 1 lets the already emitted x reach a collector that starts later.
        val shared = MutableSharedFlow<Any?>(replay = 1)
        shared.tryEmit("x")
        val sharedPane = Pane()
        @Suppress("UNCHECKED_CAST")
        val job = launch(block = FlowCollectJob(SharedValues(shared), sharedPane, null, 1) as suspend CoroutineScope.() -> Unit)
        yield()
        assertEquals("x", sharedPane.value)
        shared.emit("y")
        yield()
        assertEquals("y", sharedPane.value)
        // A shared flow never completes, so the job is cancelled to let runBlocking return.
        job.cancel()
    }

    @Test
    fun stateCombinerTakesTheFirstValueAndReportsIt() = runBlocking {
        val reported = mutableListOf<Any?>()
        val collector = object : UnaryFunction {
            override fun invoke(p1: Any?): Any? = reported.add(p1)
        }
        val spec = CombineSpec(compareBy { it as Int }, 0, 10)
        var second: Continuation<Any?>? = null
        // The first item gives no value and the second suspends, handing over its continuation.
        // The third must never be asked once the second has answered.
        val items = listOf(
            ValueHolder2 { null },
            ValueHolder2 { second = it; COROUTINE_SUSPENDED },
            ValueHolder2 { error("not asked once a value was given") },
        )
        val combiner = StateCombiner(items, 0, spec, DoubleVector(), collector, StateOptions())
        // suspendCoroutineUninterceptedOrReturn gives collect the raw continuation, so collect may
        // return COROUTINE_SUSPENDED and resume it later.
        val job = launch { suspendCoroutineUninterceptedOrReturn<Any?> { combiner.collect(it) } }
        yield()
        // Until the second item resumes, the combiner holds its starting value, 0.
        assertEquals(0, combiner.value)
        second!!.resume(42)
        job.join()
        // 42 is kept within the spec's bounds.
        assertEquals(10, combiner.value)
        assertEquals(listOf(CollectedState(10, true)), reported)

        // A failing item still lets the collector see the state before the failure is rethrown.
        val failing = StateCombiner(listOf(ValueHolder2 { error("broken") }), 3, spec, DoubleVector(), collector, StateOptions())
        val failure = runCatching { suspendCoroutineUninterceptedOrReturn<Any?> { failing.collect(it) } }.exceptionOrNull()
        assertEquals("broken", failure?.message)
        assertEquals(CollectedState(3, true), reported.last())
    }

    @Test
    fun contextualValueDelegateIsAStateAndAScope() = runBlocking {
        val state = StateCells.create<Any?>(null)
        // producer is both a writable state backed by state and a CoroutineScope over the test's
        // context.
        val producer = ContextualValueDelegate(state, coroutineContext)
        // A coroutine launched from producer writes its value, which shows in state after join.
        producer.launch { producer.value = "produced" }.join()
        assertEquals("produced", state.value)
    }

    @Test
    fun scopedHostRunsItsBlockWithItsStore() {
        var seen: ValueStore? = null
        // The block is given the host itself and records a value taken from it.
        val host = ScopedHost { (it as ScopedHost).also { h -> seen = h.f() } }
        assertSame(host.store, seen)
        // The host is the owner of its own state holder.
        assertSame(host, host.stateHolder.owner)
    }

    @Test
    fun dy0ScrollsTheListToItsItem() = runBlocking {
        val state = LazyListState(object : DensityInfo {
            override fun getDensity() = 2f
            override fun getFontScale() = 1f
        })
        @Suppress("UNCHECKED_CAST")
        val scroll = ScrollToItemJob(state, 7, null) as suspend ScrollScope.() -> Any?
        scroll(ScrollScope { it })
        assertEquals(7, state.firstVisibleItemIndex.value)
    }
}
