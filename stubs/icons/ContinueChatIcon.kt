// Stand-in: a material icon getter under the invented name icons.ContinueChatIcon (AutoMirrored.Filled.Chat).
package icons

object ContinueChatIcon {
    private val icon = c1.f_2("AutoMirrored.Filled.Chat")
    @JvmStatic fun get(): graphics.VectorIcon = icon
}
