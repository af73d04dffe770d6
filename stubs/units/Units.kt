// Stand-in for kotlin.Unit under the invented name units.UnitValue (instance: the one value).
package units

class UnitValue private constructor() {
    companion object {
        @JvmField val instance = UnitValue()
    }
}
