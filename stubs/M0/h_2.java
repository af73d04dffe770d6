// Stands for androidx.compose.runtime.saveable.SaveableStateHolder (R8 name): only handed on, never called here.
package M0;

public interface h_2 {
}
