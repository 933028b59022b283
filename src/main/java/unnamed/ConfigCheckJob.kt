/*
 * Runs one of two suspending checks for key against repo, picked by mode. With mode 0 it runs a
 * StoreBlock in a database transaction on repo.store, and only when that yields true does it send
 * a ConfigKeyEvent on repo.events. With any other mode it runs a RestoreBlock and sends a
 * RestoreStatusEvent unless the status is RESTORED. invoke builds a fresh job through create and
 * starts it. execute is entered again on each resumption, and step tells it which suspension point
 * it returns from.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class ConfigCheckJob(
    val repo: Repository,
    val key: String,
    completion: ContinuationParent,
    val mode: Byte
) : SuspendingLambda(2, completion), BinaryFunction {
    /**
     * 0 before the first run, 1 while the transaction is pending, 2 while the event send is
     * pending; any other value makes execute fail.
     */
    var step: Byte = 0

    override fun invoke(
        value: Any?,
        completion: Any?
    ): Any? = (create(completion as ContinuationParent, value) as ConfigCheckJob).execute(UnitObject.INSTANCE)

    /**
     * value is ignored. Both branches copy repo and key, and differ only in the mode literal, so
     * any nonzero mode becomes 1 in the new job.
     */
    override fun create(completion: ContinuationParent, value: Any?): ContinuationParent {
        val job: ContinuationParent
        if (mode.toInt() == 0) {
            job = ConfigCheckJob(repo, key, completion, 0)
        } else {
            job = ConfigCheckJob(repo, key, completion, 1)
        }

        return job
    }

    override fun execute(result: Any?): Any? {
        var outcome = result
        val unit: Any = UnitObject.INSTANCE
        val suspended = COROUTINE_SUSPENDED
        val step = this.step.toInt()
        if (mode.toInt() == 0) {
            if (step != 0) {
                if (step != 1) {
                    if (step == 2) {
                        ResultUtil.throwOnFailure(outcome)
                        return unit
                    }
                    Errors.fail("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                ResultUtil.throwOnFailure(outcome)
            } else {
                ResultUtil.throwOnFailure(outcome)
                val store = repo.store
                // step is set before the call, so a suspended transaction resumes into the step-1
                // branch, which then reads the Boolean from result.
                this.step = 1
                outcome = store.database.runInTransaction(this, StoreBlock(store, key, null, 1))
                if (outcome === suspended) {
                    return suspended
                }
            }
            // A false answer from the transaction ends the job without sending any event.
            if (!(outcome as Boolean)) {
                return unit
            }
            val events = repo.events
            val event = ConfigKeyEvent(key)
            this.step = 2
            if (events.send(this, event) !== suspended) {
                return unit
            }
            return suspended
        } else {
            if (step != 0) {
                if (step != 1) {
                    if (step == 2) {
                        ResultUtil.throwOnFailure(outcome)
                        return unit
                    }
                    Errors.fail("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                ResultUtil.throwOnFailure(outcome)
            } else {
                ResultUtil.throwOnFailure(outcome)
                val store = repo.store
                this.step = 1
                outcome = store.database.runInTransaction(this, RestoreBlock(store, key, null))
                if (outcome === suspended) {
                    return suspended
                }
            }
            val status = outcome as RestoreStatus
            // Only statuses other than RESTORED are reported; a job that resumes after a suspended
            // send just returns Unit at step 2.
            if (status == RestoreStatus.RESTORED) {
                return unit
            }
            val events = repo.events
            val event = RestoreStatusEvent(status)
            this.step = 2
            if (events.send(this, event) !== suspended) {
                return unit
            }
            return suspended
        }
    }
}
