/*
 * Keeps MessageCard's arguments so the composition can call it again with a new composer; the
 * saved changed flags go on with their lowest bit set.
 */
package app.ui2

/** The restart block of [AssistantComponents.MessageCard]: draws the bubble again with its arguments. */
class MessageCardLambda(
    private val text: String,
    private val isUser: Boolean,
    private val pending: Boolean,
    private val attachments: List<*>?,
    private val changed: Int,
) : C4.e_2 {
    override fun i(composer: Any?, ignored: Any?): Any {
        AssistantComponents.MessageCard(text, isUser, pending, attachments, composer as D0.p_2, D0.d_2.X(changed or 1))
        return p4.y_2.a
    }
}
