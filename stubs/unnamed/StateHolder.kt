// Stands in for kotlinx.coroutines' MutableStateFlow under StateAction's name: a state flow whose value is replaced
// by compareAndSet.
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

open class StateHolder<T>(initial: T) : MutableStateFlow<T> by MutableStateFlow(initial)
