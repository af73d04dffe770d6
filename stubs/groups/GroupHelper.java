// Stands for an R8-outlined Compose step (C1.r_2.j) under an invented name: end(node), startReplaceGroup(key),
// then rememberedValue().
package groups;

import androidx.compose.runtime.Composer;

public final class GroupHelper {
    private GroupHelper() {}

    public static Object endAndRemember(Composer composer, boolean node, int key) { return C1.r_2.j(composer, node, key); }
}
