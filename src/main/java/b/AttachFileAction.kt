package b

/** Kind 3: the attach click, which opens the system content picker through the activity-result launcher, for any type. */
class AttachFileAction(kind: Int, private val launcher: Any?) : C4.a_2 {
    override fun b(): Any? {
        (launcher as n.f_2).launch("*/*")
        return p4.y_2.a
    }
}
