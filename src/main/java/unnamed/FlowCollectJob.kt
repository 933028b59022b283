/*
 * Collects a flow into a pane from the task scope handed to create, as a two-argument suspending
 * lambda. create keeps the value argument as scope. execute first wraps it in a PaneCollector and
 * runs CoroutineUtil.collectFlow when mode is 0. Otherwise it uses a PaneSharedCollector and calls
 * collect on the flow cast to SharedValueFlow. started records that collection began, so a
 * resumption only rethrows a failure and then completes with Unit.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class FlowCollectJob(
    val flow: ValueFlow,
    val pane: Pane,
    completion: ContinuationParent,
    val mode: Byte
) : SuspendingLambda(2, completion), BinaryFunction {
    var started: Boolean = false
    /**
     * The value given to create; it is read as a TaskScope the first time execute runs.
     */
    var scope: Any? = null

    override fun invoke(
        value: Any?,
        completion: Any?
    ): Any? = (create(completion as ContinuationParent, value) as FlowCollectJob).execute(UnitObject.INSTANCE)

    override fun create(completion: ContinuationParent, value: Any?): ContinuationParent {
        val job: FlowCollectJob
        if (mode.toInt() == 0) {
            job = FlowCollectJob(flow, pane, completion, 0)
            job.scope = value
        } else {
            job = FlowCollectJob(flow, pane, completion, 1)
            job.scope = value
        }

        return job
    }

    override fun execute(result: Any?): Any? {
        if (mode.toInt() == 0) {
            if (started) {
                ResultUtil.throwOnFailure(result)
            } else {
                ResultUtil.throwOnFailure(result)
                val taskScope = scope as TaskScope
                val collector = PaneCollector(taskScope, pane, null)
                // started is set before collecting, so if collection suspends, the resumed execute
                // skips straight to the failure check.
                started = true
                if (CoroutineUtil.collectFlow(flow, collector, this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
        } else {
            if (started) {
                ResultUtil.throwOnFailure(result)
            } else {
                ResultUtil.throwOnFailure(result)
                val taskScope = scope as TaskScope
                val collector = PaneSharedCollector(taskScope, pane, null)
                started = true
                // With a nonzero mode the flow must be a SharedValueFlow, or this cast throws.
                if ((flow as SharedValueFlow).collect(collector, this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
        }

        return UnitObject.INSTANCE
    }
}
