// Stands for androidx.activity.compose.ManagedActivityResultLauncher (R8 name): hands launch on to the
// launcher the activity registered.
package n

import androidx.activity.result.ActivityResultLauncher

class f_2(private val real: ActivityResultLauncher<Any?>) : ActivityResultLauncher<Any?>() {
    override fun launch(input: Any?) = real.launch(input)
}
