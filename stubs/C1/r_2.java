// Stands for R8's outlined helpers (no library class): o = append two and toString, k = concat, d/g/h = one step of a hashCode fold.
package C1;

public final class r_2 {
    private r_2() {}

    public static String o(StringBuilder builder, String first, String second) { return builder.append(first).append(second).toString(); }

    public static String k(String first, String second) { return first + second; }

    public static int d(int value, int accumulator, int multiplier) { return (accumulator + Integer.hashCode(value)) * multiplier; }

    public static int g(int accumulator, int multiplier, String value) { return (accumulator + value.hashCode()) * multiplier; }

    /** Outlined Compose step: end(node); startReplaceGroup(key); return rememberedValue(). */
    public static Object j(androidx.compose.runtime.Composer composer, boolean node, int key) { composer.end(node); composer.startReplaceGroup(key); return composer.rememberedValue(); }

    public static int h(int accumulator, int multiplier, boolean value) { return (accumulator + Boolean.hashCode(value)) * multiplier; }
}
