// Stands for StateFlow.collectAsState() (Compose runtime) under an invented name.
package support

import androidx.compose.runtime.collectAsState
import kotlinx.coroutines.flow.StateFlow

object StateFlows {
    /**
     * The composer argument is never used here; the real compiled collectAsState works through the
     * composer it is passed.
     */
    @JvmStatic
    fun collectAsState(flow: StateFlow<*>, composer: Any?): runtime.MutableState = flow.collectAsState() as runtime.MutableState
}
