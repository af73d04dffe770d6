// Stand-in for androidx.compose.ui.platform's composition locals.
package androidx.compose.ui.platform

import android.content.Context
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.lifecycle.LifecycleOwner

val LocalContext = staticCompositionLocalOf<Context> { error("no context") }
val LocalLifecycleOwner = staticCompositionLocalOf<LifecycleOwner> { error("no lifecycle owner") }
