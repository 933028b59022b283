// Stands in for the library internals that the library copies in InventoryUtilsKt's part (InventoryLibraryParts.kt)
// name: Compose runtime's SlotWriter's anchors (SlotTableAnchor, AnchorLocator, IntArrayCopyHelpers, ComposeRuntimeErrors, GroupSourceInformation; SlotWriter is its own file), lifecycle-
// runtime-compose's lifecycle state (ObservedLifecycleState, LifecycleStateEffect), kotlinx.coroutines' timeout (TimeoutCoroutine, TimeoutCancellationException, JobCompletionHandlers, DisposeOnCompletion), material3's
// SwipeToDismissBox (SwipeToDismissBoxState, SwipeToDismissBoxValue, DefaultConfirmValueChange, SwipeBackgroundContent, SwipeNestedScrollConnection, Orientation, DensityCompositionLocal, Density, DensityConverter, BoxChildDataElement, RowScopeInstance, SwipeOffsetBlock, SwipeToDismissItemRestart), emoji2's EmojiCompat (EmojiCompat, EmojiProcessLookupCallback, EmojiSpan),
// Compose foundation's row/column parent data (IntrinsicMeasurable, RowColumnParentData), a kotlinx.coroutines segment (ChannelSegment), and the hex digits (HexDigitTable).
@file:Suppress("UNUSED_PARAMETER")

package unnamed

import android.os.Handler
import android.os.Looper
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.DisposableHandle

/** A slot table anchor: the group it stands at. */
class SlotTableAnchor(@JvmField var a: Int)

/** A group's source information (opaque). */
class GroupSourceInformation

object AnchorLocator {
    /** Where an anchor at [index] is, or would go, in [anchors] (sorted by position). */
    @JvmStatic
    fun b(anchors: ArrayList<SlotTableAnchor>, index: Int, size: Int): Int {
        val found = anchors.indexOfFirst { it.a >= index }
        return if (found < 0) anchors.size else found
    }
}

object IntArrayCopyHelpers {
    /** copyInto(destination, destinationOffset, startIndex, endIndex). */
    @JvmStatic
    fun S(source: IntArray, destination: IntArray, destinationOffset: Int, startIndex: Int, endIndex: Int) =
        source.copyInto(destination, destinationOffset, startIndex, endIndex)
}

object ComposeRuntimeErrors {
    @JvmStatic
    fun a(message: String): Nothing = throw IllegalStateException(message)
}

/** The lifecycle state a composable follows (remembered per lifecycle owner). */
class ObservedLifecycleState {
    @JvmField var state: LifecycleState? = null
}

/** Keeps [state] at [owner]'s lifecycle state while it is in composition (kind 7, a DisposableEffect). */
class LifecycleStateEffect(private val owner: LifecycleOwnerBase, private val state: ObservedLifecycleState, private val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        state.state = owner.g().h
        return Removable { }
    }
}

/** The timeout of withTimeoutOrNull: [j] milliseconds, its context [h]; [i] is its continuation's holder. */
class TimeoutCoroutine(@JvmField val j: Long, private val uCont: Continuation<Any?>) : Continuation<Any?>, Runnable {
    @JvmField val h: CoroutineContext = uCont.context
    @JvmField val i = Holder()
    internal var onCompletion: (() -> Unit)? = null
    private var done = false

    inner class Holder {
        fun f(): CoroutineContext = uCont.context
    }

    override val context: CoroutineContext get() = uCont.context

    override fun resumeWith(result: Result<Any?>) {
        if (done) return
        done = true
        onCompletion?.invoke()
        uCont.resumeWith(result)
    }

    /** The block returned without suspending: the timer is dropped. */
    fun complete() {
        done = true
        onCompletion?.invoke()
    }

    /** The time is up. */
    override fun run() = resumeWith(Result.failure(TimeoutCancellationException(this)))
}

/** TimeoutCancellationException of the timeout [f]. */
class TimeoutCancellationException(@JvmField val f: TimeoutCoroutine) : kotlinx.coroutines.CancellationException("Timed out waiting for ${f.j} ms")

object JobCompletionHandlers {
    /** job.invokeOnCompletion(onCancelling, handler). */
    @JvmStatic
    fun K(coroutine: TimeoutCoroutine, onCancelling: Boolean, handler: DisposeOnCompletion) {
        coroutine.onCompletion = { handler.handle.dispose() }
    }
}

/** Disposes [handle] once the timeout completes. */
class DisposeOnCompletion(@JvmField val handle: DisposableHandle)

/** The main looper's delay: runs a block after a time, unless its handle was disposed. */
class LooperDelay {
    fun o(time: Long, block: Runnable, context: CoroutineContext): DisposableHandle {
        val handler = Handler(Looper.getMainLooper())
        handler.postDelayed(block, time)
        return DisposableHandle { handler.removeCallbacks(block) }
    }
}

/** A material3 SwipeToDismissBox state: [a] the anchored draggable state (its current value in e), [b] its threshold. */
class SwipeToDismissBoxState(@JvmField val a: AnchoredState, @JvmField val b: Any?)

class AnchoredState(@JvmField val e: SnapshotMutableStateImpl<SwipeToDismissBoxValue>)

enum class SwipeToDismissBoxValue { StartToEnd, EndToStart, Settled }

/** The default dismiss callback (kind 9): confirms any value. */
class DefaultConfirmValueChange(private val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? = true
}

/** The swipe's background content: empty. */
object SwipeBackgroundContent {
    @JvmField val j: (Any?, Any?, Any?) -> Any? = { _, _, _ -> UnitObject.INSTANCE }
}

/** A nested scroll connection of the swipe (opaque). */
class SwipeNestedScrollConnection(@JvmField val dispatcher: Any?, @JvmField val flingBehavior: Any?, @JvmField val orientation: Any?)

object Orientation {
    @JvmField val a: Any = "Horizontal"
}

object DensityCompositionLocal {
    @JvmField val h: LocalKey = ThemeLocal(null as Any?)
}


/** A density's converter (kind 0). */
class DensityConverter(@JvmField val density: DensityInfo, private val kind: Int)

/** A box child's alignment element. */
class BoxChildDataElement(@JvmField val alignment: Any?, @JvmField val matchParentSize: Boolean) : ModifierElement()

object RowScopeInstance {
    @JvmField val a: Any = Scopes.INSTANCE
}

/** The swipe's offset (a Function2 of density and constraints): none in the stand-in. */
class SwipeOffsetBlock(private val state: SwipeToDismissBoxState, private val enabled: Boolean) : Function2<Any?, Any?, Any?> {
    override fun invoke(first: Any?, second: Any?): Any? = 0L
}

/** SwipeToDismissItem's restart block. */
class SwipeToDismissItemRestart(
    private val state: SwipeToDismissBoxState, private val modifier: ChainableModifier, private val enabled: Boolean, private val startEnabled: Boolean,
    private val endEnabled: Boolean, private val onDismiss: (Any?) -> Any?, private val content: ComposableLambdaBase, private val changed: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(first: Any?, second: Any?): Any? {
        SwipeToDismissItem(state, modifier, enabled, startEnabled, endEnabled, onDismiss, content, first as CompiledComposer, changed or 1)
        return UnitObject.INSTANCE
    }
}

/** EmojiCompat: never configured here, so the text helpers use BreakIterator. */
abstract class EmojiCompat {
    @JvmField val e = Processor()

    abstract fun c(): Int

    abstract fun b(text: CharSequence, offset: Int): Int

    class Processor {
        @JvmField val b = Matcher()
    }

    class Matcher {
        fun H(text: CharSequence, start: Int, end: Int, max: Int, all: Boolean, callback: EmojiProcessLookupCallback): Any = callback
    }

    companion object {
        @JvmStatic
        fun d(): Boolean = false

        @JvmStatic
        fun a(): EmojiCompat = throw IllegalStateException("EmojiCompat is not initialized.")
    }
}

/** The end of the emoji at an offset: [h] (-1 when none). */
class EmojiProcessLookupCallback(offset: Int) {
    @JvmField var h = -1
}

/** An emoji span. */
class EmojiSpan

/** A measurable's parent data. */
interface IntrinsicMeasurable {
    fun k(): Any?
}

/** Row and column parent data: the weight [a]. */
class RowColumnParentData(@JvmField val a: Float)

/** A kotlinx.coroutines channel segment (opaque). */
class ChannelSegment

object HexDigitTable {
    /** Each byte's two lower-case hex digits, packed in an int. */
    @JvmField
    val a = IntArray(256) { (Character.forDigit(it shr 4, 16).code shl 8) or Character.forDigit(it and 15, 16).code }
}
