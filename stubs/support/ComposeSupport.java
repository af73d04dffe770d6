// Stands for R8-outlined Compose helpers (e0.G_2) under an invented name: updateKeyHash = the composite-key-hash
// step of a layout node; concat = prefix + int + suffix.
package support;

import androidx.compose.runtime.Composer;

public final class ComposeSupport {
    private ComposeSupport() {}

    public static void updateKeyHash(int hash, Composer composer, int value, Object setter) { e0.G_2.o(hash, composer, value, setter); }

    public static String concat(int value, String prefix, String suffix) { return e0.G_2.f(value, prefix, suffix); }
}
