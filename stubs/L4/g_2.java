// Stands for kotlin.text.StringsKt: E = padStart(, '0'), Q = substringAfter, R = substringAfterLast, S = substringBefore, T = take, r = contains, z = isBlank.
package L4;

import kotlin.text.StringsKt;

public final class g_2 {
    private g_2() {}

    public static String E(String text, int length) { return StringsKt.padStart(text, length, '0'); }

    public static String Q(String text, String delimiter, String missing) { return StringsKt.substringAfter(text, delimiter, missing); }

    public static String R(String text, char delimiter, String missing) { return StringsKt.substringAfterLast(text, delimiter, missing); }

    public static String S(String text, char delimiter) { return StringsKt.substringBefore(text, delimiter, text); }

    public static String T(String text, int n) { return StringsKt.take(text, n); }

    public static boolean r(CharSequence text, CharSequence other, boolean ignoreCase) { return StringsKt.contains(text, other, ignoreCase); }

    public static boolean z(CharSequence text) { return StringsKt.isBlank(text); }
}
