// Stands in for kotlinx.coroutines' MutableStateFlow under its minified name: h is compareAndSet, j(expect, value)
// sets the value (StateFlowImpl.updateState inlined).
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

@Suppress("UNCHECKED_CAST")
open class sd2<T>(initial: T) : MutableStateFlow<T> by MutableStateFlow(initial) {
    fun h(expect: Any?, update: Any?): Boolean = compareAndSet(expect as T, update as T)

    fun j(expect: Any?, update: Any?) {
        value = update as T
    }
}
