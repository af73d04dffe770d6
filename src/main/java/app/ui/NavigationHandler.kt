/*
 * Dispatches on kind to one of three jobs: building the navigation graph, taking a file-picker
 * result, or taking a QR scan result. first, second and third mean different captured values in
 * each kind. k always returns p4.y_2.a, and a kind other than 2, 3 or 6 does nothing.
 */
package app.ui

import android.content.Context
import android.net.Uri
import androidx.navigation.NavGraphBuilder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.background.AccountDestination
import app.background.AuthDestination
import app.background.ComposableRoute
import app.background.GateDestination
import app.background.HomeDestination
import app.background.ListItemLambda
import app.background.ChatDestination
import app.background.RemoteDestination
import app.providers.ui.RemoteScreens
import app.session2.Attachment
import app.ui2.AssistantComponents
import app.ui2.AttachmentLoader
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.viewModel
import app.providers.ui.PairingScreens
import app.session2.AccountViewModel2
import app.session2.PairingViewModel
import app.session2.ViewModelFactory

/**
 * Lambdas chosen by kind. Kind 2 is the app's navigation graph (the NavHost builder of
 * ScaffoldContentLambda): it registers what each route composes.
 */
class NavigationHandler(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val kind: Int,
) : C4.c_2 {
    override fun k(o: Any?): Any? {
        when (kind) {
            2 -> {
                val nav = first as u2.A_2
                val graph = o as NavGraphBuilder
                // Routes that need a view model create it inside their composable with
                // ViewModelFactory (selector 1 for pairing, 0 for account). This scopes each view
                // model to its back-stack entry.
                graph.composable(AuthDestination.AUTH.route) { _ ->
                    val factory = ViewModelFactory(LocalContext.current, 1)
                    PairingScreens.PairingScreen(viewModel<PairingViewModel>(factory = factory), currentComposer, 0)
                }
                // Gate and Home use prebuilt lambdas that capture nav; the gate's lambda also gets
                // third.
                graph.composable(GateDestination.GATE.route, ComposableRoute(nav, third, 1))
                graph.composable(AccountDestination.ACCOUNT.route) { entry ->
                    val account = viewModel<AccountViewModel2>(factory = ViewModelFactory(LocalContext.current, 0))
                    ComposableRoute(nav, account, 0).e(this, entry, currentComposer, 0)
                }
                graph.composable(HomeDestination.HOME.route, ListItemLambda(0, nav))
                graph.composable(ChatDestination.CHAT.route) { _ ->
                    AssistantComponents.ChatScreen(null, null, currentComposer as D0.p_2, 0)
                }
                graph.composable(RemoteDestination.REMOTE.route) { _ ->
                    RemoteScreens.showRemoteScreen(null, currentComposer as runtime.Composer, 0)
                }
            }
            // Kind 3: the chat's file picker returned (null when nothing was picked). The file is
            // loaded off the main thread and joins the pending attachments that the next prompt
            // sends; an empty, too large or unreadable file is left out.
            3 -> {
                // A cancelled pick arrives as null and returns at once, without launching
                // anything.
                val uri = o as Uri? ?: return p4.y_2.a
                val pending = second as D0.b0_2
                (first as CoroutineScope).launch {
                    // Sums the dataUrl lengths of the attachments already pending and hands the
                    // total to AttachmentLoader; for example, 1000 and 2500 give 3500.
                    val size = (pending.getValue() as List<*>).sumOf { (it as Attachment).dataUrl.length }
                    val loader = AttachmentLoader(third as Context, uri, size, null)
                    // The IO result is destructured into status and file, and only status 0
                    // appends.
                    val (status, file) = withContext(Dispatchers.IO, loader as suspend CoroutineScope.() -> Any?) as p4.i_2
                    // Re-reads the pending list after the load instead of reusing the first read,
                    // so attachments added meanwhile are kept. The new list replaces the old one
                    // rather than mutating it.
                    if (status == 0) pending.setValue(pending.getValue() as List<*> + file)
                }
            }
            // Kind 6: the QR scanner's result on the Remote screen. The dialog closes and the
            // code's offer (the pairing link, or "url\npassword") becomes the pending pairing.
            6 -> {
                (second as D0.b0_2).setValue(false)
                val text = (o as String).trim()
                val link = Uri.parse(text)
                val payload = if (link.scheme == "fenvivan" && link.getQueryParameter("url") != null) {
                    "${link.getQueryParameter("url")!!.substringAfterLast('/')}\n${link.getQueryParameter("password") ?: ""}"
                } else {
                    text
                }
                (first as kotlinx.coroutines.CoroutineScope).launch {
                    (third as app.sidecar.SessionRepository).setPendingPairing(payload)
                }
            }
        }
        return p4.y_2.a
    }
}
