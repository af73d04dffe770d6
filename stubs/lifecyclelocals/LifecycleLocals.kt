// Stands for LocalLifecycleOwner (the composition local of the lifecycle owner) under an invented name.
package lifecyclelocals

import androidx.compose.runtime.CompositionLocal
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.LifecycleOwner

object LifecycleLocals {
    @JvmField
    val LOCAL_LIFECYCLE_OWNER: CompositionLocal<LifecycleOwner> = LocalLifecycleOwner
}
