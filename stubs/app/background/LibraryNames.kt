// Stand-ins for library classes that app/background/ActionDispatcher.kt names without a package: kinds 0 and
// 3 (a registry of named click handlers, an animation lookup) are library leftovers no project code
// builds; the last branch sets the system bars' colours through androidx.core's WindowInsetsControllerCompat
// (Impl35/Impl30/Impl20 here), ComposeColor.toArgb and a colour holder (TextSizes). They hand on to the
// platform Window.
package app.background

import android.view.View
import android.view.Window
import android.view.WindowInsetsController

interface NamedItem {
    val name: String
}

interface Registry {
    fun register(name: String, handler: Any)
}

class ItemClickHandler(val registry: Registry, val kind: Int)

interface AnimationFactory

/** A colour scheme's holder of the bars' background colour. */
class TextSizes(@JvmField val backgroundColor: Long)

object ComposeColor {
    /** Color (packed long, sRGB in the high 32 bits) to an ARGB int. */
    @JvmStatic
    fun toArgb(color: Long): Int = (color ushr 32).toInt()
}

/** SoftwareKeyboardControllerCompat.Impl30's holder of the view. */
class DecorInsets(val kind: Int, @JvmField var view: View?)

open class WindowInsetsControllerBase(val window: Window) {
    open fun setAppearanceLightStatusBars(light: Boolean) {}
    open fun setAppearanceLightNavigationBars(light: Boolean) {}
}

open class WindowInsetsControllerApi30(window: Window) : WindowInsetsControllerBase(window) {
    private fun appearance(mask: Int, on: Boolean) {
        window.insetsController?.setSystemBarsAppearance(if (on) mask else 0, mask)
    }

    override fun setAppearanceLightStatusBars(light: Boolean) =
        appearance(WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS, light)

    override fun setAppearanceLightNavigationBars(light: Boolean) =
        appearance(WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS, light)
}

class WindowInsetsControllerApi35(window: Window) : WindowInsetsControllerApi30(window)
