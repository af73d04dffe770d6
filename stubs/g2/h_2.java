// Stands for androidx.datastore.core.DataStoreImpl (internal there), the file-backed DataStore; s = getData.
package g2;

import androidx.datastore.core.DataStore;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;

/**
 * This stub owns no file and sends every call to the wrapped store, unlike DataStoreImpl.
 */
public final class h_2<T> implements DataStore<T> {
    public final DataStore<T> real;

    public h_2(DataStore<T> real) { this.real = real; }

    public Flow<T> s() { return real.getData(); }

    @Override
    public Flow<T> getData() { return real.getData(); }

    @Override
    public Object updateData(Function2<? super T, ? super Continuation<? super T>, ?> transform, Continuation<? super T> continuation) {
        return real.updateData(transform, continuation);
    }
}
