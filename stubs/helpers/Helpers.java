// Stands for R8-outlined Compose helpers (e0.G_2) under an invented name: applyKeyHash = the composite-key-hash
// step of a layout node.
package helpers;

import androidx.compose.runtime.Composer;

public final class Helpers {
    private Helpers() {}

    public static void applyKeyHash(int hash, Composer composer, int value, Object setter) { e0.G_2.o(hash, composer, value, setter); }
}
