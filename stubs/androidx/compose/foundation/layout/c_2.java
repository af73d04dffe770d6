// Stand-in for androidx.compose.foundation.layout.SizeKt under its R8 name c_2: sizes are dropped.
// a fillMaxWidth, c fillMaxSize (FillElement), b height, g size, j width, d heightIn(min, max), k widthIn(max).
package androidx.compose.foundation.layout;

import static modifiers.ModifiersKt.ui;

public class c_2 {
    /**
     * Both are the same stateless element here, unlike Compose's, which records fill direction and
     * fraction.
     */
    public static final FillElement a = new FillElement();
    public static final FillElement c = new FillElement();

    public static modifiers.UiModifier b(P0.o_2 modifier, float height) { return ui(modifier); }

    public static modifiers.UiModifier g(P0.o_2 modifier, float size) { return ui(modifier); }

    public static modifiers.UiModifier j(P0.o_2 modifier, float width) { return ui(modifier); }

    public static modifiers.UiModifier d(P0.o_2 modifier, float min, float max, int mask) { return ui(modifier); }

    public static modifiers.UiModifier k(P0.o_2 modifier, float max) { return ui(modifier); }
}
