// Stands in for the Compose-side UI target that FlowCollectJob collects a flow into, with its collectors and the
// shared flow whose collect it calls with an explicit continuation.
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

/** A UI target that shows the latest value collected into it. */
class Pane {
    @Volatile
    var value: Any? = null
}

/** Puts each collected value into pane. */
open class PaneCollector(@JvmField val scope: CoroutineScope, @JvmField val pane: Pane, completion: Continuation<Any?>?) :
    FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        pane.value = value
    }
}

/** The same, for a shared flow. */
class PaneSharedCollector(scope: CoroutineScope, pane: Pane, completion: Continuation<Any?>?) :
    PaneCollector(scope, pane, completion)

/** kotlinx's SharedFlow as FlowCollectJob calls it: collect with an explicit continuation (see SharedValues). */
interface SharedValueFlow {
    fun collect(collector: FlowCollector<Any?>, continuation: Continuation<Any?>): Any?
}
