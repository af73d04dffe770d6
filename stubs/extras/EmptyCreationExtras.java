// Stands for androidx.lifecycle.viewmodel.CreationExtras.Empty under an invented name: holds no extra.
package extras;

public final class EmptyCreationExtras extends CreationExtras {
    public static final EmptyCreationExtras INSTANCE = new EmptyCreationExtras();

    private EmptyCreationExtras() {}

    @Override
    public <T> T get(androidx.lifecycle.viewmodel.CreationExtras.Key<T> key) { return null; }
}
