package app.session2

internal suspend fun probeNetwork(viewModel: RemoteViewModel) {
            // Probes the saved link again, as a change of network does.
            viewModel.uiState.value.savedUrl?.let { viewModel.scheduleProbe(it) }
        }
