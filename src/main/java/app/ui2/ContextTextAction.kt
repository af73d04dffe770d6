/*
 * Kind 0 copies text to the system clipboard as plain text; every other kind opens it with an
 * ACTION_VIEW intent.
 */
package app.ui2

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri

/** 0 copies [text] to the clipboard ("Copy PIN"); 1 opens [text] as a link ("Open Telegram bot"). */
class ContextTextAction(private val kind: Int, private val context: Context, private val text: String) : C4.a_2 {
    override fun b(): Any {
        // The view intent carries FLAG_ACTIVITY_NEW_TASK so it can start from any Context, not
        // only an Activity; startActivity throws when no app handles the link.
        when (kind) {
            0 -> {
                val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                clipboard.setPrimaryClip(ClipData.newPlainText("PIN", text))
            }
            else -> context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(text)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
        return p4.y_2.a
    }
}
