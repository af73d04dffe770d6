// Stands for kotlin.ResultKt: b = createFailure, e = throwOnFailure (for both p4.k_2 and the real Result.Failure).
package p4;

import kotlin.ResultKt;

public final class a_2 {
    private a_2() {}

    public static Object b(Throwable exception) { return new k_2(exception); }

    public static void e(Object result) { ResultKt.throwOnFailure(result instanceof k_2 ? ResultKt.createFailure(((k_2) result).a) : result); }
}
