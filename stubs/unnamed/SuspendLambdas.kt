// Stands in for kotlin.coroutines.jvm.internal.SuspendLambda under the app's names, with create taking the completion first.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation

/** Java lambdas override create(completion, value) and invokeSuspend(Object). */
abstract class SuspendLambda(arity: Int, completion: Continuation<Any?>?) :
    kotlin.coroutines.jvm.internal.SuspendLambda(arity, completion), DelegateContinuation, ContinuationFunction {

    /** Makes a fresh copy of this lambda bound to value that completes into completion. */
    override fun create(completion: Continuation<Any?>?, value: Any?): Continuation<Any?>? =
        throw UnsupportedOperationException("create(Continuation, Object) has not been overridden")

    @Suppress("UNCHECKED_CAST")
    final override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        create(completion as Continuation<Any?>, value) as Continuation<Unit>
}

/** The Kotlin files' name: execute is invokeSuspend, given the raw result. */
abstract class SuspendingLambda(arity: Int, completion: Continuation<Any?>?) : SuspendLambda(arity, completion) {
    abstract fun execute(result: Any?): Any?

    final override fun invokeSuspend(result: Result<Any?>): Any? = execute(result.value)
}

/** s is create, u is invokeSuspend. */
abstract class CompiledSuspendLambda(arity: Int, completion: Continuation<Any?>?) : SuspendLambda(arity, completion) {
    open fun s(completion: Continuation<Any?>, value: Any?): Continuation<Any?> = super.create(completion, value)!!

    abstract fun u(result: Any?): Any?

    final override fun create(completion: Continuation<Any?>?, value: Any?): Continuation<Any?> = s(completion!!, value)

    final override fun invokeSuspend(result: Result<Any?>): Any? = u(result.value)
}

/** Another Java name of the same base (SaveResizedBitmap). */
abstract class SuspendBlock(arity: Int, completion: Continuation<Any?>?) : SuspendLambda(arity, completion)
