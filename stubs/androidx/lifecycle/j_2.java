// Stands for androidx.lifecycle.HasDefaultViewModelProviderFactory (R8 name); its default extras are r2.b_2.
package androidx.lifecycle;

public interface j_2 extends HasDefaultViewModelProviderFactory {
    @Override
    r2.b_2 getDefaultViewModelCreationExtras();
}
