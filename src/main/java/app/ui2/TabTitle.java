/*
 * Draws one entry's title, choosing its weight each time by comparing its own index with the
 * shared selected-index state.
 */
package app.ui2;

import A0.L3_2;

/**
 * Title of one entry in an indexed list. Its weight follows selectedIndexState.
 */
public final class TabTitle implements C4.e_2 {

    public final String title;
    public final int index;
    /**
     * Shared by all entries, so a change of its value moves the bold weight to the entry whose
     * index matches.
     */
    public final D0.f0_2 selectedIndexState;

    public TabTitle(String title, int index, D0.f0_2 selectedIndexState) {
        this.title = title;
        this.index = index;
        this.selectedIndexState = selectedIndexState;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        // obj is the composer and obj2 the changed flags as a Number, both cast without checks.
        D0.p_2 composer = (D0.p_2) obj;
        // Skips only when flags masked by 3 equal 2 and the composer allows skipping. Reading
        // selectedIndexState here makes a selection change redraw the title.
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.x()) {
            // Bold when this entry is the selected one
            L3_2.b(this.title, null, 0L, 0L, null, this.selectedIndexState.f() == this.index ? B1.k_2.O : B1.k_2.M, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131038);
        } else {
            composer.L();
        }
        return p4.y_2.a;
    }
}
