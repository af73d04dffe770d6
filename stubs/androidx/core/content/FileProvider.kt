// Stand-in for androidx.core.content.FileProvider (AAR-only): a ContentProvider that shares the files under
// the roots named by its <meta-data android:name="android.support.FILE_PROVIDER_PATHS"> xml (here
// src/main/res/xml/file_paths.xml, which the manifest's <provider> names) as
// content://AUTHORITY/ROOT-NAME/RELATIVE-PATH. Read-only: query (display name, size), getType, openFile.
package androidx.core.content

import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.content.pm.PackageManager
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.provider.OpenableColumns
import android.webkit.MimeTypeMap
import org.xmlpull.v1.XmlPullParser
import java.io.File
import java.io.FileNotFoundException

open class FileProvider : ContentProvider() {
    /**
     * This stub does not override attachInfo, so it lacks the check in androidx's FileProvider
     * that throws SecurityException for an exported provider or one without grantUriPermissions.
     */
    override fun onCreate(): Boolean = true

    override fun query(uri: Uri, projection: Array<String>?, selection: String?, selectionArgs: Array<String>?, sortOrder: String?): Cursor {
        val file = fileFor(uri)
        val columns = projection ?: arrayOf(OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE)
        val cursor = MatrixCursor(columns, 1)
        // Requested columns other than display name and size come back as null here, whereas
        // androidx's FileProvider leaves them out of the cursor.
        cursor.addRow(columns.map { if (it == OpenableColumns.SIZE) file.length() else if (it == OpenableColumns.DISPLAY_NAME) file.name else null })
        return cursor
    }

    override fun getType(uri: Uri): String {
        val ext = fileFor(uri).extension.lowercase()
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext) ?: "application/octet-stream"
    }

    /**
     * mode is ignored and the file always opens read-only, whereas androidx's FileProvider honours
     * the requested mode.
     */
    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
        ParcelFileDescriptor.open(fileFor(uri).takeIf { it.exists() } ?: throw FileNotFoundException(uri.toString()), ParcelFileDescriptor.MODE_READ_ONLY)

    override fun insert(uri: Uri, values: ContentValues?): Uri? = throw UnsupportedOperationException("No external inserts")
    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<String>?): Int =
        throw UnsupportedOperationException("No external updates")
    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?): Int = if (fileFor(uri).delete()) 1 else 0

    private fun fileFor(uri: Uri): File = getFileForUri(context!!, uri)

    companion object {
        private const val META_DATA = "android.support.FILE_PROVIDER_PATHS"

        /** The content URI of [file], which must lie under one of the provider's roots. */
        @JvmStatic
        fun getUriForFile(context: Context, authority: String, file: File): Uri {
            val path = file.canonicalPath
            val (name, root) = roots(context, authority).entries
                .filter { (_, dir) -> path == dir || path.startsWith(dir.trimEnd('/') + "/") }
                .maxByOrNull { it.value.length }?.toPair()
                ?: throw IllegalArgumentException("Failed to find configured root that contains $path")
            val relative = path.substring(root.length).trimStart('/')
            return Uri.Builder().scheme("content").authority(authority)
                .encodedPath(Uri.encode(name) + "/" + Uri.encode(relative, "/")).build()
        }

        /** The file a URI of [getUriForFile] names. */
        @JvmStatic
        fun getFileForUri(context: Context, uri: Uri): File {
            val segments = uri.pathSegments
            val root = roots(context, uri.authority!!)[segments.firstOrNull()]
                ?: throw IllegalArgumentException("Unable to find configured root for $uri")
            val file = File(root, segments.drop(1).joinToString("/")).canonicalFile
            if (!file.path.startsWith(root)) throw SecurityException("Resolved path jumped beyond configured root")
            return file
        }

        /** The roots (name to canonical directory) of the provider's paths xml. */
        private fun roots(context: Context, authority: String): Map<String, String> {
            // Parses the paths xml again on every call, whereas androidx's FileProvider caches the
            // parsed roots per authority.
            val info = context.packageManager.resolveContentProvider(authority, PackageManager.GET_META_DATA)
                ?: throw IllegalArgumentException("Couldn't find meta-data for provider with authority $authority")
            val xml = info.loadXmlMetaData(context.packageManager, META_DATA)
                ?: throw IllegalArgumentException("Missing $META_DATA meta-data")
            val roots = LinkedHashMap<String, String>()
            xml.use {
                while (true) {
                    val type = xml.next()
                    if (type == XmlPullParser.END_DOCUMENT) break
                    if (type != XmlPullParser.START_TAG) continue
                    // external-media-path entries are skipped here, though androidx's FileProvider
                    // accepts them.
                    val base = when (xml.name) {
                        "root-path" -> File("/")
                        "files-path" -> context.filesDir
                        "cache-path" -> context.cacheDir
                        "external-path" -> android.os.Environment.getExternalStorageDirectory()
                        "external-files-path" -> context.getExternalFilesDir(null)
                        "external-cache-path" -> context.externalCacheDir
                        else -> null
                    } ?: continue
                    val name = xml.getAttributeValue(null, "name") ?: continue
                    val sub = xml.getAttributeValue(null, "path")
                    roots[name] = (if (sub.isNullOrEmpty()) base else File(base, sub)).canonicalPath
                }
            }
            return roots
        }
    }
}
