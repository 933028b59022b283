/*
 * Implements a four-argument suspending lambda that animates an offset toward the position of a
 * target anchor. invoke builds a new job that holds the offset scope, the anchor map and the
 * target, then runs execute. execute animates with Motion.animate from the owner's current offset
 * to the anchor position, using the given velocity and spec, and writes values through an
 * OffsetUpdater bound to the scope. started makes a resumption only check for failure.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class SliderDragJob(
    val reference: DraggableOwner,
    val velocity: Float,
    val spec: MotionSpec,
    completion: ContinuationParent
) : SuspendingLambda(4, completion), QuaternaryFunction {
    var started: Boolean = false
    var scope: OffsetScope? = null
    var anchors: AnchorMap? = null
    var target: AnchorTarget? = null

    override fun invoke(
        value: Any?,
        anchorsValue: Any?,
        targetValue: Any?,
        completion: Any?
    ): Any? {
        val offsetScope = value as OffsetScope
        val anchorMap = anchorsValue as AnchorMap
        val anchorTarget = targetValue as AnchorTarget
        val parent = completion as ContinuationParent
        val job = SliderDragJob(reference, velocity, spec, parent)
        job.scope = offsetScope
        job.anchors = anchorMap
        job.target = anchorTarget
        return job.execute(UnitObject.INSTANCE)
    }

    override fun execute(result: Any?): Any? {
        if (started) {
            ResultUtil.throwOnFailure(result)
        } else {
            ResultUtil.throwOnFailure(result)
            val offsetScope = scope
            val position = anchors!!.positionOf(target)
            // A target whose position is NaN ends the job at once, without animating.
            if (!position.isNaN()) {
                val offsetRef = FloatBox()
                val owner = reference
                // Animation starts from the current offset, or from 0 when it is not known yet
                val start: Float
                if (owner.state.offset.currentValue().isNaN()) {
                    start = 0.0F
                } else {
                    start = owner.state.offset.currentValue()
                }

                // For example, a current offset of 120f makes both the box and the animation start
                // at 120f.
                offsetRef.value = start
                val updater = OffsetUpdater(offsetScope, offsetRef, 1)
                // scope and anchors are released before animating, since nothing reads them after
                // this point.
                scope = null
                anchors = null
                started = true
                val outcome = Motion.animate(start, position, velocity, spec, updater, this)
                if (outcome === COROUTINE_SUSPENDED) {
                    return outcome
                }
            }
        }

        return UnitObject.INSTANCE
    }
}
