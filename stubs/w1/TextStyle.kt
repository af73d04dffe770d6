// Stand-in for androidx.compose.ui.text.TextStyle under its R8 name w1.H_2: a plain object, values dropped.
package w1

open class H_2
