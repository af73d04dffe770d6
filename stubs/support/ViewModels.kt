// Stands for viewModel(modelClass, owner, key = null, factory, extras) of lifecycle-viewmodel-compose under an
// invented name.
package support

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.viewModel
import kotlin.reflect.KClass

object ViewModels {
    /**
     * The composer argument is never used here, and key is always null.
     */
    @JvmStatic
    fun get(modelClass: KClass<ViewModel>, owner: ViewModelStoreOwner, factory: ViewModelProvider.Factory, extras: CreationExtras, composer: Any?): ViewModel =
        viewModel(modelClass, owner, null, factory, extras)
}
