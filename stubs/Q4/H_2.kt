// Stands for kotlinx.coroutines.flow.ReadonlyStateFlow (R8 name): the read-only view of a state flow
// (asStateFlow); hands on to it.
package Q4

import kotlinx.coroutines.flow.StateFlow

class H_2(flow: StateFlow<Any?>) : StateFlow<Any?> by flow
