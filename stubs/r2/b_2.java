// Stands for androidx.lifecycle.viewmodel.CreationExtras (R8 r2.b_2): extends the real class.
package r2;

public abstract class b_2 extends androidx.lifecycle.viewmodel.CreationExtras {
}
