// Stands for androidx.compose.foundation.lazy.LazyItemScope (R8 l0.b_2).
package l0;

public interface b_2 {
}
