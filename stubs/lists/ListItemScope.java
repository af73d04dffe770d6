// Stands for androidx.compose.foundation.lazy.LazyItemScope under the invented name lists.ListItemScope.
package lists;

public interface ListItemScope {
}
