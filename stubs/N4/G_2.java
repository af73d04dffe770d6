// Stands for kotlinx.coroutines.BuildersKt (R8 name): x = launch$default (scope, context, start, block, mask),
// whose Job comes back as N4.x0.
package N4;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class G_2 {
    private G_2() {}

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static x0 x(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask) {
        return x0.of(BuildersKt.launch(scope,
                (mask & 1) != 0 || context == null ? EmptyCoroutineContext.INSTANCE : context,
                (mask & 2) != 0 || start == null ? CoroutineStart.DEFAULT : start,
                block));
    }
}
