// Stands for androidx.lifecycle.ViewModel (R8 name): d = onCleared.
package androidx.lifecycle;

public abstract class c0_2 extends ViewModel {
    public void d() {}

    @Override
    protected void onCleared() { d(); }
}
