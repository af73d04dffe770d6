/*
 * Collects one of several flows into a shared channel of indexed values, while an AtomicInteger
 * counts the sources still running.
 */
package app.flow

import kotlinx.coroutines.flow.Flow
import java.util.concurrent.atomic.AtomicInteger

internal class MergeWorker(
    private val flows: Array<Flow<Any?>>,
    private val index: Int,
    private val remaining: AtomicInteger,
    private val channel: kotlinx.coroutines.channels.Channel<IndexedValue<Any?>>
) {
    suspend fun run() {
        try {
            // The finally block runs whether collection completes, fails or is cancelled, so the
            // count always drops.
            flows[index].collect(
                IndexedChannelCollector(
                    channel = channel,
                    index = index
                )
            )
        } finally {
            // The last finished source closes the shared channel
            if (remaining.decrementAndGet() == 0) {
                channel.close()
            }
        }
    }
}
