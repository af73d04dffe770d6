// Stand-in for R8-outlined Compose helpers gathered under e0.G_2 (no library class of its own):
// o = the composite-key-hash step of a layout node (remember the hash, then apply SetCompositeKeyHash);
// f = "prefix" + int + "suffix".
package e0;

import androidx.compose.runtime.Composer;

public final class G_2 {
    private G_2() {}

    /**
     * Called as {@code if (inserting || !areEqual(rememberedValue(), hash)) o(hash, c, hash, setter)}: when
     * inserting, rememberedValue() was skipped, so the slot is taken here first and both passes keep one slot.
     */
    public static void o(int hash, Composer composer, int value, Object setter) {
        if (composer.inserting) composer.rememberedValue();
        composer.updateRememberedValue(hash);
        D0.d_2.T(setter, composer, value);
    }

    public static String f(int value, String prefix, String suffix) { return prefix + value + suffix; }
}
