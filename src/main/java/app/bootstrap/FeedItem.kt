package app.bootstrap

/**
 * One entry of the update feed (`latest-android.json`) as [ai.fenvivan.app.Updater.peek] reads it:
 * the version's [name], its versionCode [code], the APK's [url], its lowercase hex [sha] (sha256),
 * its [size] in bytes (0 when the feed gives none) and the release [notes].
 */
data class FeedItem(
    @JvmField val name: String,
    @JvmField val code: Int,
    @JvmField val url: String,
    @JvmField val sha: String,
    @JvmField val size: Long,
    @JvmField val notes: String,
)
