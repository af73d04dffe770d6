package app.flow

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector

internal class CollectRunner(
    private val owner: LatestTransformFlow,
    private val collector: FlowCollector<Any?>,
    private val scope: CoroutineScope
) {
    /**
     * All values share one job holder, so each new upstream value cancels and awaits the transform
     * still running for the previous one.
     */
    suspend fun run() {
        val holder = Ref.ObjectRef<Job?>()
        owner.flow.collect(
            FlowStateCollector(
                holder = holder,
                scope = scope,
                owner = owner,
                flow = collector,
                kind = 0
            )
        )
    }
}
