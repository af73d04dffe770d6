// Stands for an R8-merged lambda class (b.b_2) of which the sources build kind 3 only: the attach click, which
// opens the system content picker through the activity-result launcher, for any type.
package b

class b_2(kind: Int, private val launcher: Any?) : C4.a_2 {
    override fun b(): Any? {
        (launcher as n.f_2).launch("*/*")
        return p4.y_2.a
    }
}
