/*
 * Tags each value with its source index, sends it to the shared channel, then yields so other
 * collectors can run.
 */
package app.flow

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.yield

internal class IndexedChannelCollector(
    private val channel: Channel<IndexedValue<Any?>>,
    private val index: Int
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        channel.send(IndexedValue(index, value))
        yield()
    }
}
