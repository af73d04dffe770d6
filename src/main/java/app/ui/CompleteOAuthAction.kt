/*
 * At click time, reads the pasted code from its state, or passes null when no code state was
 * given. It then hands that code and the captured states to completeOAuth, which does the work.
 * The class always returns p4.y_2.a.
 */
package app.ui

import app.session2.ProviderViewModel
import app.ui2.completeOAuth

/**
 * Completes an OAuth sign-in on the desktop (oauthCallbackJob): "Completa" in code mode hands the pasted
 * [code]; "Ho completato l'accesso" has none, as the provider's page finished the sign-in.
 */
class CompleteOAuthAction(
    private val viewModel: ProviderViewModel,
    private val busy: D0.b0_2,
    private val selected: D0.b0_2,
    private val method: D0.f0_2,
    private val code: D0.b0_2?,
    private val onConnected: C4.a_2,
    private val oauthStart: D0.b0_2,
    private val error: D0.b0_2,
) : C4.a_2 {
    override fun b(): Any {
        completeOAuth(viewModel, busy, selected, method, code?.let { it.getValue() as String }, onConnected, oauthStart, error)
        return p4.y_2.a
    }
}
