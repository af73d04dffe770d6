// Stands for kotlinx.coroutines.flow.MutableStateFlow (StateFlowImpl, R8 name): hands on to a real
// MutableStateFlow; m(expect, update) is its updateState: a null expect sets the value.
package Q4

import kotlinx.coroutines.flow.MutableStateFlow

class Y_2<T>(initial: T) : MutableStateFlow<T> by MutableStateFlow(initial) {
    @Suppress("UNCHECKED_CAST")
    fun m(expect: Any?, update: T): Boolean =
        if (expect == null) { value = update; true } else compareAndSet(expect as T, update)
}
