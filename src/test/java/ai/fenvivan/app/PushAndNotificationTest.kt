/*
 * Checks two hand-offs into MainActivity. First, a push token left pending in the "fcm"
 * preferences must stay pending while the desktop is unreachable. It must then reach the desktop
 * once a stored session brings the relay up. Second, a launch intent carrying session_id must come
 * out on SessionOpenBus.
 */
package ai.fenvivan.app

import android.content.Context
import android.content.Intent
import android.os.Looper
import app.relay.AccountApi
import app.sidecar.SessionRepository
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.AccountServer

/** The push token the host's messaging service leaves pending, and a notification's session. */
@RunWith(RobolectricTestRunner::class)
class PushAndNotificationTest {
    private val context = RuntimeEnvironment.getApplication()
    @get:Rule val relay = testing.Relay()

    private fun waitFor(what: String, done: () -> Boolean) = testing.idleUntil(what, 15, done)

    @Test
    fun aPendingPushTokenIsSentToTheDesktopOnceItIsOnline() {
        val desktop = relay.desktop()
        relay.account(desktop)
        val fcm = context.getSharedPreferences("fcm", Context.MODE_PRIVATE)
        // commit() writes synchronously, so the token and the flag are stored before the activity
        // starts reading them.
        fcm.edit().putString("token", "push-token-1").putBoolean("pending", true).commit()

        // The desktop is not reachable yet: the token stays pending.
        Robolectric.buildActivity(MainActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idle()
        // The default false means this passes only if the flag is still stored as true.
        assertEquals(true, fcm.getBoolean("pending", false))

        // Signed in, the app opens the relay, which brings the desktop online: the token goes to it and
        // is no longer pending.
        val store = SessionRepository.getInstance(context)
        runBlocking { store.setSession(AccountApi().signIn(AccountServer.DEFAULT_EMAIL, AccountServer.DEFAULT_PASSWORD, "test phone")) }
        // The waits run in this order: the desktop must hold exactly this one token, and only then
        // must pending read false. The default true there means a removed key keeps the wait going
        // rather than passing.
        waitFor("the token at the desktop") { desktop.pushTokens() == listOf("push-token-1") }
        waitFor("the token marked sent") { !fcm.getBoolean("pending", true) }
    }

    @Test
    fun aNotificationAsksTheChatToOpenItsSession() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup()
        // newIntent hands the extra to the activity that is already set up rather than building a
        // new one.
        activity.newIntent(Intent(Intent.ACTION_MAIN).putExtra("session_id", "ses_from_push"))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("ses_from_push", runBlocking { SessionOpenBus.opens.first() })
    }
}
