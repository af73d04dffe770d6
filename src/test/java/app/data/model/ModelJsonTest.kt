/*
 * Decodes and encodes literal JSON through the kotlinx serializers of the account, session, relay
 * and sidecar model types, checking key names, defaults, optional fields and required-field
 * errors. Every check goes through decode and encode, which look the serializer up from the
 * reified type at run time rather than binding one at compile time, so a type without a usable
 * serializer fails here. assertMissing pins the error a missing required field raises. The tests
 * share nothing but the lenient json instance.
 */
package app.data.model

import app.relay.RemoteRelay
import app.relay.ScreenShot
import app.relay.SidecarAuthMethod
import app.relay.SidecarHello
import app.relay.SidecarMessage
import app.relay.SidecarMessagePart
import app.relay.SidecarModel
import app.relay.SidecarModelRef
import app.relay.SidecarOAuthStart
import app.relay.SidecarPromptPart
import app.relay.SidecarPromptRequest
import app.relay.SidecarProvider
import app.relay.SidecarProviderList
import app.relay.SidecarSessionInfo
import app.relay.SidecarTask
import app.relay.SidecarTasks
import java.util.Base64
import kotlin.reflect.typeOf
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.serializer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** Real JSON through the Java model serializers, looked up at run time as ktor's body<T>() does. */
class ModelJsonTest {
    /**
     * ignoreUnknownKeys lets payloads carry extra fields, such as "extra":1 in the first device,
     * without failing; without it those decodes would throw.
     */
    private val json = Json { ignoreUnknownKeys = true }

    @Suppress("UNCHECKED_CAST")
    private inline fun <reified T> decode(text: String): T = json.decodeFromString(serializer(typeOf<T>()), text) as T

    private inline fun <reified T> encode(value: T): String = json.encodeToString(serializer(typeOf<T>()), value)

    private inline fun <reified T> assertMissing(field: String, text: String) {
        // Passes only when decoding throws a SerializationException whose message names the field;
        // a decode that succeeds leaves e null and fails with "null" as the message, and any other
        // exception fails showing its own text.
        val e = runCatching { decode<T>(text) }.exceptionOrNull()
        assertTrue("$e", e is SerializationException && field in e.message.orEmpty())
    }

    @Test
    fun accounts() {
        // The first device leaves out revoked_at, active and is_current, and the second leaves out
        // device_label, so the expected values below show the defaults: null label, null
        // revoked_at, active true, is_current false.
        val devices = decode<DevicesResponse>(
            """{"devices":[{"id":"d1","device_label":"Pixel","created_at":10,"last_seen_at":20,"extra":1},
               {"id":"d2","created_at":1,"last_seen_at":2,"revoked_at":3,"active":false,"is_current":true}]}""",
        ).devices as List<AccountDevice>
        assertEquals(AccountDevice("d1", "Pixel", 10, 20, null, true, false), devices[0])
        assertEquals(AccountDevice("d2", null, 1, 2, 3L, false, true), devices[1])
        // last_seen_at has no default, so leaving it out is an error that names it.
        assertMissing<AccountDevice>("last_seen_at", """{"id":"d3","created_at":1}""")

        val access = decode<AccountAccessResponse>("""{"access":{"allowed":false,"reason":"license_required"}}""").access
        assertEquals("license_required", access.reason)
        // The access object carries only allowed and reason, so licenseActive and emailVerified
        // both fall back to false.
        assertFalse(access.licenseActive || access.emailVerified)

        val me = decode<AccountMe>("""{"customer_id":"c1","status":"approved","created_at":5,"email":"a@b.c"}""")
        assertEquals("c1" to "a@b.c", me.customerId to me.email)
        // telegramUserId is null when its key is absent.
        assertNull(me.telegramUserId)
        // bot_url is required in the auth start reply even when pin and expires_at are present.
        assertMissing<AuthStartResponse>("bot_url", """{"pin":"1234","expires_at":9}""")
        val poll = decode<AuthPollResponse>("""{"status":"ok","token":"t","customer_id":"c","exp":99}""")
        assertEquals(99L, poll.exp)

        // Session: signed_in_at defaults to now; a round trip keeps every field.
        val before = System.currentTimeMillis() / 1000
        // signedInAt is absent, so its default is computed at decode time; before is read first in
        // whole seconds, so the default can only be smaller if it uses another scale.
        val session = decode<Session>("""{"token":"t","customer_id":"c","expires_at":100}""")
        assertTrue(session.signedInAt >= before)
        // Every field is set explicitly, so the round trip shows none is dropped or replaced by a
        // default.
        val stored = Session("t", "c", 42L, 100, 7)
        assertEquals(stored, decode<Session>(encode(stored)))
        assertMissing<Session>("expires_at", """{"token":"t","customer_id":"c"}""")

        // The comparison is on exact text, so a renamed key or reordered property breaks it.
        assertEquals(
            """{"username":"a@b.c","password":"pw","device_label":"Phone"}""",
            encode(SignInRequest("a@b.c", "pw", "Phone")),
        )
        // Builds an unpadded URL-safe Base64 middle part so the token has the S1.<payload>.sig
        // shape that decodeToken splits on dots.
        val payload = Base64.getUrlEncoder().withoutPadding().encodeToString("""{"sub":"c9","tg":77,"exp":1}""".toByteArray())
        val peek = SessionTokenDecoder.decodeToken("S1.$payload.sig")!!
        assertEquals("c9" to 77L, peek.sub to peek.tg)
        // A middle part that is not Base64 gives null rather than an exception.
        assertNull(SessionTokenDecoder.decodeToken("S1.%%%.sig"))

        // RemoteRelay keys are camelCase, unlike the snake_case account models; key is absent here
        // and decodes to null.
        val relay = decode<RemoteRelay>("""{"relayUrl":"wss://r","code":"k","token":"t"}""")
        assertEquals("wss://r", relay.relayUrl)
        assertNull(relay.key)
    }

    @Suppress("UNCHECKED_CAST")
    @Test
    fun sessionsAndMessages() {
        // The second session has no title or updated_at; the JSON "id" lands in sessionId.
        val sessions = decode<List<SidecarSessionInfo>>(
            """[{"id":"s1","title":"Fix","updated_at":5},{"id":"s2","directory":"/w"}]""",
        )
        assertEquals(listOf("s1", "s2"), sessions.map { it.sessionId })
        assertEquals(5L, sessions[0].updatedAt)
        assertNull(sessions[1].title)
        assertMissing<SidecarSessionInfo>("id", """{"title":"x"}""")

        // The second message has no parts key, so parts defaults to an empty list; time and a part
        // id are optional.
        val messages = decode<List<SidecarMessage>>(
            """[{"info":{"id":"m1","role":"user","sessionID":"s1","time":{"created":1}},
                 "parts":[{"id":"p1","type":"text","text":"hi"},{"type":"file","mime":"image/png","url":"data:x"}]},
                {"info":{"id":"m2","role":"assistant"}}]""",
        )
        assertEquals("user", messages[0].info.role)
        assertEquals(SidecarMessagePart(id = "p1", type = "text", text = "hi"), messages[0].parts[0])
        assertEquals("data:x", (messages[0].parts[1] as SidecarMessagePart).url)
        assertTrue(messages[1].parts.isEmpty())
        // info has no default, so a message without it is refused.
        assertMissing<SidecarMessage>("info", """{"parts":[]}""")

        // Only type, text and the last argument are non-null; the encoded form below shows that
        // the last value is not sent.
        val request = SidecarPromptRequest(
            listOf(SidecarPromptPart("text", "hello", null, null, null, 28)),
            SidecarModelRef("anthropic", "claude"),
            null,
        )
        // "type" is a default: the desktop gets it only from a Json that encodes defaults.
        val sent = Json { encodeDefaults = true; explicitNulls = false }
            .encodeToJsonElement(SidecarPromptRequest.Companion.serializer() as KSerializer<Any?>, request).jsonObject
        // explicitNulls = false drops the three null fields, so only type and text reach the
        // desktop; the trailing 28 does not appear either.
        assertEquals("""[{"type":"text","text":"hello"}]""", sent["parts"].toString())
        // SidecarModelRef encodes its fields as providerID and modelID.
        assertEquals("""{"providerID":"anthropic","modelID":"claude"}""", sent["model"].toString())
        // The test's json leaves defaults out, so this round trip also shows a missing type
        // decodes back to the same default.
        assertEquals(request, decode<SidecarPromptRequest>(encode(request)))

        // pin defaults to empty and kind to "mobile" when only id and token are sent.
        val hello = decode<SidecarHello>("""{"id":"p","token":"t"}""")
        assertEquals("" to "mobile", hello.pin to hello.kind)
        assertEquals("abc", decode<ScreenShot>("""{"jpeg":"abc"}""").jpeg)
    }

    @Test
    fun providers() {
        // Models arrive as a map keyed by model id, and the JSON key "default" fills the defaults
        // property.
        val list = decode<SidecarProviderList>(
            """{"all":[{"id":"opencode","name":"OpenCode","models":{
                   "m1":{"id":"m1","name":"Free","cost":{"input":0,"output":0.5}},"m2":{"id":"m2","name":"NoCost"}}},
                 {"id":"openai","name":"OpenAI"}],
               "connected":["opencode"],"default":{"opencode":"m1"}}""",
        )
        val opencode = list.all[0] as SidecarProvider
        val m1 = opencode.models["m1"] as SidecarModel
        assertEquals(0.5, m1.cost.output, 0.0)
        // m2 has no cost object, so cost is null; the second provider has no models key and gets
        // an empty map.
        assertNull((opencode.models["m2"] as SidecarModel).cost)
        assertTrue((list.all[1] as SidecarProvider).models.isEmpty())
        assertEquals(listOf("opencode"), list.connected)
        assertEquals(mapOf("opencode" to "m1"), list.defaults)
        // Every field of the provider list has a default, so an empty object decodes.
        assertTrue(decode<SidecarProviderList>("{}").all.isEmpty())
        assertMissing<SidecarProvider>("name", """{"id":"x"}""")

        // Decodes straight into a map from provider id to its auth methods; label is optional and
        // null when absent.
        val auth = decode<Map<String, List<SidecarAuthMethod>>>("""{"openai":[{"type":"oauth","label":"ChatGPT"},{"type":"api"}]}""")
        assertEquals("ChatGPT", auth.getValue("openai")[0].label)
        assertNull(auth.getValue("openai")[1].label)

        val start = decode<SidecarOAuthStart>("""{"url":"https://auth"}""")
        // method defaults to "code" and instructions to "" when only url is sent.
        assertEquals("code" to "", start.method to start.instructions)
        assertMissing<SidecarOAuthStart>("url", "{}")
    }

    @Test
    fun tasks() {
        // The two lists carry different fields: the running task has no state, the completed one
        // no title.
        val tasks = decode<SidecarTasks>(
            """{"running":[{"id":"t1","title":"Build","started":3}],
               "completed":[{"id":"t2","state":"done","detail":"ok","updated":9}]}""",
        )
        val running = tasks.running[0] as SidecarTask
        // state defaults to "running" when absent.
        assertEquals(Triple("Build", "running", 3L), Triple(running.title, running.state, running.started))
        val done = tasks.completed[0] as SidecarTask
        // title defaults to empty when absent.
        assertEquals(Triple("", "done", 9L), Triple(done.title, done.state, done.updated))
        assertTrue(decode<SidecarTasks>("{}").running.isEmpty())
        assertMissing<SidecarTask>("id", """{"title":"x"}""")
        // The round trip through a json that leaves defaults out still gives an equal value, so
        // decoding restores the same defaults.
        assertEquals(tasks, decode<SidecarTasks>(encode(tasks)))
    }
}
