package app.session2

internal suspend fun probeNetwork(viewModel: RemoteViewModel) {
            // Delegates to the network monitor's probe, passing null as its argument.
            viewModel.networkMonitor.probe(null)
        }
