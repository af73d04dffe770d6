/*
 * Draws one attachment chip as a row of its name and a close button; a null name is shown as empty
 * text.
 */
package app.ui2

import androidx.compose.foundation.layout.Row
import app.background.ActionDispatcher
import app.session2.Attachment
import app.ui.TextContent

/**
 * The content of an attachment chip above the chat input (kind 0): the file name on one line and a
 * close button that takes the attachment out of [attachments].
 */
class AttachmentChipContent(private val attachment: Attachment, private val attachments: D0.b0_2, private val kind: Int) : C4.e_2 {
    override fun i(composer: Any?, changed: Any?): Any {
        Row {
            TextContent(attachment.name ?: "", 3).i(composer, 0)
            // The close button's action is ActionDispatcher kind 4, given the attachments state
            // and this attachment, which is what takes the chip away.
            A0.O0_2.d(ActionDispatcher(attachments, 4, attachment), null, false, null, null,
                SessionListContent.closeIcon, composer, 0, 30)
        }
        return p4.y_2.a
    }
}
