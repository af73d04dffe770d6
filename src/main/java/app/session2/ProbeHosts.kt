package app.session2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

/**
 * Probes all given last octets concurrently in the caller's scope; awaitAll keeps input order,
 * with null for hosts that did not answer.
 */
class ProbeHosts(private val hosts: List<Int>, private val host: String, private val viewModel: RemoteViewModel) {
    suspend operator fun CoroutineScope.invoke(): List<DiscoveredServer?> {
        return hosts.map { octet ->
            async {
                ProbeHostPort(host, octet, viewModel)()
            }
        }.awaitAll()
    }
}
