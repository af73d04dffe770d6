/*
 * Checks that SessionRepository writes its settings to a preferences file and reads them back
 * through the flows of a fresh instance. It also checks how the store reacts when a different
 * customer signs in. The first test writes through one store and reads through a second one built
 * on the same context, so the values must come from storage and not from memory. The second test
 * builds the store through the factory. It checks that pruning keeps only allowed model picks, and
 * that a new customer clears the desktop link and the picks.
 */
package app.sidecar

import app.data.model.Session
import app.relay.SidecarModelPick
import java.io.File
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The settings store: what the edit steps write comes back through the flows of a new store. */
@RunWith(RobolectricTestRunner::class)
class SessionRepositoryTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun editsComeBackThroughTheFlowsOfANewStore() = runBlocking {
        val first = SessionRepository(context)
        first.setSession(Session("S1.token.sig", "cus_1", 7L, 2_000_000_000L, 1_700_000_000L))
        // The trailing slashes are dropped: the URL read back below ends at the port.
        first.setSidecarCredentials("http://10.0.0.5:4096//", "secret")
        first.setPendingSessionId("ses_1")
        first.setPendingPairing("fenvivan://remote/pair?url=x")
        first.setModelForSession("ses_1", SidecarModelPick("opencode", "big", "Big"))
        first.setHiddenModels(setOf("opencode:small"))

        val store = SessionRepository(context)
        assertEquals("cus_1", store.session.first()!!.customerId)
        assertEquals("S1.token.sig", store.session.first()!!.token)
        assertEquals("http://10.0.0.5:4096", store.sidecarUrl.first())
        assertEquals("secret", store.sidecarPassword.first())
        assertEquals("ses_1", store.pendingSessionId.first())
        assertEquals("fenvivan://remote/pair?url=x", store.pendingPairing.first())
        assertEquals(mapOf("ses_1" to SidecarModelPick("opencode", "big", "Big")), store.modelBySession.first())
        assertEquals(setOf("opencode:small"), store.hiddenModels.first())
        // A non-empty file under filesDir shows the values actually reached disk.
        assertTrue(File(context.filesDir, "datastore/settings.preferences_pb").length() > 0)
    }

    @Test
    fun otherAccountClearsTheDesktopAndPruneKeepsAllowedPicks() = runBlocking {
        val store = SessionRepository.factory.create(context)
        store.setSession(Session("S1.a.b", "cus_1", null, 2_000_000_000L, 1L))
        store.setSidecarCredentials("http://h:4096", "pw")
        store.setModelForSession("a", SidecarModelPick("p", "m", "M"))
        store.setModelForSession("b", SidecarModelPick("p", "gone", "G"))
        // Allowed entries are provider:model keys; only session a's pick, p:m, is in the set, so
        // b's pick is removed.
        store.pruneModelPicks(setOf("p:m"))
        assertEquals(setOf("a"), store.modelPicks.first().keys)

        // A session for a different customerId clears the stored sidecar URL and all per-session
        // model picks.
        store.setSession(Session("S1.c.d", "cus_2", null, 2_000_000_000L, 1L))
        assertNull(store.sidecarUrl.first())
        assertEquals(emptyMap<String, SidecarModelPick>(), store.modelBySession.first())
        // getInstance reads the same stored data that the factory-built store wrote.
        assertEquals("cus_2", SessionRepository.getInstance(context).session.first()!!.customerId)
    }
}
