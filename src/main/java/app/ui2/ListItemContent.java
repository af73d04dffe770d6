/*
 * Draws one row of a lazy list for each index it is called with, in two variants. opIndex 0 shows
 * a SidecarProvider from an ArrayList, and opIndex 1 shows a ModelRow with a selected flag taken
 * from a ModelsUi state. Each row is a clickable A0.F0_2.a item whose click handler is an
 * ItemClickAction. That handler is cached in the composer's slots and rebuilt when its inputs
 * report a change. The constructor used fixes opIndex, and with it the runtime type of viewModel
 * and onClick.
 */
package app.ui2;

import D0.W0_2;

import app.background.SelectedContent;
import app.relay.SidecarModelPick;
import app.relay.SidecarProvider;
import app.session2.ModelRow;
import app.session2.ModelsUi;
import app.session2.ProviderViewModel;
import app.ui.ContentLambda;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;

public final class ListItemContent extends Lambda implements Function4 {
    public final int opIndex;
    /**
     * Indexed by the lazy list's index argument; an index outside the list throws
     * IndexOutOfBoundsException from get.
     */
    public final List items;
    public final D0.b0_2 selectedState;
    public final Object viewModel;
    public final Object onClick;

    /**
     * Variant 0: viewModel and onClick are both mutable states here, not a view model and a
     * callback.
     */
    public ListItemContent(ArrayList items, D0.b0_2 selectedState, D0.b0_2 viewModel, D0.b0_2 onClick) {
        super(4);
        this.opIndex = 0;
        this.items = items;
        this.selectedState = selectedState;
        this.viewModel = viewModel;
        this.onClick = onClick;
    }

    /**
     * Variant 1: items may be any List, and selectedState must hold a ModelsUi.
     */
    public ListItemContent(List items, ProviderViewModel viewModel, Function0 onClick, D0.b0_2 selectedState) {
        super(4);
        this.opIndex = 1;
        this.items = items;
        this.viewModel = viewModel;
        this.onClick = onClick;
        this.selectedState = selectedState;
    }

    @Override
    public final Object invoke(Object itemScope, Object index, Object composer, Object changed) {
        switch (this.opIndex) {
            case 0: {
                l0.b_2 lazyItemScope = (l0.b_2) itemScope;
                int itemIndex = ((Number) index).intValue();
                D0.p_2 $composer2 = (D0.p_2) composer;
                int changedFlags = ((Number) changed).intValue();
                int dirty;
                // When the bits in 6 are clear the caller has not said whether the scope changed,
                // so the composer is asked: 4 means changed, 2 means same.
                if ((changedFlags & 6) == 0) {
                    dirty = ($composer2.f(lazyItemScope) ? 4 : 2) | changedFlags;
                } else {
                    dirty = changedFlags;
                }
                // The body is skipped only if dirty masked with 0x93 is exactly 146 and
                // $composer.x() returns true. For example, flags 0x80 with scope and index both
                // reported same give 0x80|2|16 = 146, so the row is left as it was.
                if ((((changedFlags & 0x30) == 0 ? dirty | ($composer2.d(itemIndex) ? 32 : 16) : dirty) & 0x93) == 146 && $composer2.x()) {
                    $composer2.L();
                } else {
                    // The cast relies on the first constructor, whose items parameter is an
                    // ArrayList.
                    SidecarProvider provider = (SidecarProvider) ((ArrayList) this.items).get(itemIndex);
                    $composer2.Q(-1022176868);
                    P0.l_2 companion = P0.l_2.a;
                    $composer2.Q(-1695524042);
                    boolean invalid = $composer2.h(provider);
                    Object it = $composer2.G();
                    // D0.l_2.a marks an empty slot, so the action is created on first composition
                    // and again whenever $composer.h reports the provider changed.
                    if (invalid || it == D0.l_2.a) {
                        // Passes this.viewModel, a state, as the one ItemClickAction clears to
                        // null after storing the provider.
                        it = new ItemClickAction(provider, this.selectedState, (D0.b0_2) this.viewModel, 0);
                        $composer2.a0(it);
                    }
                    Function0 action = (Function0) it;
                    $composer2.p(false);
                    P0.o_2 modifierD = androidx.compose.foundation.a_2.d(companion, false, null, action, 7);
                    A0.F0_2.a(L0.g_2.b(1514930820, new ContentLambda(6, provider), $composer2), modifierD, null,
                            L0.g_2.b(-1579452831, new StatusContent(provider, (D0.b0_2) this.onClick, 1), $composer2), null, null, null, 0.0F, 0.0F, $composer2,
                            3078, 500);
                    $composer2.p(false);
                }
                return Unit.INSTANCE;
            }
            default: {
                l0.b_2 lazyItemScope2 = (l0.b_2) itemScope;
                int itemIndex2 = ((Number) index).intValue();
                D0.p_2 $composer3 = (D0.p_2) composer;
                int changedFlags2 = ((Number) changed).intValue();
                int dirty2;
                if ((changedFlags2 & 6) == 0) {
                    dirty2 = ($composer3.f(lazyItemScope2) ? 4 : 2) | changedFlags2;
                } else {
                    dirty2 = changedFlags2;
                }
                if ((((changedFlags2 & 0x30) == 0 ? dirty2 | ($composer3.d(itemIndex2) ? 32 : 16) : dirty2) & 0x93) == 146 && $composer3.x()) {
                    $composer3.L();
                } else {
                    ModelRow row = (ModelRow) this.items.get(itemIndex2);
                    $composer3.Q(-786341505);
                    W0_2 uiState = this.selectedState;
                    SidecarModelPick selectedPick = ((ModelsUi) uiState.getValue()).selected;
                    // A row is selected when both provider and model match the current pick
                    boolean isSelected = false;
                    if (D4.j_2.a(selectedPick != null ? selectedPick.provider : null, row.provider)) {
                        SidecarModelPick currentPick = ((ModelsUi) uiState.getValue()).selected;
                        isSelected = D4.j_2.a(currentPick != null ? currentPick.model : null, row.model);
                    }
                    P0.l_2 companion2 = P0.l_2.a;
                    $composer3.Q(-995171012);
                    ProviderViewModel providerViewModel = (ProviderViewModel) this.viewModel;
                    // The cached action is rebuilt when any of the view model, the row or the
                    // click callback reports a change.
                    boolean invalid2 = $composer3.h(providerViewModel) | $composer3.f(row);
                    Function0 onRowClick = (Function0) this.onClick;
                    boolean invalid3 = invalid2 | $composer3.f(onRowClick);
                    Object it2 = $composer3.G();
                    if (invalid3 || it2 == D0.l_2.a) {
                        it2 = new ItemClickAction(providerViewModel, row, onRowClick, 1);
                        $composer3.a0(it2);
                    }
                    Function0 action2 = (Function0) it2;
                    $composer3.p(false);
                    P0.o_2 modifierD2 = androidx.compose.foundation.a_2.d(companion2, false, null, action2, 7);
                    // ProviderDetailContent cases 2 and 3 both render from the row, and
                    // SelectedContent receives the computed isSelected flag.
                    A0.F0_2.a(L0.g_2.b(-466202458, new ProviderDetailContent(row, 2), $composer3), modifierD2, null,
                            L0.g_2.b(-1571603927, new ProviderDetailContent(row, 3), $composer3), null,
                            L0.g_2.b(554773291, new SelectedContent(row, isSelected, 3), $composer3), null, 0.0F, 0.0F, $composer3, 199686, 468);
                    $composer3.p(false);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
