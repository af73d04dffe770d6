// Stand-in for Compose's snapshot state: the one state object behind every MutableState spelling.
package androidx.compose.runtime;

import java.util.Objects;

public class SnapshotState<T> implements MutableState<T>, D0.b0_2, runtime.MutableState {
    /**
     * A single plain field holds the value, so every thread and snapshot sees the same value,
     * unlike Compose's per-snapshot state records.
     */
    private T current;

    public SnapshotState(T initial) {
        current = initial;
    }

    @Override
    public T getValue() {
        return current;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void setValue(Object value) {
        if (!Objects.equals(current, value)) {
            current = (T) value;
            Composition.Companion.invalidateAll();
        }
    }

    @Override
    public T component1() {
        return current;
    }

    @Override
    public kotlin.jvm.functions.Function1<T, kotlin.Unit> component2() {
        return v -> { setValue(v); return kotlin.Unit.INSTANCE; };
    }

    @Override
    public String toString() {
        return "State(" + current + ")";
    }
}
