package app.datastore

import app.session2.RefreshContinuation
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.dropWhile
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.takeWhile
import kotlinx.coroutines.withContext

class DataStoreCollector(private val store: RefreshContinuation) {

    suspend fun collect(collector: FlowCollector<Any?>) {
        // The first read runs in the store scope's context rather than the caller's.
        val result = withContext(store.scope.coroutineContext) {
            store.readResult()
        }
        // An empty result ends collection with nothing emitted, and an error result rethrows its
        // stored error unchanged.
        when (result) {
            is Success -> {
                val savedValue = result.value
                collector.emit(savedValue)
            }

            is BugResult -> throw IllegalStateException(
                "This is a bug in DataStore. Please file a bug at: " +
                    "https://issuetracker.google.com/issues/new?component=907884&template=1466542",
            )

            is ErrorResult -> throw result.error

            is EmptyResult -> return
        }

        // Follow later updates until the store reaches its final state,
        // skipping the state that was already emitted above.
        collector.emitAll(
            store.holder.current
                .takeWhile { it !is EmptyResult }
                .dropWhile { it === result }
                .map { (it as Success).value },
        )
    }
}
