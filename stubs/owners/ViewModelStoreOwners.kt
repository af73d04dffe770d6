// Stands for LocalViewModelStoreOwner.current (lifecycle-viewmodel-compose) under an invented name.
package owners

import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner

object ViewModelStoreOwners {
    /**
     * The composer goes unread, whereas the real getter reads the owner from the composition it is
     * passed.
     */
    @JvmStatic
    fun current(composer: Any?): ViewModelStoreOwner? = LocalViewModelStoreOwner.current
}
