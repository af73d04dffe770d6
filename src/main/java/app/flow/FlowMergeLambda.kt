package app.flow

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicInteger

internal class `FlowMerge$lambda` internal constructor(
    private val flows: Array<Flow<Any?>>,
    private val transform: suspend (FlowCollector<Any?>, Array<Any?>) -> Unit,
    private val collector: FlowCollector<Any?>
) {
    suspend fun run(scope: CoroutineScope) {
        val count = flows.size
        // With no flows nothing is launched and nothing is emitted.
        if (count == 0) return

        val buffer = arrayOfNulls<Any>(count)
        // MISSING marks sources that have not emitted yet, and pending counts them. The transform
        // waits until every source has emitted at least once.
        buffer.fill(MISSING, 0, count)
        val channel = Channel<IndexedValue<Any?>>(count)
        val remaining = AtomicInteger(count)

        for (i in 0 until count) {
            scope.launch {
                MergeWorker(
                    flows = flows,
                    index = i,
                    remaining = remaining,
                    channel = channel
                ).run()
            }
        }

        val seen = ByteArray(count)
        var pending = count
        var round: Byte = 0

        while (true) {
            ++round
            // Receiving null means the channel is closed, because every source has finished.
            var item = channel.receiveCatching().getOrNull() ?: break
            // Drain what is already buffered, stopping once a source repeats within this round
            while (true) {
                val idx = item.index
                val previous = buffer[idx]
                buffer[idx] = item.value
                if (previous === MISSING) pending--
                if (seen[idx] == round) break
                seen[idx] = round
                item = channel.tryReceive().getOrNull() ?: break
            }
            if (pending == 0) {
                // The same buffer array is passed each time and keeps being updated after the
                // transform returns.
                transform(collector, buffer)
            }
        }
    }
}
