/*
 * Renders one text of a ModelRow, chosen by variant: 0 and 2 show model.name with identical
 * arguments, while 1 and every other value show model.providerName in the body typography style.
 * Each branch skips emission when the low two flag bits equal 2 and composer.x() is true.
 */
package app.ui2;

import A0.L3_2;
import A0.S3_2;
import A0.T3_2;

import app.session2.ModelRow;

public final class ProviderDetailContent implements C4.e_2 {

    public final int variant;
    public final ModelRow model;

    /**
     * The constructor takes the row before the variant, the reverse of the field order.
     */
    public ProviderDetailContent(ModelRow model, int variant) {
        this.variant = variant;
        this.model = model;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        // Any variant outside 0 to 2, such as 3 or -1, falls to default and renders providerName
        // exactly as case 1 does.
        switch (this.variant) {
            case 0:
                D0.p_2 composer = (D0.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.x()) {
                    // Unlike the providerName branches, this call passes 2 and 1 in two of its
                    // integer positions and gives no style.
                    L3_2.b(this.model.name, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer, 0, 3120, 120830);
                } else {
                    composer.L();
                }
                return p4.y_2.a;
            case 1:
                D0.p_2 composer2 = (D0.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer2.x()) {
                    L3_2.b(this.model.providerName, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((S3_2) composer2.k(T3_2.a)).l, composer2, 0, 0, 65534);
                } else {
                    composer2.L();
                }
                return p4.y_2.a;
            case 2:
                D0.p_2 composer3 = (D0.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer3.x()) {
                    L3_2.b(this.model.name, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer3, 0, 3120, 120830);
                } else {
                    composer3.L();
                }
                return p4.y_2.a;
            default:
                D0.p_2 composer4 = (D0.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer4.x()) {
                    L3_2.b(this.model.providerName, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((S3_2) composer4.k(T3_2.a)).l, composer4, 0, 0, 65534);
                } else {
                    composer4.L();
                }
                return p4.y_2.a;
        }
    }
}
