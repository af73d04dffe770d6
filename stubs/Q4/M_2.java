// Stands for kotlinx.coroutines.flow.StateFlowKt (R8 name): c = MutableStateFlow(value).
package Q4;

public final class M_2 {
    private M_2() {}

    public static <T> Y_2<T> c(T value) { return new Y_2<>(value); }
}
