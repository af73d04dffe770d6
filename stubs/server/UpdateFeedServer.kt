// Stand-in: the app's update feed (latest-android.json and the APK it names). The APK is a zip
// generated at start, not an installable app; its sha256 and size are computed from its bytes.
// The versionCode is chosen at start, so a run can offer a newer or a not-newer version (the app's
// own versionCode is 36).
package server

import io.ktor.http.ContentType
import io.ktor.http.HttpStatusCode
import io.ktor.server.request.httpMethod
import io.ktor.server.request.path
import io.ktor.server.response.respondBytes
import io.ktor.server.routing.route
import io.ktor.server.routing.routing
import java.io.ByteArrayOutputStream
import java.security.MessageDigest
import java.util.Random
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

class UpdateFeedServer(val versionCode: Int, val version: String = "1.0.$versionCode") : AutoCloseable {

    val apk: ByteArray = buildApk()
    val sha256: String = hex(MessageDigest.getInstance("SHA-256").digest(apk))
    private val apkName = "fenvivan-$versionCode.apk"
    private var engine: Engine? = null
    val port: Int get() = engine?.port ?: -1

    fun start(port: Int) {
        engine = Engine(port) {
            routing {
                route("{...}") {
                    handle {
                        val path = call.request.path()
                        println("[feed] ${call.request.httpMethod.value} $path")
                        when (path) {
                            "/updates/latest-android.json" -> call.send(ok(feedJson()))
                            "/updates/$apkName" -> call.respondBytes(apk, ContentType("application", "vnd.android.package-archive"), HttpStatusCode.OK)
                            else -> call.send(err(404, "not found"))
                        }
                    }
                }
            }
        }
        println("[feed] listening on http://127.0.0.1:${this.port}/updates/latest-android.json (versionCode $versionCode, ${apk.size} bytes, sha256 $sha256)")
    }

    fun feedJson() = buildJson {
        val url = "http://127.0.0.1:$port/updates/$apkName"
        put("version", version)
        put("versionCode", versionCode)
        put("url", url)
        put("apkUrl", url)
        put("sha256", sha256)
        put("size", apk.size)
        put("notes", "Version $version (build $versionCode) from the stand-in feed.")
    }

    override fun close() {
        engine?.stop()
        engine = null
    }

    /** A zip of a small manifest text and 256 KiB of seeded bytes, so a download shows progress. */
    private fun buildApk(): ByteArray {
        val out = ByteArrayOutputStream()
        ZipOutputStream(out).use { zip ->
            zip.putNextEntry(ZipEntry("stand-in.txt"))
            zip.write("versionCode=$versionCode\nversion=$version\nbuilt=${System.currentTimeMillis()}\n".toByteArray())
            zip.closeEntry()
            val payload = ByteArray(262144).also { Random(versionCode.toLong()).nextBytes(it) }
            zip.putNextEntry(ZipEntry("payload.bin").apply {
                method = ZipEntry.STORED; size = payload.size.toLong(); compressedSize = size
                crc = java.util.zip.CRC32().apply { update(payload) }.value
            })
            zip.write(payload)
            zip.closeEntry()
        }
        return out.toByteArray()
    }
}
