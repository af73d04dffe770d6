// Stands for kotlin.Pair (final there) under its R8 name: a = first, b = second.
package p4

data class i_2(@JvmField val a: Any?, @JvmField val b: Any?) : java.io.Serializable {
    val first: Any? get() = a
    val second: Any? get() = b

    fun toPair(): Pair<Any?, Any?> = Pair(a, b)

    override fun toString(): String = "($a, $b)"
}
