// Stands in for kotlin.coroutines.Continuation and the kotlin function types under the names the Kotlin files use.
package unnamed

/** Kotlin-side names of Continuation; Java files name kotlin.coroutines.Continuation itself. */
typealias ContinuationParent = kotlin.coroutines.Continuation<Any?>
typealias yt = kotlin.coroutines.Continuation<Any?>
typealias ContinuationFrame = kotlin.coroutines.Continuation<Any?>

typealias BinaryFunction = Callback2
typealias QuaternaryFunction = Function4<Any?, Any?, Any?, Any?, Any?>
