// Stands in for the library internals that the library copies in InventoryUtilsKt's part (InventoryLibraryParts.kt)
// name under their minified names: Compose runtime's SlotWriter's anchors (bh0, qa2, ne, nr, jh0; ra2 is its own file), lifecycle-
// runtime-compose's lifecycle state (oq, xl1), kotlinx.coroutines' timeout (cn2, bn2, f51, t30), material3's
// SwipeToDismissBox (mh2, nh2, a82, wz, mb2, y3, cs, b20, a4, xh, nz1, du, lh2), emoji2's EmojiCompat (t70, a80, yp2),
// Compose foundation's row/column parent data (l51, jz1), a kotlinx.coroutines segment (a52), and the hex digits (jj0).
@file:Suppress("UNUSED_PARAMETER")

package unnamed

import android.os.Handler
import android.os.Looper
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.DisposableHandle

/** A slot table anchor: the group it stands at. */
class bh0(@JvmField var a: Int)

/** A group's source information (opaque). */
class jh0

object qa2 {
    /** Where an anchor at [index] is, or would go, in [anchors] (sorted by position). */
    @JvmStatic
    fun b(anchors: ArrayList<bh0>, index: Int, size: Int): Int {
        val found = anchors.indexOfFirst { it.a >= index }
        return if (found < 0) anchors.size else found
    }
}

object ne {
    /** copyInto(destination, destinationOffset, startIndex, endIndex). */
    @JvmStatic
    fun S(source: IntArray, destination: IntArray, destinationOffset: Int, startIndex: Int, endIndex: Int) =
        source.copyInto(destination, destinationOffset, startIndex, endIndex)
}

object nr {
    @JvmStatic
    fun a(message: String): Nothing = throw IllegalStateException(message)
}

/** The lifecycle state a composable follows (remembered per lifecycle owner). */
class oq {
    @JvmField var state: bz0? = null
}

/** Keeps [state] at [owner]'s lifecycle state while it is in composition (kind 7, a DisposableEffect). */
class xl1(private val owner: gz0, private val state: oq, private val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        state.state = owner.g().h
        return Removable { }
    }
}

/** The timeout of withTimeoutOrNull: [j] milliseconds, its context [h]; [i] is its continuation's holder. */
class cn2(@JvmField val j: Long, private val uCont: Continuation<Any?>) : Continuation<Any?>, Runnable {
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
    override fun run() = resumeWith(Result.failure(bn2(this)))
}

/** TimeoutCancellationException of the timeout [f]. */
class bn2(@JvmField val f: cn2) : kotlinx.coroutines.CancellationException("Timed out waiting for ${f.j} ms")

object f51 {
    /** job.invokeOnCompletion(onCancelling, handler). */
    @JvmStatic
    fun K(coroutine: cn2, onCancelling: Boolean, handler: t30) {
        coroutine.onCompletion = { handler.handle.dispose() }
    }
}

/** Disposes [handle] once the timeout completes. */
class t30(@JvmField val handle: DisposableHandle)

/** The main looper's delay: runs a block after a time, unless its handle was disposed. */
class LooperDelay {
    fun o(time: Long, block: Runnable, context: CoroutineContext): DisposableHandle {
        val handler = Handler(Looper.getMainLooper())
        handler.postDelayed(block, time)
        return DisposableHandle { handler.removeCallbacks(block) }
    }
}

/** A material3 SwipeToDismissBox state: [a] the anchored draggable state (its current value in e), [b] its threshold. */
class mh2(@JvmField val a: AnchoredState, @JvmField val b: Any?)

class AnchoredState(@JvmField val e: ij1<nh2>)

enum class nh2 { StartToEnd, EndToStart, Settled }

/** The default dismiss callback (kind 9): confirms any value. */
class a82(private val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? = true
}

/** The swipe's background content: empty. */
object wz {
    @JvmField val j: (Any?, Any?, Any?) -> Any? = { _, _, _ -> UnitObject.INSTANCE }
}

/** A nested scroll connection of the swipe (opaque). */
class mb2(@JvmField val dispatcher: Any?, @JvmField val flingBehavior: Any?, @JvmField val orientation: Any?)

object y3 {
    @JvmField val a: Any = "Horizontal"
}

object cs {
    @JvmField val h: LocalKey = ThemeLocal(null as Any?)
}

typealias b20 = DensityInfo

/** A density's converter (kind 0). */
class a4(@JvmField val density: b20, private val kind: Int)

/** A box child's alignment element. */
class xh(@JvmField val alignment: Any?, @JvmField val matchParentSize: Boolean) : ModifierElement()

object nz1 {
    @JvmField val a: Any = Scopes.INSTANCE
}

/** The swipe's offset (a Function2 of density and constraints): none in the stand-in. */
class du(private val state: mh2, private val enabled: Boolean) : Function2<Any?, Any?, Any?> {
    override fun invoke(first: Any?, second: Any?): Any? = 0L
}

/** SwipeToDismissItem's restart block. */
class lh2(
    private val state: mh2, private val modifier: i71, private val enabled: Boolean, private val startEnabled: Boolean,
    private val endEnabled: Boolean, private val onDismiss: (Any?) -> Any?, private val content: eq, private val changed: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(first: Any?, second: Any?): Any? {
        SwipeToDismissItem(state, modifier, enabled, startEnabled, endEnabled, onDismiss, content, first as hh0, changed or 1)
        return UnitObject.INSTANCE
    }
}

/** EmojiCompat: never configured here, so the text helpers use BreakIterator. */
abstract class t70 {
    @JvmField val e = Processor()

    abstract fun c(): Int

    abstract fun b(text: CharSequence, offset: Int): Int

    class Processor {
        @JvmField val b = Matcher()
    }

    class Matcher {
        fun H(text: CharSequence, start: Int, end: Int, max: Int, all: Boolean, callback: a80): Any = callback
    }

    companion object {
        @JvmStatic
        fun d(): Boolean = false

        @JvmStatic
        fun a(): t70 = throw IllegalStateException("EmojiCompat is not initialized.")
    }
}

/** The end of the emoji at an offset: [h] (-1 when none). */
class a80(offset: Int) {
    @JvmField var h = -1
}

/** An emoji span. */
class yp2

/** A measurable's parent data. */
interface l51 {
    fun k(): Any?
}

/** Row and column parent data: the weight [a]. */
class jz1(@JvmField val a: Float)

/** A kotlinx.coroutines channel segment (opaque). */
class a52

object jj0 {
    /** Each byte's two lower-case hex digits, packed in an int. */
    @JvmField
    val a = IntArray(256) { (Character.forDigit(it shr 4, 16).code shl 8) or Character.forDigit(it and 15, 16).code }
}
