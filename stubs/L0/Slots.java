// Helper of the stand-in UI runtime (no library class): how the widget adapters call the content lambdas that
// compiled code passes them: any FunctionN (plain casts, as ComposableLambdaImpl is every arity at once),
// given the scope (if any), the composer and 0 as changed flags.
package L0;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.*;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class Slots {
    private Slots() {}

    /** Calls content with args followed by the composer and 0, in a group of its own keyed by key. */
    public static void slot(Object key, Object content, Object... args) {
        if (content == null) return;
        Composer c = Composer.Companion.getCurrent();
        c.startGroup(key);
        Object[] all = java.util.Arrays.copyOf(args, args.length + 2);
        all[args.length] = c;
        all[args.length + 1] = 0;
        call(content, all);
        c.endGroup();
    }

    /** Calls a function object of any arity with args. */
    public static Object call(Object f, Object... a) {
        switch (a.length) {
            case 0: return ((Function0) f).invoke();
            case 1: return ((Function1) f).invoke(a[0]);
            case 2: return ((Function2) f).invoke(a[0], a[1]);
            case 3: return ((Function3) f).invoke(a[0], a[1], a[2]);
            case 4: return ((Function4) f).invoke(a[0], a[1], a[2], a[3]);
            default: return ((Function5) f).invoke(a[0], a[1], a[2], a[3], a[4]);
        }
    }
}
