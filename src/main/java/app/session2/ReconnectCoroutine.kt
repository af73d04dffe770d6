/*
 * Suspends until the view model's connectSession call returns.
 */
package app.session2

internal suspend fun reconnect(viewModel: RemoteViewModel) {
            viewModel.connectSession()
        }
