/*
 * Holds every argument of one `ListRows.DetailRow` call so the call can be run again with a
 * composer. `i` forwards the stored values and returns `p4.y_2.a`; it ignores `p2`.
 */
package app.ui2;

import app.providers.ui.ListRows;

public final class StatusLambda implements C4.e_2 {
    public final String $title;
    public final String $subtitle;
    public final c1.f_2 $modifier;
    public final C4.a_2 $onClick;
    public final long id;
    public final int $changed;
    public final int $default;

    public StatusLambda(String $title, String $subtitle, c1.f_2 $modifier, C4.a_2 $onClick, long id, int $changed, int $default) {
        this.$title = $title;
        this.$subtitle = $subtitle;
        this.$modifier = $modifier;
        this.$onClick = $onClick;
        this.id = id;
        this.$changed = $changed;
        this.$default = $default;
    }

    @Override
    public final Object i(Object p1, Object p2) {
        D0.p_2 $composer = (D0.p_2) p1;
        // The lowest bit is forced on before `D0.d_2.X`. For example, a stored 4 becomes 5, and a
        // stored 5 stays 5.
        int changed = D0.d_2.X(this.$changed | 1);
        String str = this.$title;
        String str2 = this.$subtitle;
        c1.f_2 modifier = this.$modifier;
        long id = this.id;
        int defaults = this.$default;
        ListRows.DetailRow(str, str2, modifier, this.$onClick, id, $composer, changed, defaults);
        return p4.y_2.a;
    }
}
