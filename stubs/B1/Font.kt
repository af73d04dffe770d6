// Stand-in for androidx.compose.ui.text.font under R8 names (package B1): FontWeight (k_2: M Normal, O SemiBold,
// P Bold), FontFamily (m_2) and FontFamily's constants (s: c Monospace). Values are dropped.
package B1

/** FontWeight. */
class k_2(weight: Int) : fonts.TextWeight {
    companion object {
        /**
         * The weight is not kept, unlike FontWeight, which holds it.
         */
        @JvmField val M = k_2(400)
        @JvmField val O = k_2(600)
        @JvmField val P = k_2(700)
    }
}

/** FontFamily. */
open class m_2(name: String)

/** FontFamily.Companion. */
object s {
    @JvmField val c = m_2("Monospace")
}
