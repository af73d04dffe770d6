// Stands for androidx.lifecycle.ViewModelStoreOwner (R8 name); of() hands a real owner's store on behind it.
package androidx.lifecycle;

public interface i0_2 extends ViewModelStoreOwner {
    static i0_2 of(ViewModelStoreOwner owner) {
        return owner == null || owner instanceof i0_2 ? (i0_2) owner : owner::getViewModelStore;
    }
}
