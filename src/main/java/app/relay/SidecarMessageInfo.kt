package app.relay

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The `info` of a desktop message (opencode's message info, unknown keys ignored). */
@Serializable
@SerialName("ai.fenvivan.app.data.api.SidecarMessageInfo")
data class SidecarMessageInfo(
    @JvmField val id: String,
    @JvmField val role: String,
    @JvmField val sessionID: String? = null,
)

/** The serializer under the name the Java serializers use. */
object SidecarMessageInfoSerializer : X4.a_2<SidecarMessageInfo>, KSerializer<SidecarMessageInfo> by SidecarMessageInfo.serializer()
