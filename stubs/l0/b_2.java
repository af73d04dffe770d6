// Stands for androidx.compose.foundation.lazy.LazyItemScope (R8 l0.b_2), also spelled lists.ListItemScope.
package l0;

public interface b_2 extends lists.ListItemScope {
}
