// Stands for kotlin.Result; a = exceptionOrNull (for both p4.k_2 and the real Result.Failure).
package p4;

import kotlin.Result;

public final class l_2 {
    private l_2() {}

    public static Throwable a(Object result) {
        return result instanceof k_2 ? ((k_2) result).a : result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
    }
}
