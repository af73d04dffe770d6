// Stands for androidx.lifecycle.viewmodel.CreationExtras under an invented name: extends the real class.
package extras;

public abstract class CreationExtras extends androidx.lifecycle.viewmodel.CreationExtras {
}
