// Stands for androidx.lifecycle.viewmodel.CreationExtras.Empty (R8 r2.a_2, b = the instance): holds no extra.
package r2;

import androidx.lifecycle.viewmodel.CreationExtras;

public final class a_2 extends b_2 {
    public static final a_2 b = new a_2();

    @Override
    public <T> T get(CreationExtras.Key<T> key) {
        return null;
    }
}
