/*
 * Exercises low-level coroutine and collection helpers by driving each one by hand. Covered are a
 * suspending call routed through a delegate continuation, a value computed on first use, a
 * sequence that can be walked once, an iterator over keyed and array-backed containers, and an
 * ISO-8601 duration parser. Each test checks the values and exceptions the helper yields.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.CoroutineStackFrame
import kotlinx.coroutines.CoroutineName
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PlumbingTest {
    /**
     * Completion stub that appends every result it is resumed with, in order, so a test can read
     * exactly what reached the end of a call chain.
     */
    private class Recorder : DelegateContinuation {
        val results = mutableListOf<Result<Any?>>()
        override val context: CoroutineContext get() = kotlin.coroutines.EmptyCoroutineContext
        override fun resumeWith(result: Result<Any?>) { results += result }
        override val callerFrame: CoroutineStackFrame? get() = null
        override fun getStackTraceElement(): StackTraceElement? = null
    }

    @Test
    fun suspendCallResumesThroughContextHolderAndDelegate() {
        val recorder = Recorder()
        val context = CoroutineName("call")
        var saved: Continuation<Any?>? = null
        val action = object : SuspendAction {
            // The action keeps its continuation and returns COROUTINE_SUSPENDED, so suspendCall
            // must hand that marker back, and the call is resumed later by hand.
            override suspend fun invoke(obj: Any?): Any? = suspendCoroutineUninterceptedOrReturn { continuation ->
                assertEquals("argument", obj)
                saved = continuation
                COROUTINE_SUSPENDED
            }
        }
        assertSame(COROUTINE_SUSPENDED, Coroutines.suspendCall(action, "argument", ContinuationDelegate(recorder, context)))
        val frame = saved as ResumeContinuation
        // The frame takes its context from the delegate that it completes into.
        assertSame(context, frame.context)
        frame.resumeWith(Result.success("done"))
        // The recorder gets UnitObject.INSTANCE, not "done": the action's result is dropped and
        // only completion is passed on, after which the frame's parent is
        // CompletedMarker.INSTANCE.
        assertEquals(listOf(Result.success<Any?>(UnitObject.INSTANCE)), recorder.results)
        assertSame(CompletedMarker.INSTANCE, frame.parent)

        // A failure that the action resumes with reaches the completion.
        val failed = Recorder()
        Coroutines.suspendCall(action, "argument", ContinuationDelegate(failed, context))
        val error = IllegalStateException("broken")
        saved!!.resumeWith(Result.failure(error))
        assertSame(error, failed.results.single().exceptionOrNull())
    }

    @Test
    fun lazyValueComputesOnce() {
        var calls = 0
        // Each run of the initializer bumps calls, so calls still being 1 after two reads shows
        // the value is cached.
        val lazy = LazyValue { ++calls }
        assertFalse(lazy.isInitialized())
        assertEquals("Lazy value not initialized yet.", lazy.toString())
        assertEquals(1, lazy.value)
        assertEquals(1, lazy.value)
        assertTrue(lazy.isInitialized())
        assertEquals(1, calls)
    }

    @Test
    fun onceSequenceRefusesSecondIteration() {
        // The first walk passes the wrapped items through unchanged; a second iterator() call
        // throws.
        val once = OnceSequence(object : ItemSequence {
            override fun iterator(): Iterator<Any?> = listOf("a", "b").iterator()
        })
        assertEquals(listOf("a", "b"), once.toList())
        try {
            once.iterator()
            fail()
        } catch (expected: IllegalStateException) {
            assertEquals("This sequence can be consumed only once.", expected.message)
        }
    }

    @Test
    fun indexedIteratorWalksEachKindAndRemoves() {
        val map = IndexedInput()
        map.put("k1", "v1")
        map.put("k2", "v2")
        // The byte picks what the walk yields: as asserted, 0 gives the map's values and 1 its
        // keys, each in insertion order.
        assertEquals(listOf("v1", "v2"), IndexedIterator(map, 0.toByte()).asSequence().toList())
        val keys = IndexedIterator(map, 1.toByte())
        assertEquals("k1", keys.next())
        // remove() drops the entry that next() last returned, so k1 leaves the map, size goes from
        // 2 to 1, and the walk goes on at k2.
        keys.remove()
        assertEquals(listOf("k2"), keys.asSequence().toList())
        assertEquals(1, map.size)

        val set = IndexedArray("a", "b", "c")
        val elements = IndexedIterator(set)
        try {
            elements.remove()
            fail()
        } catch (expected: IllegalStateException) {
        }
        elements.next()
        elements.next()
        // After a and b, remove() drops b and c moves down, so the first size slots of elements
        // read a, c.
        elements.remove()
        assertEquals("c", elements.next())
        assertFalse(elements.hasNext())
        assertEquals(listOf("a", "c"), set.elements.take(set.size))
        try {
            elements.next()
            fail()
        } catch (expected: NoSuchElementException) {
        }
    }

    @Test
    fun durationParsesIsoComponentsAndRefusesBadOrder() {
        // Results are nanoseconds shifted left one bit: 1 h 30 min is 5,400 s, or 5.4e12 ns,
        // doubled by the shift. A leading minus and fractional seconds carry through, and a day
        // counts as 86,400 s.
        assertEquals(5_400_000_000_000L shl 1, ComposeUtils.parseDuration("PT1H30M"))
        assertEquals(-(1_500_000_000L shl 1), ComposeUtils.parseDuration("-PT1.5S"))
        assertEquals(86_400_000_000_000L shl 1, ComposeUtils.parseDuration("P1D"))
        // Refused are minutes before hours, an hour unit without T, a T with no component, and
        // text without the leading P.
        for (bad in listOf("PT1M1H", "P1H", "PT", "1H")) {
            try {
                ComposeUtils.parseDuration(bad)
                fail(bad)
            } catch (expected: IllegalArgumentException) {
            }
        }
    }
}
