// Stands in for Compose foundation's anchored draggable: AnchoredDraggableState (HostState), the DragGestureNode
// base of AnchoredDraggableNode (LayoutHostBase) with the drag, settle and snap-fling parts that LayoutHostNode and
// SliderDragJob call, and material3's SheetState built on it. There is no pointer input and no animation timing: an
// animation to an anchor reaches it in one frame.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

typealias AnchorMap = MapDraggableAnchors
typealias AnchorTarget = Any
typealias MotionSpec = AnimationSpec
typealias DragAxis = LayoutAxis
typealias WritingDirection = FlowDirection
typealias DragContinuation = Continuation<Any?>

/** What a drag gesture gives a node: a suspend block that reports each drag delta (in px) to onDelta. */
typealias DragAction = suspend (onDelta: (Float) -> Unit) -> Unit

/** kotlin.jvm.internal.Ref.FloatRef. */
class FloatBox {
    @JvmField
    var value = 0f
}

/** MutableInteractionSource (only passed on). */
interface EventSource

/** MutatePriority. */
enum class DragPriority { Default, UserInput, PreventUserInput }

/** AnchoredDragScope: moves the state's offset. */
fun interface OffsetScope {
    fun dragTo(newOffset: Float, lastKnownVelocity: Float)
}

/** A float state (the offset of an anchored draggable): currentValue is its value, NaN while unknown. */
class OffsetValue(initial: Float) {
    private val state = StateCells.create(initial)

    fun currentValue(): Float = state.value

    internal fun set(value: Float) {
        state.value = value
    }
}

/**
 * AnchoredDraggableState: the value it rests at (currentValue), the value a drag or animation goes to (targetState,
 * null while none runs), its offset, and the anchors. Drags and animations take turns through dispatcher.
 */
class HostState(
    initialValue: Any,
    @JvmField val anchors: MapDraggableAnchors,
    @JvmField val spec: AnimationSpec,
    @JvmField val confirmValueChange: (Any?) -> Boolean,
) {
    @JvmField
    val dispatcher = Dispatcher()

    @JvmField
    val targetState: StateCell<Any?> = StateCells.create(null)

    @JvmField
    val currentValue: StateCell<Any?> = StateCells.create(initialValue)

    @JvmField
    val offset = OffsetValue(anchors.positionOf(initialValue))

    private val scope = OffsetScope { newOffset, _ -> offset.set(newOffset) }

    /** The offset after a drag by delta, kept within the anchors. */
    fun newOffsetForDelta(delta: Float): Float {
        val current = offset.currentValue()
        return ((if (current.isNaN()) 0f else current) + delta).coerceIn(anchors.minPosition(), anchors.anchors.values.maxOf { (it as Number).toFloat() })
    }

    /**
     * Runs block (a (scope, anchors, target) suspend lambda, called with its continuation) with target as the target
     * state; afterwards the state rests at the anchor that the offset has reached, if any.
     */
    suspend fun runDrag(target: Any?, block: Function4<Any?, Any?, Any?, Any?, Any?>) {
        targetState.value = target
        try {
            suspendCoroutineUninterceptedOrReturn<Any?> { block.invoke(scope, anchors, target ?: currentValue.value, it) }
        } finally {
            targetState.value = null
            val closest = anchors.closestAnchor(offset.currentValue())
            if (closest != null && anchors.positionOf(closest) == offset.currentValue()) {
                currentValue.value = closest
            }
        }
    }

    /** anchoredDrag(target) { ... }: block runs with the dispatcher held. */
    suspend fun anchoredDrag(target: Any?, block: Function4<Any?, Any?, Any?, Any?, Any?>) {
        dispatcher.mutate(DragPriority.Default) { runDrag(target, block) }
    }

    /** Animates to target's anchor (SliderDragJob is the animation's body). */
    suspend fun animateTo(target: Any, velocity: Float = 0f) {
        anchoredDrag(target, SliderDragJob(DraggableOwner(this), velocity, spec, null))
    }
}

/** What SliderDragJob animates for: the anchored draggable's state. */
class DraggableOwner(@JvmField val state: HostState)

/** An animation frame of SliderDragJob (kind 1): moves the scope to the value and keeps it in box. */
class OffsetUpdater(private val scope: OffsetScope?, private val box: FloatBox, kind: Int) : (Float, Float) -> Unit {
    override fun invoke(value: Float, velocity: Float) {
        scope!!.dragTo(value, velocity)
        box.value = value
    }
}

/** The velocity threshold of a settle: 125 dp per second in pixels at density. */
class DensityBlock(private val density: DensityInfo, kind: Int) : () -> Float {
    override fun invoke(): Float = 125f * density.density
}

/** FlingBehavior: what a release with a velocity does; the velocity left over is returned. */
interface ReleaseBehavior {
    fun performFling(scope: OffsetScope, initialVelocity: Float): Float
}

/**
 * AnchoredDraggableLayoutInfoProvider (kind 1), and StateCombiner's parameter type: the anchor a release settles at,
 * the one nearest to the offset, or the next one in the velocity's direction when it is past the threshold.
 */
class DoubleVector() {
    private var state: HostState? = null
    private var velocityThreshold: (() -> Float)? = null

    constructor(state: HostState, snapSpec: AnimationSpec, velocityThreshold: () -> Float, kind: Int) : this() {
        this.state = state
        this.velocityThreshold = velocityThreshold
    }

    fun snapTarget(velocity: Float): Any? {
        val state = state!!
        val offset = state.offset.currentValue()
        return if (Math.abs(velocity) < velocityThreshold!!.invoke()) state.anchors.closestAnchor(offset)
        else state.anchors.closestAnchor(offset, velocity > 0)
    }

    fun positionOf(anchor: Any?): Float = state!!.anchors.positionOf(anchor)
}

/** Fling and snap defaults of anchored draggables. */
object DragDefaults {
    @JvmField
    val spec: AnimationSpec = Encoder.spring(1f, 1500f, null, 7)

    @JvmField
    val snapSpec: AnimationSpec = Encoder.spring(1f, 1500f, null, 7)
}

/** The default decay of a fling. */
object MotionDefaults {
    @JvmField
    val curve = Spline(SplineBuilder())
}

/** The node's layout: its density and layout direction. */
object Axis6 {
    @JvmStatic
    fun requireLayoutNode(node: LayoutHostBase): LayoutNode =
        node.layoutNode ?: throw IllegalStateException("Cannot obtain node coordinator. Is the Modifier.Node attached?")
}

/**
 * DragGestureNode: a modifier node that drags along orientation when canDrag and enabled allow it. attach puts it on
 * a layout node.
 */
abstract class LayoutHostBase(
    @JvmField val canDrag: UnaryFunction,
    @JvmField var enabled: Boolean,
    @JvmField val interactionSource: EventSource?,
    val orientation: DragAxis,
) {
    var isAttached = false
        private set
    internal var layoutNode: LayoutNode? = null

    fun attach(node: LayoutNode) {
        layoutNode = node
        isAttached = true
        onAttach()
    }

    open fun onAttach() {}

    /** Runs the gesture's deltas (action) through the node. */
    abstract fun drag(action: DragAction, continuation: DragContinuation): Any?

    open fun onObservedChange() {}

    abstract fun startsImmediately(): Boolean

    /** Reads the layout's density so that a change calls onObservedChange (the stand-in has no such observer). */
    fun observeLayout() {}
}

/** AnchoredDraggableNode's drag body: each delta moves the state's offset (the other way when reversed). */
class DragBlock(private val action: DragAction, private val node: LayoutHostNode, completion: Continuation<Any?>?) :
    Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, anchors: Any?, target: Any?, continuation: Any?): Any? {
        val body: suspend () -> Unit = {
            action { delta -> (scope as OffsetScope).dragTo(node.host.newOffsetForDelta(if (node.isReversed()) -delta else delta), 0f) }
        }
        @Suppress("UNCHECKED_CAST")
        return body.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }
}

/** AnchoredDraggableNode's fling body: the node's fling behavior settles the state; ref gets the velocity left. */
class SettleBlock(private val node: LayoutHostNode, private val ref: FloatBox, private val velocity: Float, completion: Continuation<Any?>?) :
    Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, anchors: Any?, target: Any?, continuation: Any?): Any? {
        ref.value = node.awaitTargetSize!!.performFling(scope as OffsetScope, velocity)
        return UnitObject.INSTANCE
    }
}

/** The body that anchoredDrag runs with the dispatcher held (kind 1: to the current target). */
class HostStateBlock(private val state: HostState, private val block: Function4<Any?, Any?, Any?, Any?, Any?>, completion: Continuation<Any?>?, kind: Int) {
    suspend fun run() = state.runDrag(state.targetState.value, block)
}

/** dispatcher.mutate(priority) { mutation }, as the block of a coroutineScope (kind 1). */
class PriorityBlock(
    private val priority: DragPriority,
    private val dispatcher: Dispatcher,
    private val mutation: HostStateBlock,
    completion: Continuation<Any?>?,
    kind: Int,
) : Callback2 {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val body: suspend () -> Unit = { dispatcher.mutate(priority) { mutation.run() } }
        @Suppress("UNCHECKED_CAST")
        return body.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }
}

/** material3's SheetValue. */
enum class SheetValue { Hidden, Expanded, PartiallyExpanded }

/** material3's SheetState: a sheet's anchored draggable state (its offset a fraction of the height, 0 expanded). */
class SheetState(initialValue: SheetValue, confirmValueChange: (Any?) -> Boolean) {
    @JvmField
    val draggableState = HostState(
        initialValue,
        MapDraggableAnchors(linkedMapOf<Any, Float>(SheetValue.Expanded to 0f, SheetValue.PartiallyExpanded to 0.5f, SheetValue.Hidden to 1f)),
        DragDefaults.spec,
        confirmValueChange,
    )

    val currentValue: SheetValue get() = draggableState.currentValue.value as SheetValue

    suspend fun expand() = draggableState.animateTo(SheetValue.Expanded)
}

/** The sheet's merged job lambdas: variant 6 expands it. */
class SheetJob(private val sheet: SheetState, completion: Continuation<Any?>?, private val variant: Byte) : Callback2 {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val body: suspend () -> Unit = { sheet.expand() }
        @Suppress("UNCHECKED_CAST")
        return body.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }
}
