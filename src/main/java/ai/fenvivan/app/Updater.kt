/*
 * Checks a JSON update feed, downloads the advertised APK into the cache with progress reporting,
 * verifies its size and SHA-256, and hands it to the system package installer. The expected order
 * is peek to read the feed, then newer to compare versionCode, then allowed or settings to obtain
 * install permission, then pull to fetch and verify, and finally install. Network calls block, so
 * callers must run them off the main thread.
 */
package ai.fenvivan.app

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.core.content.FileProvider
import app.bootstrap.FeedItem
import org.json.JSONObject
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.security.MessageDigest

class Updater(private val ctx: Context) {
  fun peek(): FeedItem? {
    // A system property can override the feed location. A non-2xx response yields null.
    val txt = get(System.getProperty("fenvivan.update.url") ?: "https://updates.example/updates/latest-android.json") ?: return null
    val j = JSONObject(txt)
    val vc = j.optInt("versionCode", 0)
    // Falls back to the apkUrl field when url is empty.
    val url = j.optString("url").ifEmpty { j.optString("apkUrl") }
    val sha = j.optString("sha256").lowercase()
    // A feed without a positive versionCode, a download url or a hash is treated as no update.
    if (vc <= 0 || url.isEmpty() || sha.isEmpty()) return null
    return FeedItem(j.optString("version").ifEmpty { vc.toString() }, vc, url, sha, j.optLong("size", 0), j.optString("notes"))
  }
  // 36 is the versionCode of this build.
  fun newer(feed: FeedItem): Boolean = feed.code > 36
  fun allowed(): Boolean = ctx.packageManager.canRequestPackageInstalls()
  fun settings(): Intent = Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, Uri.parse("package:${ctx.packageName}"))

  fun pull(feed: FeedItem, onPct: (Int) -> Unit): File {
    val folder = File(ctx.cacheDir, "updates").apply { mkdirs() }
    val out = File(folder, "fenvivan.apk")
    val part = File(folder, "fenvivan.apk.part")
    // A leftover partial file is deleted so writing always starts from zero.
    if (part.exists()) part.delete()
    val req = open(feed.url)
    try {
      // Uses the feed's size, falling back to Content-Length. That is -1 when unknown and clamps
      // to 0, which disables progress callbacks.
      val total = if (feed.size > 0) feed.size else req.contentLengthLong.coerceAtLeast(0)
      var got = 0L
      req.inputStream.use { ins -> part.outputStream().use { outs ->
        val buf = ByteArray(65536)
        while (true) {
          val n = ins.read(buf); if (n <= 0) break
          outs.write(buf, 0, n); got += n
          // For example, a total of 2,000,000 with 500,000 read reports 50.
          if (total > 0) onPct(((got * 100) / total).toInt().coerceIn(0, 100))
        }
      }}
    } finally {
      req.disconnect()
    }
    // Size is checked only when the feed gave one. The hash check always runs, against the
    // lowercased feed value, because hash emits lowercase hex.
    if (feed.size > 0 && part.length() != feed.size) throw IllegalStateException("size")
    if (hash(part) != feed.sha) throw IllegalStateException("sha256")
    if (out.exists()) out.delete()
    // If rename fails, the part file is copied over and then deleted.
    if (!part.renameTo(out)) part.copyTo(out, overwrite = true).also { part.delete() }
    onPct(100)
    return out
  }

  fun install(apk: File) {
    val auth = "${ctx.packageName}.files"
    // getUriForFile throws unless a provider with this authority covers the file's path.
    val uri = FileProvider.getUriForFile(ctx, auth, apk)
    val i = Intent(Intent.ACTION_VIEW).apply {
      setDataAndType(uri, "application/vnd.android.package-archive")
      addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
      addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }
    ctx.startActivity(i)
  }

  private fun get(url: String): String? {
    val c = open(url)
    // The body is read only for 2xx responses, and the connection is always disconnected.
    return try { if (c.responseCode !in 200..299) null else c.inputStream.bufferedReader().use { it.readText() } } finally { c.disconnect() }
  }
  /**
   * connect() is called here, so connection errors surface at open. The long read timeout allows
   * slow APK downloads.
   */
  private fun open(url: String): HttpURLConnection = (URL(url).openConnection() as HttpURLConnection).apply {
    instanceFollowRedirects = true
    connectTimeout = 15000
    readTimeout = 180000
    useCaches = false
    setRequestProperty("Cache-Control", "no-cache")
    setRequestProperty("User-Agent", "FenviVanAndroid/1.0.35")
    connect()
  }
  private fun hash(f: File): String {
    val d = MessageDigest.getInstance("SHA-256")
    f.inputStream().use { ins -> val b = ByteArray(65536); while (true) { val n = ins.read(b); if (n <= 0) break; d.update(b, 0, n) } }
    // Each byte becomes two lowercase hex digits, giving 64 characters.
    return d.digest().joinToString("") { "%02x".format(it) }
  }
}
