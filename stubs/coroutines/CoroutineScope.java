// Stands for kotlinx.coroutines.CoroutineScope under its invented name (N4.E_2 is the R8 one; S4.d_2 implements both).
package coroutines;

public interface CoroutineScope extends N4.E_2 {
}
