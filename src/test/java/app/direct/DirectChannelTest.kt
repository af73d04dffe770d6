/*
 * Drives the direct channel end to end under Robolectric: the host's WebView page is composed, the
 * test calls the page's "Host" JavaScript bridge in the page's place and reads back what the app
 * evaluates in the page, while a relay and account server carry the signalling. The steps depend
 * on their order: page loaded, relay online and start(), offer and ICE exchanged over the relay,
 * state open so requests go through the page's send(), a message handed back to the relay, closed,
 * then disposal. The relay socket is wrapped so every text sent on it is recorded in onRelay.
 */
package app.direct

import android.os.Looper
import android.webkit.WebView
import androidx.compose.runtime.Composition
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.LocalContext
import app.providers.ui.DirectChannelHost
import app.relay.AccountApi
import app.relay.ConnectionState
import app.relay.RelayClient
import app.relay.RemoteApiClient
import app.relay.SessionManager
import app.sidecar.SessionRepository
import app.ui.DirectCalls
import app.ui.JsBridge
import app.ui.RelayResponse
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import okhttp3.WebSocket
import org.json.JSONArray
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.AccountServer

/**
 * The direct channel: its hidden page (DirectChannelHost → RelayLambda's WebView) joined to the
 * relay. The page's JavaScript cannot run here, so the test plays it: it calls the "Host" bridge as
 * the page would (state, signal, data, fallback) and reads what the app asks of the page
 * (evaluateJavascript).
 */
@RunWith(RobolectricTestRunner::class)
class DirectChannelTest {
    private val context = RuntimeEnvironment.getApplication()
    @get:Rule val relay = testing.Relay()

    private fun waitFor(what: String, done: () -> Boolean) = testing.idleUntil(what, 5, done)

    private fun message(raw: String): JsonObject = Json.parseToJsonElement(raw).jsonObject

    /**
     * Gives null for a missing key; a non-primitive value makes jsonPrimitive throw.
     */
    private fun JsonObject.str(key: String) = this[key]?.jsonPrimitive?.content

    @Test
    fun thePageSignalsOverTheRelayAndCarriesItsRequests() {
        val desktop = relay.desktop()
        relay.account(desktop)
        val store = SessionRepository.getInstance(context)

        // The host is composed and its page has loaded before the relay is up: nothing starts yet.
        val composition = Composition {
            CompositionLocalProvider(LocalContext provides context) { DirectChannelHost.render(null, currentComposer, 0) }
        }.also { it.compose() }
        // The page's WebView is the first node of kind "View" in the composed tree.
        val webView = composition.tree.walk().first { it.kind == "View" }.view as WebView
        val page = shadowOf(webView)
        val host = page.getJavascriptInterface("Host") as JsBridge
        // The loaded HTML must define start(), which the app evaluates later.
        assertTrue(page.lastLoadDataWithBaseURL.data.contains("function start()"))
        page.webViewClient.onPageFinished(webView, "https://direct.example/")
        shadowOf(Looper.getMainLooper()).idle()
        // Finishing the page load alone evaluates nothing, because the relay is not online yet.
        assertNull(page.lastEvaluatedJavascript)

        // The relay comes online: the page is told to start.
        runBlocking {
            // Signs in to the account server with its default account and stores the session,
            // which connect then reads.
            store.setSession(AccountApi().signIn(AccountServer.DEFAULT_EMAIL, AccountServer.DEFAULT_PASSWORD, "test phone"))
            SessionManager.connect(store)
        }
        waitFor("the relay") { SessionManager.isOnline() }
        // start() is evaluated only once the page has loaded and the relay is online, in whichever
        // order those happen.
        waitFor("start()") { page.lastEvaluatedJavascript == "start()" }
        val real = RelayClient.webSocket!!
        val onRelay = CopyOnWriteArrayList<String>()
        // Delegates everything to the real socket but records each sent text; it is installed
        // after start() so onRelay holds only what the page's signalling causes.
        RelayClient.webSocket = object : WebSocket by real {
            override fun send(text: String): Boolean = real.send(text).also { onRelay += text }
        }

        host.state("connecting")
        shadowOf(Looper.getMainLooper()).idle()
        // "connecting" marks the controller connecting but not open.
        assertTrue(DirectCalls.controller.isConnecting)
        assertFalse(DirectCalls.controller.isOpen)

        // The page's offer goes to the desktop over the relay; the desktop's answer comes into the page.
        host.signal("offer", "v=0\r\no=- 1 2 IN IP4 127.0.0.1\r\n")
        waitFor("answer()") { page.lastEvaluatedJavascript?.startsWith("answer(") == true }
        // single() fails if anything besides the offer went on the relay.
        val offer = message(onRelay.single())
        assertEquals("direct.offer", offer.str("type"))
        assertEquals("v=0\r\no=- 1 2 IN IP4 127.0.0.1\r\n", offer.str("sdp"))
        // The argument of answer(...) is wrapped in brackets and parsed as a JSON array to get
        // back the string the app passed, an SDP that must contain the data-channel media line.
        assertTrue(JSONArray("[" + page.lastEvaluatedJavascript.removePrefix("answer(").removeSuffix(")") + "]").getString(0)
            .contains("webrtc-datachannel"))

        // ICE candidates go as objects, and the desktop's come into the page as JSON text.
        host.signal("ice", """{"candidate":"candidate:1 1 udp 1 10.0.0.5 5000 typ host","sdpMid":"0","sdpMLineIndex":0}""")
        waitFor("ice()") { page.lastEvaluatedJavascript?.startsWith("ice(") == true }
        // onRelay[1] is the second relay message, after the offer; the candidate goes as a JSON
        // object, not as text.
        val ice = message(onRelay[1])
        assertEquals("direct.ice", ice.str("type"))
        assertEquals("0", (ice["candidate"] as JsonObject).str("sdpMid"))
        val theirs = JSONArray("[" + page.lastEvaluatedJavascript.removePrefix("ice(").removeSuffix(")") + "]").getString(0)
        // The desktop's candidate starts with "candidate:2", which tells it apart from the page's
        // "candidate:1".
        assertTrue(message(theirs).str("candidate")!!.startsWith("candidate:2"))

        // Open: requests take the page's send(), not the relay socket, and the answer the page
        // receives on its channel completes them.
        host.state("open")
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(DirectCalls.controller.isOpen)
        assertTrue(SessionManager.directOpen.value)
        val client = RemoteApiClient(context, store)
        // listSessions runs on another thread because it waits for a reply that only the host.data
        // call below supplies.
        val listing = GlobalScope.async(Dispatchers.IO) { client.listSessions() }
        waitFor("send()") { page.lastEvaluatedJavascript?.startsWith("send(") == true }
        val request = message(JSONArray("[" + page.lastEvaluatedJavascript.removePrefix("send(").removeSuffix(")") + "]").getString(0))
        assertEquals("rc.req", request.str("type"))
        assertEquals("/session", request.str("path"))
        // Still two relay messages: the request went through the page's send(), not the relay.
        assertEquals(2, onRelay.size)
        // The reply echoes the request's rid, which is how the waiting call is matched and
        // completed.
        host.data("""{"type":"rc.res","rid":"${request.str("rid")}","status":200,"contentType":"application/json","body":"[]"}""")
        assertEquals(emptyList<Any>(), runBlocking { listing.await() })

        // When the channel cannot take a message, the page hands it back to the relay.
        val making = GlobalScope.async(Dispatchers.IO) { client.createSession("/direct") }
        // Waits for a send() whose text names both /session and POST, so the earlier list request
        // is not taken for the create.
        waitFor("send()") { page.lastEvaluatedJavascript?.contains("/session") == true && page.lastEvaluatedJavascript?.contains("POST") == true }
        val raw = JSONArray("[" + page.lastEvaluatedJavascript.removePrefix("send(").removeSuffix(")") + "]").getString(0)
        // fallback returns true when it takes the message onto the relay, where the desktop
        // answers the create.
        assertTrue(host.fallback(raw))
        assertEquals("/direct", runBlocking { making.await() }.directory)
        // The text the page handed back goes on the relay unchanged.
        assertEquals(raw, onRelay.last())

        // Closed: the relay socket carries requests again; the page's close signal reaches the desktop.
        host.state("closed")
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(RelayClient.altSenderEnabled)
        assertFalse(SessionManager.directOpen.value)
        host.signal("close", "")
        // The page's close signal reaches the desktop as a direct.close message.
        waitFor("direct.close") { onRelay.any { message(it).str("type") == "direct.close" } }

        // Leaving the screen closes the page's channel and takes it off the relay.
        composition.dispose()
        shadowOf(Looper.getMainLooper()).idle()
        // Disposal evaluates close() in the page, removes the alternate sender and every
        // RelayResponse listener, and leaves the relay itself online.
        assertEquals("close()", page.lastEvaluatedJavascript)
        assertNull(RelayClient.altSender)
        assertTrue(SessionManager.messageListeners.none { it is RelayResponse })
        assertEquals(ConnectionState.ONLINE, RelayClient.state)
    }
}
