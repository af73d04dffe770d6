// Stands for androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner (R8 name): a(composer) is its
// current value, handed on from the stand-in LocalViewModelStoreOwner.
package s2;

public final class b_2 {
    private b_2() {}

    /**
     * The composer goes unread, while the real getter takes the owner from the composition it is
     * given.
     */
    public static androidx.lifecycle.i0_2 a(Object composer) {
        return androidx.lifecycle.i0_2.of(androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner.INSTANCE.getCurrent());
    }
}
