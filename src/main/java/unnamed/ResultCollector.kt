package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow

/** An effect (a suspend block of its scope) that hands each value of [flow] to [collector]. */
class ResultCollector(private val flow: Flow<*>, private val collector: CompiledFlowCollector) : (Any?, Any?) -> Any? {
    private val body: suspend (Any?) -> Unit = {
        flow.collect { value -> suspendCoroutineUninterceptedOrReturn<Any?> { collector.k(value, it) } }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? = (body as (Any?, Any?) -> Any?).invoke(scope, continuation)
}
