// Stands for the R8 hash outlines of Kotlin data classes (C1.r_2 under another name): each adds a
// field's hash to the running hash and multiplies by 31.
package util;

public final class HashOutline {
    private HashOutline() {}

    public static int addString(int accumulator, int multiplier, String value) { return C1.r_2.g(accumulator, multiplier, value); }

    public static int addBoolean(int accumulator, int multiplier, boolean value) { return C1.r_2.h(accumulator, multiplier, value); }

    public static int addInt(int value, int accumulator, int multiplier) { return C1.r_2.d(value, accumulator, multiplier); }
}
