// Stands in for kotlinx.coroutines' StateFlowImpl: h is compareAndSet, j(null, v) sets the value
// (replace under StateAction's name).
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

class StateFlowImpl<T>(initial: T) : MutableStateFlow<T> by MutableStateFlow(initial) {
    @Suppress("UNCHECKED_CAST")
    fun h(expect: Any?, update: T): Boolean = compareAndSet(expect as T, update)

    fun j(expect: Any?, update: T) {
        value = update
    }

    fun replace(expect: Any?, update: T) = j(expect, update)
}
