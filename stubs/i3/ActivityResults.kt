// Stand-in for activity-compose's rememberLauncherForActivityResult(contract, onResult) under its R8 name
// i3.I2.a: registers the contract with the activity once and hands results to the latest onResult.
package i3

import androidx.compose.runtime.keyed
import L0.Slots.call
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.LocalContext

object I2 {
    private class Registered(val launcher: n.f_2) {
        var onResult: Any? = null
    }

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(contract: Any?, onResult: Any?, composer: Any?, changed: Int): n.f_2 {
        val c = currentComposer
        val activity = c.consume(LocalContext) as ComponentActivity
        val registered = keyed("rememberLauncherForActivityResult") {
            lateinit var holder: Registered
            // This stub registers through the activity and never unregisters, unlike the library,
            // which registers on LocalActivityResultRegistryOwner's registry and unregisters on
            // dispose.
            val real = activity.registerForActivityResult(contract as ActivityResultContract<Any?, Any?>,
                ActivityResultCallback { result -> call(holder.onResult, result) })
            Registered(n.f_2(real)).also { holder = it }
        }
        registered.onResult = onResult
        return registered.launcher
    }
}
