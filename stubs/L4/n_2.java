// Stands for kotlin.text.StringsKt (__StringsJVMKt part); o = startsWith.
package L4;

import kotlin.text.StringsKt;

public final class n_2 {
    private n_2() {}

    public static boolean o(String text, String prefix, boolean ignoreCase) { return StringsKt.startsWith(text, prefix, ignoreCase); }
}
