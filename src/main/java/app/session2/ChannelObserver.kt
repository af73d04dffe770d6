/*
 * Reloads the endpoint from settings whenever the network monitor reports a change, ignoring the
 * change value.
 */
package app.session2

class ChannelObserver(private val viewModel: RemoteViewModel) {

    suspend fun observe() {
        viewModel.networkMonitor.changes.collect { _ ->
            viewModel.settings.loadEndpoint()
        }
    }
}
