// Stands for kotlin.jvm.functions.Function1; k = invoke. Also the invented spellings functions.ValueCallback, Function1Lambda.
package C4;

import kotlin.jvm.functions.Function1;

public interface c_2 extends Function1<Object, Object>, functions.ValueCallback, functions.Function1Lambda {
    Object k(Object p1);

    @Override
    default Object invoke(Object p1) { return k(p1); }
}
