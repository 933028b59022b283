/*
 * A drag-handling layout node that routes drag and settle work through the dispatcher of host, and
 * keeps a release behavior that matches the layout density. drag and settle each wrap their block
 * in a HostStateBlock inside a PriorityBlock with DragPriority.Default, and run it through
 * ComposeUtils.runScoped. updateBehavior stores the given behavior in awaitTargetSize, or builds a
 * default one from the current density when it is given null. onAttach and density changes seen in
 * onObservedChange call it again with source. host must be assigned before any of these run.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class LayoutHostNode(
    callback: UnaryFunction,
    enabled: Boolean,
    eventSource: EventSource?,
    orientation: DragAxis
) : LayoutHostBase(callback, enabled, eventSource, orientation) {
    lateinit var host: HostState
    var source: ValueHolder? = null
    var awaitTargetSize: ReleaseBehavior? = null
    /**
     * The density the default behavior was last built for; it stays null until the first build.
     */
    var activeSource: DensityInfo? = null

    override fun onAttach() = updateBehavior(source)

    override fun drag(action: DragAction, continuation: DragContinuation): Any? {
        val state = host
        val block = DragBlock(action, this, null)
        val dispatcher = state.dispatcher as Dispatcher
        val mutation = HostStateBlock(state, block, null, 1)
        val outcome = ComposeUtils.runScoped(PriorityBlock(DragPriority.Default, dispatcher, mutation, null, 1), continuation)
        // Any result that did not suspend is reported as Unit.
        return if (outcome != COROUTINE_SUSPENDED) UnitObject.INSTANCE else COROUTINE_SUSPENDED
    }

    override fun onObservedChange() {
        observeLayout()
        if (isAttached) {
            val density = Axis6.requireLayoutNode(this).density
            val current = activeSource
            // The behavior is rebuilt only when the density differs from the one last used, so an
            // unchanged density leaves awaitTargetSize alone.
            if (current == null || current != density) {
                activeSource = density
                updateBehavior(source)
            }
        }
    }

    /**
     * A drag starts immediately only while the target state cell of host holds a non-null value.
     */
    override fun startsImmediately(): Boolean = (host.targetState as StateCell<*>).value != null

    fun settle(velocity: Float, continuation: ContinuationFrame): Any? {
        val frame: SettleFrame
        // A frame coming back with the high bit of its label set is this method's own frame being
        // resumed; the bit is cleared so the saved label can be read. Any other continuation gets
        // a new SettleFrame.
        if (continuation is SettleFrame && (continuation.label and Int.MIN_VALUE) != 0) {
            frame = continuation
            frame.label -= Int.MIN_VALUE
        } else {
            frame = SettleFrame(this, continuation)
        }
        val result = frame.result
        val label = frame.label
        val ref: FloatBox
        if (label != 0) {
            if (label == 1) {
                ResultUtil.throwOnFailure(result)
                return result
            }
            if (label != 2) {
                Errors.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            // Label 2 resumes after the scoped settle run, and the box saved in the frame holds
            // the velocity that is left.
            ref = frame.velocityBox!!
            ResultUtil.throwOnFailure(result)
        } else {
            ResultUtil.throwOnFailure(result)
            ref = FloatBox()
            ref.value = velocity
            val state = host
            val block = SettleBlock(this, ref, velocity, null)
            // The box goes into the frame before the call, so a resumption at label 2 can still
            // return its value.
            frame.velocityBox = ref
            frame.label = 2
            val dispatcher = state.dispatcher as Dispatcher
            val mutation = HostStateBlock(state, block, null, 1)
            val outcome = ComposeUtils.runScoped(PriorityBlock(DragPriority.Default, dispatcher, mutation, null, 1), frame)
            val suspended = COROUTINE_SUSPENDED
            if ((if (outcome !== suspended) UnitObject.INSTANCE else outcome) === suspended) {
                return suspended
            }
        }
        // The box starts at velocity, and SettleBlock receives it. For example, 1200f with no
        // change made by the block returns 1200f.
        return ref.value
    }

    /**
     * True only for a horizontal axis in a right-to-left layout.
     */
    fun isReversed(): Boolean = Axis6.requireLayoutNode(this).layoutDirection == WritingDirection.Rtl && orientation == DragAxis.Horizontal

    fun updateBehavior(behavior: ValueHolder?) {
        var chosen = behavior
        // Without an explicit behavior a default one is built for the current density
        if (chosen == null) {
            val spec = DragDefaults.spec
            val snapSpec = DragDefaults.snapSpec
            val density = Axis6.requireLayoutNode(this).density
            // Recording the density here keeps onObservedChange from rebuilding the behavior again
            // for the same density.
            activeSource = density
            val state = host
            val curve = MotionDefaults.curve
            val densityBlock = DensityBlock(density, 0)
            val snap = DoubleVector(state, snapSpec, densityBlock, 1)
            chosen = ValueHolder(snap, curve, spec)
        }

        awaitTargetSize = chosen
    }
}
