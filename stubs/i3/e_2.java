// Stands for androidx.datastore.preferences.core.PreferenceDataStore (internal there), the
// DataStore<Preferences> that PreferenceDataStoreFactory makes: K is its delegate, the file-backed
// store; getData and updateData hand on to the real one.
package i3;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;

public final class e_2 implements DataStore<Preferences> {
    public final DataStore<Preferences> real;
    public final g2.h_2<Preferences> K;

    public e_2(DataStore<Preferences> real) {
        this.real = real;
        this.K = new g2.h_2<>(real);
    }

    @Override
    public Flow<Preferences> getData() { return real.getData(); }

    /**
     * transform is passed on unchanged here, unlike PreferenceDataStore, which freezes the
     * preferences it returns.
     */
    @Override
    public Object updateData(Function2<? super Preferences, ? super Continuation<? super Preferences>, ?> transform, Continuation<? super Preferences> continuation) {
        return real.updateData(transform, continuation);
    }
}
