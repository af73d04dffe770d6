/*
 * Captures every argument of InputFieldKt.InputField so the call can be repeated later. i takes
 * its first argument as the composer, then calls InputField with the stored values. The two values
 * passed right after the composer are maxLines with its lowest bit set and minLines, each run
 * through D0.d_2.X. flags goes last, unchanged.
 */
package app.ui;

import app.providers.ui.InputFieldKt;

public final class ParameterizedContent implements C4.e_2 {
    public final String text;
    public final C4.c_2 content;
    public final String label;
    public final P0.o_2 modifier;
    public final String hint;
    public final int kind;
    public final int variant;
    public final boolean enabled;
    public final boolean readOnly;
    public final boolean singleLine;
    public final C4.a_2 onClick;
    public final int maxLines;
    public final int minLines;
    public final int flags;

    /**
     * Each constructor parameter lands in the field holding its slot in the InputField call, in
     * the same order.
     */
    public ParameterizedContent(String string, C4.c_2 c2, String string2, P0.o_2 modifier1, String string3, int i, int i2, boolean z, boolean z2, boolean z3, C4.a_2 action, int i3, int i4, int i5) {
        super();
        this.text = string;
        this.content = c2;
        this.label = string2;
        this.modifier = modifier1;
        this.hint = string3;
        this.kind = i;
        this.variant = i2;
        this.enabled = z;
        this.readOnly = z2;
        this.singleLine = z3;
        this.onClick = action;
        this.maxLines = i3;
        this.minLines = i4;
        this.flags = i5;
    }

    @Override
    public final Object i(Object o1, Object o2) {
        D0.p_2 composer = (D0.p_2) o1;
        // OR with 1 forces the lowest bit on: 4 becomes 5, while 5 stays 5.
        int i = D0.d_2.X(this.maxLines | 1);
        int i19 = D0.d_2.X(this.minLines);
        InputFieldKt.InputField(this.text, this.content, this.label, this.modifier, this.hint, this.kind, this.variant, this.enabled, this.readOnly, this.singleLine, this.onClick, composer, i, i19, this.flags);
        return p4.y_2.a;
    }
}
