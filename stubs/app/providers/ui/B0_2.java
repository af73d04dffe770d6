// Stands for androidx.compose.ui.unit.TextUnitKt (R8 name filed under app.providers.ui): b(n) = n.sp,
// a(x) = x.em, as packed TextUnit values (the stand-in draws no text sizes, so only the value is kept).
package app.providers.ui;

public final class B0_2 {
    private B0_2() {}

    public static long b(int sp) { return Float.floatToRawIntBits((float) sp) & 0xFFFFFFFFL | 0x100000000L; }

    public static long a(double em) { return Float.floatToRawIntBits((float) em) & 0xFFFFFFFFL | 0x200000000L; }
}
