package app.session2

/**
 * Tries each allowed port on one address in order and returns the first that answers with a server
 * name, or null if none does.
 */
class ProbeHostPort(private val host: String, private val octet: Int, private val viewModel: RemoteViewModel) {
    suspend operator fun invoke(): DiscoveredServer? {
        for (code in RemoteViewModel.ALLOWED_CODES) {
            val ip = "$host.$octet"
            val u = "http://$ip:$code"
            val info = viewModel.api.fetchServerName(u, 400L)
            if (info != null) return DiscoveredServer(u, info)
        }
        return null
    }
}
