// Stands for androidx.datastore.preferences.core.PreferencesKt; a = edit(dataStore, transform, continuation).
package i3;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class u_2 {
    private u_2() {}

    public static Object a(DataStore dataStore, Function2 transform, Continuation continuation) {
        return PreferencesKt.edit((DataStore<Preferences>) dataStore, (Function2<? super MutablePreferences, ? super Continuation<? super Unit>, ?>) transform, continuation);
    }
}
