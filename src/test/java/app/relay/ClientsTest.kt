package app.relay

import app.bootstrap.AppLambdaHub
import io.ktor.http.ContentType
import io.ktor.http.HttpStatusCode
import io.ktor.server.application.call
import io.ktor.server.cio.CIO
import io.ktor.server.engine.EmbeddedServer
import io.ktor.server.engine.embeddedServer
import io.ktor.server.request.header
import io.ktor.server.request.receiveText
import io.ktor.server.response.respond
import io.ktor.server.response.respondText
import io.ktor.server.routing.delete
import io.ktor.server.routing.get
import io.ktor.server.routing.patch
import io.ktor.server.routing.post
import io.ktor.server.routing.routing
import java.util.Base64
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test

/** SidecarApi and AccountApi through the real ktor client and okhttp, against a small local server. */
class ClientsTest {
    companion object {
        private lateinit var server: EmbeddedServer<*, *>
        private lateinit var base: String
        private val desktopAuth = "Basic " + Base64.getEncoder().encodeToString("opencode:pw".toByteArray())
        private val token = "S1." + Base64.getUrlEncoder().withoutPadding().encodeToString("""{"sub":"c1","tg":77}""".toByteArray()) + ".sig"

        @BeforeClass @JvmStatic
        fun start() {
            server = embeddedServer(CIO, port = 0, host = "127.0.0.1") {
                routing {
                    fun json(text: String) = text
                    get("/session") {
                        if (call.request.header("Authorization") != desktopAuth) return@get call.respond(HttpStatusCode.Unauthorized)
                        call.respondText("""[{"id":"s1","title":"First"}]""", ContentType.Application.Json)
                    }
                    post("/session") { call.respondText(json("""{"id":"s2","directory":"/w"}"""), ContentType.Application.Json) }
                    patch("/session/s2") {
                        val title = Regex(""""title":"([^"]*)"""").find(call.receiveText())!!.groupValues[1]
                        call.respondText("""{"id":"s2","title":"$title"}""", ContentType.Application.Json)
                    }
                    delete("/session/s2") { call.respond(HttpStatusCode.NoContent) }
                    get("/session/gone/message") { call.respond(HttpStatusCode.NotFound) }
                    get("/control/tasks") { call.respondText("boom", status = HttpStatusCode.InternalServerError) }
                    get("/control/ping") { call.respondText("""{"app":"fenvivan","name":"box"}""") }
                    post("/license/auth/signin") {
                        call.respondText("""{"status":"ok","token":"$token","customer_id":"c1","exp":100}""", ContentType.Application.Json)
                    }
                    get("/account/me/devices") {
                        call.respondText("""{"devices":[{"id":"d1","created_at":1,"last_seen_at":2,"is_current":true}]}""", ContentType.Application.Json)
                    }
                    get("/license/auth/access") {
                        if (call.request.header("Authorization") != "Bearer $token") return@get call.respond(HttpStatusCode.Unauthorized)
                        call.respondText("""{"access":{"allowed":false,"reason":"license_required"}}""", ContentType.Application.Json)
                    }
                }
            }.start()
            val port = runBlocking { server.engine.resolvedConnectors().first().port }
            base = "http://127.0.0.1:$port"
            System.setProperty("fenvivan.account.url", base)
        }

        @AfterClass @JvmStatic
        fun stop() {
            server.stop(0, 0)
            System.clearProperty("fenvivan.account.url")
        }
    }

    private fun <T> failure(block: suspend () -> T): Throwable? = runCatching { runBlocking { block() } }.exceptionOrNull()

    @Test
    fun desktop() = runBlocking {
        val api = SidecarApi()
        assertEquals("First", api.listSessions(base, "pw").single().title)
        val created = api.createSession(base, "pw", "/w")
        assertEquals("s2" to "/w", created.sessionId to created.directory)
        assertEquals("Renamed", api.renameSession(base, "pw", "s2", "Renamed").title)
        api.deleteSession(base, "pw", "s2")
        assertTrue(api.listMessages(base, "pw", "gone").isEmpty())
        assertEquals("box", api.fetchServerName(base, 2000))
        assertEquals(AppLambdaHub.accountBaseUrl(), base)
    }

    @Test
    fun desktopErrors() {
        val api = SidecarApi()
        assertTrue(failure { api.listSessions(base, "wrong") } is UnauthorizedException)
        val e = failure { api.listTasks(base, "pw") }
        assertTrue("$e", e is ApiException && e.statusCode == 500 && e.message == "boom")
    }

    @Test
    fun account() = runBlocking {
        val api = AccountApi()
        val session = api.signIn("a@b.c", "pw", "Phone")
        assertEquals(Triple(token, "c1", 77L), Triple(session.token, session.customerId, session.telegramUserId))
        assertTrue(api.getDevices(token).devices.single().let { (it as app.data.model.AccountDevice).isCurrent })
        assertEquals("license_required", api.getAccountAccess(token).reason)
        assertEquals("session_invalid", api.getAccountAccess("expired").reason)
        assertNull(failure { api.getAccountAccess(token) })
    }
}
