// Stand-in for androidx.compose.foundation.layout.PaddingKt under its R8 name a_2: paddings are dropped.
// i padding(all), j padding(horizontal, vertical), k the same with defaults, l padding(start, top, end, bottom)
// with defaults, h padding(PaddingValues), a PaddingValues(horizontal, vertical) with defaults, d (one-argument
// size modifier, dropped).
package androidx.compose.foundation.layout;

import static modifiers.ModifiersKt.ui;

public class a_2 {
    public static modifiers.UiModifier i(P0.o_2 modifier, float all) { return ui(modifier); }

    public static modifiers.UiModifier j(P0.o_2 modifier, float horizontal, float vertical) { return ui(modifier); }

    public static modifiers.UiModifier k(P0.o_2 modifier, float horizontal, float vertical, int mask) { return ui(modifier); }

    public static modifiers.UiModifier l(P0.o_2 modifier, float start, float top, float end, float bottom, int mask) {
        return ui(modifier);
    }

    public static modifiers.UiModifier h(P0.o_2 modifier, k0.J_2 padding) { return ui(modifier); }

    public static modifiers.UiModifier d(P0.o_2 modifier) { return ui(modifier); }

    /**
     * Neither value reaches the result, whereas Compose's PaddingValues keeps both.
     */
    public static k0.K_2 a(float horizontal, float vertical, int mask) { return new k0.K_2(); }
}
