// Stands for kotlinx.coroutines' internal ChannelFlowTransformLatest (invented name LatestTransformFlow:
// transform runs the transformLatest block for one value) and ChildCancelledException.
package app.flow

import kotlinx.coroutines.flow.FlowCollector
import java.util.concurrent.CancellationException

abstract class LatestTransformFlow {
    abstract suspend fun transform(collector: FlowCollector<Any?>, value: Any?)
}

class ChildCancelledException(message: String) : CancellationException(message)
