/*
 * Runs one of nine UI actions, picked by the integer kind, after casting the stored target and
 * argument to the types that branch needs. The actions are: registering a click handler, setting
 * Compose state, calling a callback, launching work in a coroutine scope, cancelling account jobs
 * before a release, opening a login URL, filling pairing state from a discovered server, toggling
 * a remote connection, and colouring the system bars. The constructor checks nothing, so a kind
 * paired with the wrong target or argument type fails only when invoke runs, with a
 * ClassCastException.
 */
package app.background

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.View
import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import app.session2.AccountViewModel
import app.session2.releaseTask
import app.session2.DiscoveredServer
import app.session2.RemoteViewModel
import app.session2.RemoteUi
import app.session2.copy
import app.session2.Attachment
import app.relay.SidecarOAuthStart
import app.ui2.AssistantComponents
import app.ui2.OpenRequester
import app.data.model.AccountDevice
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Keeps only its three constructor values, so each invoke reads the current state it changes
 * rather than a copy taken at construction.
 */
class ActionDispatcher(
    private val target: Any,
    private val kind: Int,
    private val argument: Any,
) : C4.a_2 {

    /** The compiled screens call it as their Function0 (C4.a_2). */
    override fun b(): Any = invoke()

    override fun invoke() {
        // Any kind outside 0 to 8 falls to the last branch, which expects a View target and a
        // TextSizes argument.
        when (kind) {
        0 -> {
            val agent = argument as NamedItem
            val targetRegistry = target as Registry
            // The new handler gets the same registry plus the value 1, and it is keyed by the
            // item's name.
            targetRegistry.register(agent.name, ItemClickHandler(targetRegistry, 1))
        }
        1 -> {
            // The generic type is not checked at runtime, so a state of another element type
            // passes this cast and fails only where the value is later read.
            val container = argument as MutableState<AccountDevice?>
            container.value = target as AccountDevice
        }
        2 -> {
            val callback = target as (String) -> Unit
            callback(argument as String)
        }
        3 -> {
            val chunkLookup = argument as AnimationFactory
            val scope = target as CoroutineScope
            scope.launch {
                OpenRequester(chunkLookup)
            }
        }
        4 -> {
            AssistantComponents.suggestions
            val state = target as MutableState<List<Attachment>>
            // Uses identity, so only the exact instance passed in is dropped: with [a, b] and
            // argument a the result is [b], and an equal but distinct copy of a stays; assigning a
            // new list notifies the state's readers.
            state.value = state.value.filter { it !== argument }
        }
        5 -> {
            val viewModel = target as AccountViewModel
            val startContinuation = argument as () -> Unit
            val pendingJob = viewModel.pendingJob
            // Both jobs are cancelled before the release launches so neither keeps running beside
            // it; a null job is skipped.
            pendingJob?.cancel()
            val poller = viewModel.pollJob
            poller?.cancel()
            val scope = viewModel.viewModelScope
            scope.launch {
                releaseTask(viewModel, startContinuation)
            }
        }
        6 -> {
            val startContainer = argument as MutableState<SidecarOAuthStart?>
            // Throws NullPointerException if no OAuth start has been stored in the state yet.
            val loginUrl = startContainer.value!!.url
            val uri = Uri.parse(loginUrl)
            val intent = Intent("android.intent.action.VIEW", uri)
            val targetContext = target as Context
            targetContext.startActivity(intent)
        }
        7 -> {
            val server = argument as DiscoveredServer
            val url = server.url
            val pairing = target as RemoteViewModel
            val pairingState = pairing.uiState
            val currentState = pairingState.value
            // The copy sets url and pendingFound to the server's URL, clears the password, error
            // and found list, and keeps every other field.
            pairingState.value = currentState.copy(
                url = url,
                password = "",
                error = null,
                found = emptyList(),
                pendingFound = url,
            )
        }
        8 -> {
            val connectionState = argument as MutableState<RemoteUi>
            val isConnected = connectionState.value.connected
            val pairing = target as RemoteViewModel
            // Reads the connection flag at click time, so the same dispatcher disconnects when
            // connected and otherwise connects with a null argument.
            if (isConnected) {
                pairing.disconnect()
            } else {
                pairing.connectTo(null)
            }
        }
        else -> {
            val view = target as View
            val context = view.context
            // Requires that the view's context is itself the Activity; a wrapped context fails
            // this cast.
            val targetActivity = context as Activity
            val window = targetActivity.window
            val background = argument as TextSizes
            val backgroundColor = background.backgroundColor
            window.statusBarColor = ComposeColor.toArgb(backgroundColor)
            window.navigationBarColor = ComposeColor.toArgb(backgroundColor)
            val sdkInt = Build.VERSION.SDK_INT
            // SDK 35 and up gets the Api35 controller, 30 to 34 the Api30 one, and older versions
            // the base one.
            val barController = if (sdkInt >= 30) {
                DecorInsets(19, view).view = view
                val sdkInt2 = Build.VERSION.SDK_INT
                if (sdkInt2 >= 35) {
                    WindowInsetsControllerApi35(window)
                } else if (sdkInt2 >= 30) {
                    WindowInsetsControllerApi30(window)
                } else {
                    WindowInsetsControllerBase(window)
                }
            } else {
                WindowInsetsControllerBase(window)
            }
            barController.setAppearanceLightStatusBars(false)
            val sdkInt3 = Build.VERSION.SDK_INT
            val navBarController = if (sdkInt3 >= 30) {
                DecorInsets(19, view).view = view
                val sdkInt4 = Build.VERSION.SDK_INT
                if (sdkInt4 >= 35) {
                    WindowInsetsControllerApi35(window)
                } else if (sdkInt4 >= 30) {
                    WindowInsetsControllerApi30(window)
                } else {
                    WindowInsetsControllerBase(window)
                }
            } else {
                WindowInsetsControllerBase(window)
            }
            navBarController.setAppearanceLightNavigationBars(false)
        }
        }
    }
}
