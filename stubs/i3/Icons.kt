// Stand-in for material-icons under R8 names (package i3): the icon getters (a() builds the vector once, known
// by its name) and the caches (field a) that the sources fill with the vectors they build themselves.
package i3

/** Icons.Filled.AccountCircle. */
object S3_2 {
    private val icon = c1.f_2("Filled.AccountCircle")
    @JvmStatic fun a(): c1.f_2 = icon
}

/** Icons.Outlined.AccountCircle. */
object q4_2 {
    private val icon = c1.f_2("Outlined.AccountCircle")
    @JvmStatic fun a(): c1.f_2 = icon
}

/** Icons.AutoMirrored.Filled.Chat. */
object E3_2 {
    private val icon = c1.f_2("AutoMirrored.Filled.Chat")
    @JvmStatic fun a(): c1.f_2 = icon
}

/** Icons.Filled.Add. */
object T3_2 {
    private val icon = c1.f_2("Filled.Add")
    @JvmStatic fun a(): c1.f_2 = icon
}

/** Icons.Filled.Tune. */
object j4_2 {
    private val icon = c1.f_2("Filled.Tune")
    @JvmStatic fun a(): c1.f_2 = icon
}

/** Icons.AutoMirrored.Filled.InsertDriveFile. */
object c4_2 {
    private val icon = c1.f_2("AutoMirrored.Filled.InsertDriveFile")
    @JvmStatic fun a(): c1.f_2 = icon
}

/** Cache of AutoMirrored.Outlined.Chat. */
object N3_2 { @JvmField var a: c1.f_2? = null }

/** Cache of Filled.Home. */
object b4_2 { @JvmField var a: c1.f_2? = null }

/** Cache of Outlined.Home. */
object r4_2 { @JvmField var a: c1.f_2? = null }

/** Cache of Filled.PhoneAndroid. */
object f4_2 { @JvmField var a: c1.f_2? = null }

/** Cache of Outlined.PhoneAndroid. */
object s4_2 { @JvmField var a: c1.f_2? = null }

/** Cache of Filled.Close. */
object V3_2 { @JvmField var a: c1.f_2? = null }

/** Cache of Filled.Menu. */
object d4_2 { @JvmField var a: c1.f_2? = null }

/** Cache of Filled.Share. */
object k4_2 { @JvmField var a: c1.f_2? = null }

/** Cache of Filled.Edit. */
object Z3_2 { @JvmField var a: c1.f_2? = null }

/** Cache of Filled.Refresh. */
object h4_2 { @JvmField var a: c1.f_2? = null }

/** Cache of Filled.Delete. */
object Y3 { @JvmField var a: c1.f_2? = null }

/** Cache of Filled.Folder. */
object a4_2 { @JvmField var a: c1.f_2? = null }

/** Cache of AutoMirrored.Filled.Send. */
object G3_2 { @JvmField var a: c1.f_2? = null }
