// Stand-in for androidx.compose.ui.viewinterop.AndroidView (an AAR): the view that factory makes from
// the composition's context is made once and kept; its node (kind "View", the view's class name as
// text) holds it. Nothing is drawn or laid out.
package androidx.compose.ui.viewinterop

import android.content.Context
import android.view.View
import androidx.compose.runtime.emit
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext

fun <T : View> AndroidView(factory: (Context) -> T, modifier: Modifier = Modifier, update: (T) -> Unit = {}) {
    val context = LocalContext.current
    val view = remember { factory(context) }
    update(view)
    emit("View", view.javaClass.simpleName, modifier) { this.view = view }
}
