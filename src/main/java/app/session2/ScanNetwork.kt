/*
 * Scans hosts 1 to 254 under the given prefix for desktops, publishing partial results and a
 * percentage after each batch, and ends with the full list or an error when nothing was found.
 */
package app.session2

import kotlinx.coroutines.coroutineScope

class ScanNetwork(private val viewModel: RemoteViewModel, private val prefix: String) {
    suspend operator fun invoke() {
        val f = viewModel.uiState
        f.value = f.value.copy(scanning = true, scanProgress = 0, found = emptyList(), error = null)
        try {
            val found = mutableListOf<DiscoveredServer>()
            // Probe the /24 in batches of 32 hosts, each batch in parallel.
            (1..254).chunked(32).forEachIndexed { i, hosts ->
                found.addAll(coroutineScope {
                    ProbeHosts(hosts, prefix, viewModel).run { invoke() }
                }.filterNotNull())
                // There are eight batches: the first reports 32*100/254 = 12 percent and the
                // eighth 256*100/254 = 100.
                f.value = f.value.copy(scanProgress = ((i + 1) * 32 * 100 / 254).coerceAtMost(100), found = found.toList())
            }
            f.value = f.value.copy(scanning = false, found = found.toList(), scanProgress = 100,
                error = if (found.isEmpty()) "No FenviVan Desktop found. Enable Remote Control → Local network access on the computer." else null)
        } catch (e: kotlinx.coroutines.CancellationException) {
            // Stopped: no error to show.
            f.value = f.value.copy(scanning = false)
            // Cancellation is rethrown after clearing the flag so the caller's scope still sees
            // it.
            throw e
        } catch (e: Exception) {
            f.value = f.value.copy(scanning = false, error = e.message ?: "Scan failed")
        }
    }
}
