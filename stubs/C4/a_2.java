// Stands for kotlin.jvm.functions.Function0; b = invoke. Also the invented spellings functions.Action, ActionCallback.
package C4;

import kotlin.jvm.functions.Function0;

public interface a_2 extends Function0<Object>, functions.Action, functions.ActionCallback {
    Object b();

    @Override
    default Object invoke() { return b(); }
}
