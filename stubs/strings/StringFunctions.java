// Stands for kotlin.text.StringsKt under an invented name: isBlank, take, substringAfterLast(delimiter, missing).
package strings;

import kotlin.text.StringsKt;

public final class StringFunctions {
    private StringFunctions() {}

    public static boolean isBlank(CharSequence text) { return StringsKt.isBlank(text); }

    public static String take(String text, int count) { return StringsKt.take(text, count); }

    public static String substringAfterLast(String text, char delimiter, String missingDelimiterValue) {
        return StringsKt.substringAfterLast(text, delimiter, missingDelimiterValue);
    }
}
