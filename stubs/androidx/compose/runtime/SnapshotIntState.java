// Stand-in for Compose's int snapshot state: the one object behind every MutableIntState spelling.
package androidx.compose.runtime;

public class SnapshotIntState extends SnapshotState<Integer> implements MutableIntState, D0.f0_2 {
    public SnapshotIntState(int initial) {
        super(initial);
    }

    @Override
    public int getIntValue() {
        return getValue();
    }

    @Override
    public void setIntValue(int value) {
        setValue(value);
    }

    @Override
    public int f() {
        return getValue();
    }

    @Override
    public void g(int value) {
        setValue(value);
    }
}
