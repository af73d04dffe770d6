// Stand-in for material-icons: an icon is its name.
package androidx.compose.material.icons

object Icons {
    object Filled
    val Default = Filled

    object AutoMirrored {
        object Filled
    }
}
