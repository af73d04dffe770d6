// Stands for androidx.compose.ui.platform.AndroidCompositionLocals_androidKt (an AAR): LocalContext (the one of
// Locals.kt), and under its R8 names b = LocalContext and a = LocalConfiguration, which read LocalContext.
package androidx.compose.ui.platform;

import android.content.Context;
import androidx.compose.runtime.RuntimeKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class AndroidCompositionLocals_androidKt {
    private AndroidCompositionLocals_androidKt() {}

    public static final ProvidableCompositionLocal<Context> LocalContext = LocalsKt.getLocalContext();

    public static final D0.X0_2 b = new D0.X0_2(() -> RuntimeKt.getCurrentComposer().consume(LocalContext));

    /**
     * Derived from the context's resources on each read, whereas Compose provides
     * LocalConfiguration as a separate local.
     */
    public static final D0.X0_2 a = new D0.X0_2(() -> ((Context) b.getCurrent()).getResources().getConfiguration());
}
