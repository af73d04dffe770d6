package app.session2

import app.relay.SidecarOAuthStart
import app.ui2.SelectionHandler

/**
 * Starts the OAuth sign-in for a connection page and hands the result, or the
 * error message, to [handler].
 */
internal class LoadPageAction(
    private val store: ProviderViewModel,
    private val pageId: String,
    private val pageIndex: Int,
    private val handler: SelectionHandler,
) : SuspendJob() {
    /** As the OAuth button launches it (ProviderLaunchAction). */
    constructor(store: ProviderViewModel, pageId: String, pageIndex: Int, handler: SelectionHandler, completion: kotlin.coroutines.Continuation<*>?) :
        this(store, pageId, pageIndex, handler)

    override suspend fun run() = invoke()

    suspend operator fun invoke() {
        val oauth: SidecarOAuthStart
        try {
            oauth = store.repository.authorizeOAuth(pageId, pageIndex)
        } catch (e: Exception) {
            handler(null, e.message)
            return
        }
        try {
            // A throw inside the handler is reported to it once as an error; a throw from that
            // second call propagates.
            handler(oauth, null)
        } catch (e: Exception) {
            handler(null, e.message)
        }
    }
}
