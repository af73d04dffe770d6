package app.relay

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** One part of a desktop message: text, or a file with its data URL. */
@Serializable
@SerialName("ai.fenvivan.app.data.api.SidecarMessagePart")
data class SidecarMessagePart(
    @JvmField val id: String? = null,
    @JvmField val type: String,
    @JvmField val text: String? = null,
    @JvmField val mime: String? = null,
    @JvmField val filename: String? = null,
    @JvmField val url: String? = null,
)

/** The serializer under the name the Java serializers use. */
object SidecarMessagePartSerializer : X4.a_2<SidecarMessagePart>, KSerializer<SidecarMessagePart> by SidecarMessagePart.serializer()
