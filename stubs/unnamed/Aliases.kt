// Stands in for kotlin.coroutines.Continuation and the kotlin function types under the names the Kotlin files use.
package unnamed

/**
 * Kotlin-side names of Continuation; Java files name kotlin.coroutines.Continuation itself. ContinuationParent may be
 * null: a suspend lambda made for launching has no completion yet.
 */
typealias ContinuationParent = kotlin.coroutines.Continuation<Any?>?
typealias ContinuationFrame = kotlin.coroutines.Continuation<Any?>

typealias BinaryFunction = Callback2
typealias QuaternaryFunction = Function4<Any?, Any?, Any?, Any?, Any?>

/** kotlinx's CoroutineScope, CoroutineContext and Flow under the Kotlin files' names; Java files name them. */
typealias TaskScope = kotlinx.coroutines.CoroutineScope
typealias ValueFlow = kotlinx.coroutines.flow.Flow<Any?>
typealias RepeatBlock = suspend kotlinx.coroutines.CoroutineScope.() -> Unit
