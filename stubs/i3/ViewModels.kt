// Stand-in for lifecycle-viewmodel-compose's viewModel(modelClass, viewModelStoreOwner, key = null, factory,
// extras) under its R8 name i3.c3_2.a: the real ViewModelProvider gets the owner's model (owner and factory
// are the R8 spellings of ViewModelStoreOwner and ViewModelProvider.Factory, which extend the real ones).
package i3

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass

object c3_2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T> a(modelClass: Any?, owner: Any?, factory: Any?, extras: Any?, composer: Any?): T =
        ViewModelProvider.create(owner as ViewModelStoreOwner, factory as ViewModelProvider.Factory, extras as CreationExtras)
            .get(modelClass as KClass<ViewModel>) as T
}
