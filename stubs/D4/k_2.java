// Stands for kotlin.jvm.internal.Lambda.
package D4;

import kotlin.jvm.internal.Lambda;

public abstract class k_2 extends Lambda<Object> {
    public k_2(int arity) { super(arity); }
}
