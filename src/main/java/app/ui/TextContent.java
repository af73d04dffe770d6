/*
 * Shows the stored text in one of four styles chosen by variant, each through L3_2.b. Variants 0
 * and 1 pass identical arguments. Variant 2 adds padding of 10 and 8 plus a colour and style read
 * through the composer, and changes several integer arguments. Any other variant changes only the
 * integer arguments. Each branch first checks the low two bits of the second argument against 2
 * together with x(), and calls L() instead of drawing when both hold.
 */
package app.ui;

import A0.L3_2;
import A0.S3_2;
import A0.T3_2;

public final class TextContent implements C4.e_2 {
    public final int variant;
    public final String text;

    /**
     * The text comes first and the variant second, the reverse of the field order.
     */
    public TextContent(String string, int i) {
        variant = i;
        text = string;
    }

    @Override
    public final Object i(Object o1, Object o2) {
        D0.p_2 composer = (D0.p_2) o1;
        int changed = ((Number) o2).intValue();
        switch (variant) {
            case 0:
                if ((changed & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    L3_2.b(this.text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131_070);
                }
                break;
            case 1:
                if ((changed & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    L3_2.b(this.text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131_070);
                }
                break;
            case 2:
                if ((changed & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    // Style l and colour s are the same pair ContentLambda uses for its
                    // empty-files message.
                    w1.H_2 style = ((S3_2) composer.k(T3_2.a)).l;
                    long color = ((A0.Q_2) composer.k(A0.T_2.a)).s;
                    P0.o_2 modifier = androidx.compose.foundation.layout.a_2.j(P0.l_2.a, 10, 8);
                    L3_2.b(this.text, modifier, color, 0L, null, null, null, 0L, null, null, 0L, 2, false, 2, 0, null, style, composer, 48, 3120, 55_288);
                }
                break;
            default:
                if ((changed & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    L3_2.b(this.text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer, 0, 3120, 120_830);
                }
                break;
        }
        return p4.y_2.a;
    }
}
