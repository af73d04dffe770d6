/*
 * Stores a modifier and an int so a section can be drawn again. i sets the int's lowest bit, runs
 * it through D0.d_2.X, and calls SelectField for variant 0 or ProviderSection for any other
 * variant.
 */
package app.ui;

import app.providers.ui.ProviderSectionKt;
import app.providers.ui.SelectFieldKt;

public final class ReplayableContent implements C4.e_2 {
    public final int variant;
    public final P0.o_2 content;
    public final int modifierHint;

    /**
     * The third argument becomes variant and the second becomes modifierHint, so the parameter
     * order differs from the field order.
     */
    public ReplayableContent(P0.o_2 o_, int i, int i1) {
        variant = i1;
        content = o_;
        modifierHint = i;
    }

    @Override
    public final Object i(Object o1, Object o2) {
        D0.p_2 composer = (D0.p_2) o1;
        int i2 = D0.d_2.X(modifierHint | 1);
        switch (variant) {
            case 0:
                SelectFieldKt.SelectField(content, composer, i2);
                break;
            default:
                ProviderSectionKt.ProviderSection(content, composer, i2);
                break;
        }
        return p4.y_2.a;
    }
}
