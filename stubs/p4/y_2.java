// Stands for kotlin.Unit (an object, final there): a = the one value, returned where Kotlin returns Unit.
package p4;

public final class y_2 {
    public static final y_2 a = new y_2();

    private y_2() {}

    @Override public String toString() { return "kotlin.Unit"; }
}
