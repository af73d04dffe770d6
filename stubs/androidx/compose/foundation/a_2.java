// Stand-in for androidx.compose.foundation's BackgroundKt and ClickableKt under their R8 name a_2:
// a = Modifier.background(color, shape) (dropped), d = Modifier.clickable(enabled, onClickLabel, onClick).
package androidx.compose.foundation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class a_2 {
    public static modifiers.UiModifier a(P0.o_2 modifier, long color, Object shape) {
        return modifiers.ModifiersKt.ui(modifier);
    }

    /** mask bit 1: enabled takes its default (true). */
    public static modifiers.UiModifier d(P0.o_2 modifier, boolean enabled, String onClickLabel, Object onClick, int mask) {
        // onClickLabel is ignored here; Compose's clickable uses it as the accessibility label of
        // the click action.
        Function0<?> action = (Function0<?>) onClick;
        androidx.compose.runtime.Clickable click = new androidx.compose.runtime.Clickable(
                (mask & 1) != 0 || enabled, () -> { action.invoke(); return Unit.INSTANCE; });
        return modifiers.ModifiersKt.ui(androidx.compose.ui.ModifierKt.with(modifier, click));
    }
}
