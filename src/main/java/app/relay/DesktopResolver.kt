/*
 * Turns saved settings text into a DesktopEndpoint and reply text into typed models. resolve
 * parses with ClientCacheHolder.cache and never throws, while decodeOrThrow decodes with the Json
 * inside its json argument. Callers share the companion's instance.
 */
package app.relay

import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.serializer
import kotlin.reflect.typeOf

/** Reads the saved desktop link and decodes the desktop's replies for [RemoteApiClient]. */
class DesktopResolver {

    /**
     * The endpoint of the saved settings (`{"url","password"}`, see `SessionRepository.settings`);
     * null when they hold no URL. The desktop state is not needed to reach it.
     */
    fun resolve(settingsJson: String, desktopJson: String?): DesktopEndpoint? {
        // Unparseable text, or JSON whose top level is not an object, gives null instead of an
        // exception.
        val settings = runCatching { ClientCacheHolder.cache.parseToJsonElement(settingsJson) as? JsonObject }.getOrNull() ?: return null
        // A missing, null or blank url means no endpoint; for example, a url of one space gives
        // null.
        val url = (settings["url"] as? JsonPrimitive)?.contentOrNull?.takeIf { it.isNotBlank() } ?: return null
        return DesktopEndpoint(url, (settings["password"] as? JsonPrimitive)?.contentOrNull)
    }

    /** Decodes [text] as T; the serializer is looked up at run time, so Java model classes are found. */
    @Suppress("UNCHECKED_CAST")
    inline fun <reified T> decodeOrThrow(json: c5.d_2, text: String): T =
        json.json.decodeFromString(serializer(typeOf<T>()) as KSerializer<T>, text)

    companion object {
        @JvmField
        val instance = DesktopResolver()
    }
}
