// Stand-in for material3's theme under R8 names (package A0): ColorScheme (Q_2, fields in declaration order,
// only those the sources read), Typography (S3_2, text styles in declaration order a displayLarge … o
// labelSmall, only those the sources read), LocalColorScheme (T_2.a) and LocalTypography (T3_2.a), whose defaults are the theme's values.
package A0

/** ColorScheme: a primary, b onPrimary, j tertiary, n background, p surface, r surfaceVariant, s onSurfaceVariant, w error. */
class Q_2 {
    @JvmField val a: Long = 0xFF6750A4L shl 32
    @JvmField val b: Long = 0xFFFFFFFFL shl 32
    @JvmField val j: Long = 0xFF7D5260L shl 32
    @JvmField val n: Long = 0xFF1C1B1FL shl 32
    @JvmField val p: Long = 0xFF1C1B1FL shl 32
    @JvmField val r: Long = 0xFF49454FL shl 32
    @JvmField val s: Long = 0xFFCAC4D0L shl 32
    @JvmField val w: Long = 0xFFF2B8B5L shl 32
}

/** Typography. */
class S3_2 {
    /**
     * All nine styles come from the same w1.H_2() call, unlike material3's Typography, whose
     * styles differ in size and weight.
     */
    @JvmField val b = w1.H_2()
    @JvmField val c = w1.H_2()
    @JvmField val g = w1.H_2()
    @JvmField val h = w1.H_2()
    @JvmField val i = w1.H_2()
    @JvmField val k = w1.H_2()
    @JvmField val l = w1.H_2()
    @JvmField val n = w1.H_2()
    @JvmField val o = w1.H_2()
}

/** LocalColorScheme's holder. */
object T_2 {
    @JvmField val a = D0.X0_2 { Q_2() }
}

/** LocalTypography's holder. */
object T3_2 {
    @JvmField val a = D0.X0_2 { S3_2() }
}
