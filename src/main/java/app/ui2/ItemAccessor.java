/*
 * Maps an index argument to a lookup in items. k casts the argument to a Number, takes its int
 * value and calls items.get, and every branch of the variant switch does exactly this and returns
 * null.
 */
package app.ui2;

import java.util.List;

public final class ItemAccessor extends D4.k_2 implements C4.c_2 {
    public final int variant;
    public final List items;

    public ItemAccessor(int variant, List items) {
        super(1);
        this.variant = variant;
        this.items = items;
    }

    @Override
    public final Object k(Object it) {
        switch (variant) {
            case 0:
                {
                    int index = ((Number) it).intValue();
                    // An index outside 0 to size minus one makes get throw, and an argument that
                    // is not a Number fails at the cast before that.
                    items.get(index);
                    return null;
                }
            case 1:
                {
                    int index = ((Number) it).intValue();
                    items.get(index);
                    return null;
                }
            case 2:
                {
                    int index = ((Number) it).intValue();
                    items.get(index);
                    return null;
                }
            default:
                {
                    int index = ((Number) it).intValue();
                    items.get(index);
                    return null;
                }
        }
    }
}
