/*
 * Item content for a lazy list of `SidecarSessionInfo`. `e` takes the list scope, an index, the
 * composer and changed flags, reads the item at that index, and emits a `ListRows.SessionRow`. The
 * row's click handler is a remembered `ItemAction` over the `HomeViewModel` and that item.
 */
package app.ui2;

import app.providers.ui.ListRows;
import app.relay.SidecarSessionInfo;
import app.session2.HomeViewModel;

import java.util.List;

public final class ItemRow extends D4.k_2 implements C4.g_2 {
    public final List $items;
    public final HomeViewModel $viewModel;

    public ItemRow(List list, HomeViewModel modelsViewModel) {
        super(4);
        this.$items = list;
        this.$viewModel = modelsViewModel;
    }

    @Override
    public final Object e(Object p1, Object p2, Object p3, Object changedArg) {
        l0.b_2 $this$LazyColumn = (l0.b_2) p1;
        int index = ((Number) p2).intValue();
        D0.p_2 composer = (D0.p_2) p3;
        int $changed = ((Number) changedArg).intValue();
        int $dirty;
        // When `$changed & 6` is 0, the scope check with `f` adds 4 or 2. When `$changed & 0x30`
        // is 0, the index check with `d` adds 32 or 16. Only a value of 146 under mask 0x93,
        // together with `x()` returning true, takes `L()`. For example, 2|16 = 18 does not match,
        // while 2|16|128 = 146 does.
        if (($changed & 6) == 0) {
            $dirty = (composer.f($this$LazyColumn) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (((($changed & 0x30) == 0 ? $dirty | (composer.d(index) ? 32 : 16) : $dirty) & 0x93) == 146 && composer.x()) {
            composer.L();
        } else {
            // `index` must lie within `$items`; an out-of-range value throws from `List.get`.
            SidecarSessionInfo sidecarSessionInfo = (SidecarSessionInfo) this.$items.get(index);
            composer.Q(1416798561);
            String title = sidecarSessionInfo.title;
            if (title == null) {
                // A null title falls back to `L4.g_2.T(sessionId, 12)`, and a null directory shows
                // "—", so the row always gets non-null texts.
                title = L4.g_2.T(sidecarSessionInfo.sessionId, 12);
            }
            String subtitle = sidecarSessionInfo.directory;
            if (subtitle == null) {
                subtitle = "—";
            }
            composer.Q(-1339767941);
            HomeViewModel viewModel = this.$viewModel;
            // Joined with `|` so that both checks run; the `ItemAction` is rebuilt when either
            // reports a change or nothing is remembered yet.
            boolean changedInstance = composer.h(viewModel) | composer.f(sidecarSessionInfo);
            Object rememberedValue = composer.G();
            if (changedInstance || rememberedValue == D0.l_2.a) {
                rememberedValue = new ItemAction(viewModel, sidecarSessionInfo);
                composer.a0(rememberedValue);
            }
            C4.a_2 onClick = (C4.a_2) rememberedValue;
            composer.p(false);
            ListRows.SessionRow(title, subtitle, onClick, composer, 0);
            // Closes the group opened by `Q(1416798561)` once the row has been emitted.
            composer.p(false);
        }
        return p4.y_2.a;
    }
}
