// Stands for androidx.lifecycle.ViewModelKt (R8 name): i = viewModelScope.
package androidx.lifecycle;

import kotlinx.coroutines.CoroutineScope;

public final class X_2 {
    private X_2() {}

    public static CoroutineScope i(ViewModel viewModel) { return ViewModelKt.getViewModelScope(viewModel); }
}
