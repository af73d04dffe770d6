/*
 * Builds the provider and model dialogs from a ProviderViewModel and hands their data to content
 * objects such as ConnectionSheetContent, TelegramLoginContent and UpdateScreenLambda. Each dialog
 * method folds its arguments into a dirty bit mask, reads viewModel.uiState through i3.Q2_2.b,
 * keeps its own holders in remembered slots, and passes onDismiss and a content object wrapped by
 * L0.g_2.b to A0.E1_2.a. The two model lists turn providers' models into ModelRow objects, then
 * order and query-filter them. Each list is rebuilt only when composer.f flags the state or the
 * query, or when its slot still holds D0.l_2.a. After the body runs, each dialog stores a callback
 * holding its own arguments on the object from composer.r(), if one is returned.
 */
package app.providers.ui;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import app.session2.ModelRow;
import app.session2.ModelsUi;
import app.session2.ProviderViewModel;
import app.relay.SidecarModel;
import app.relay.SidecarModelCost;
import app.relay.SidecarProvider;
import app.sorting.SortKeySelector;
import app.ui.ComposableDispatcher;
import app.ui.TextContent;
import app.ui2.ConnectionSheetContent;
import app.ui2.LabeledToggleChipLambda;
import app.ui2.ManageProvidersDialogLambda;
import app.ui2.ProviderListDialogLambda;
import app.ui2.TelegramLoginContent;
import app.ui2.UpdateScreenLambda;

/**
 * Has only static methods, so none of them needs an instance.
 */
public abstract class ProviderDialogs {
    /**
     * Sets up eight holders for the connect sheet and passes them all, with the context and the
     * collected state, to one ConnectionSheetContent.
     */
    public static final void ConnectProviderDialog(ProviderViewModel viewModel, C4.a_2 onDismiss, D0.p_2 composer, int changed) {
        D4.j_2.f(onDismiss, "onDismiss");
        composer.S(564124152);
        int dirty;
        // Each argument has a two-bit slot. When the caller leaves viewModel's bits in 6 clear,
        // they are set to 4 or 2 from composer.h. Bits the caller already set are kept.
        if ((changed & 6) == 0) {
            dirty = (composer.h(viewModel) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int dirty1 = (changed & 0x30) == 0 ? dirty | (composer.h(onDismiss) ? 32 : 16) : dirty;
        // 0x13 is 16, 2 and 1. The test holds only when onDismiss got 16, viewModel got 2 and bit
        // 1 is clear. Only then can composer.x() skip the whole body.
        if ((dirty1 & 0x13) == 18 && composer.x()) {
            composer.L();
        } else {
            D0.b0_2 state = i3.Q2_2.b(viewModel.uiState, composer);
            Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.b);
            composer.Q(792520502);
            Object remembered = composer.G();
            D0.V_2 empty = D0.l_2.a;
            D0.V_2 policy = D0.V_2.O;
            // Each slot is filled only while it still holds D0.l_2.a. A value stored by
            // composer.a0 is returned by later reads of that slot instead of a new holder.
            if (remembered == empty) {
                remembered = D0.d_2.M(null, policy);
                composer.a0(remembered);
            }
            D0.b0_2 providerState = (D0.b0_2) remembered;
            // The slots are read in a fixed order, each under its own key. The casts below rely on
            // each slot holding the type stored here.
            Object remembered1 = C1.r_2.j(composer, false, 792522626);
            if (remembered1 == empty) {
                remembered1 = D0.d_2.M("", policy);
                composer.a0(remembered1);
            }
            D0.b0_2 keyInput = (D0.b0_2) remembered1;
            Object remembered2 = C1.r_2.j(composer, false, 792524141);
            if (remembered2 == empty) {
                remembered2 = D0.d_2.M(null, policy);
                composer.a0(remembered2);
            }
            D0.b0_2 errorState = (D0.b0_2) remembered2;
            Object remembered3 = C1.r_2.j(composer, false, 792526021);
            if (remembered3 == empty) {
                remembered3 = D0.d_2.M(Boolean.FALSE, policy);
                composer.a0(remembered3);
            }
            D0.b0_2 loadingState = (D0.b0_2) remembered3;
            Object remembered4 = C1.r_2.j(composer, false, 792527704);
            if (remembered4 == empty) {
                remembered4 = D0.d_2.M(null, policy);
                composer.a0(remembered4);
            }
            D0.b0_2 resultState = (D0.b0_2) remembered4;
            Object remembered5 = C1.r_2.j(composer, false, 792530148);
            if (remembered5 == empty) {
                // The step holder comes from D0.d_2.L(0) and is cast to D0.f0_2, unlike the other
                // holders, which start as null, "" or FALSE.
                remembered5 = D0.d_2.L(0);
                composer.a0(remembered5);
            }
            D0.f0_2 stepState = (D0.f0_2) remembered5;
            Object remembered6 = C1.r_2.j(composer, false, 792531746);
            if (remembered6 == empty) {
                remembered6 = D0.d_2.M("", policy);
                composer.a0(remembered6);
            }
            D0.b0_2 codeInput = (D0.b0_2) remembered6;
            Object remembered7 = C1.r_2.j(composer, false, 792533186);
            if (remembered7 == empty) {
                remembered7 = D0.d_2.M("", policy);
                composer.a0(remembered7);
            }
            D0.b0_2 urlInput = (D0.b0_2) remembered7;
            composer.p(false);
            // dirty1 >> 3 & 0xe moves onDismiss's bits into the low slot. For example, 0x24 (4
            // from viewModel, 32 from onDismiss) gives 4.
            A0.E1_2.a(onDismiss, null, null, 0.0F, null, 0L, 0L, 0.0F, 0L, null, null, null,
                    L0.g_2.b(1349608725,
                            new ConnectionSheetContent(context, viewModel, onDismiss, state, resultState, codeInput, loadingState,
                                    providerState, stepState, errorState, keyInput, urlInput), composer),
                    composer, dirty1 >> 3 & 0xe, 384);
        }
        // The stored ComposableDispatcher gets the caller's changed value, not dirty1.
        D0.r0_2 scopeUpdate = composer.r();
        if (scopeUpdate != null) {
            scopeUpdate.d = new ComposableDispatcher(changed, 4, viewModel, onDismiss);
        }
    }

    /**
     * Lists every model of every provider, sorted and narrowed by the typed query, for
     * TelegramLoginContent.
     */
    public static final void ProviderListDialog(ProviderViewModel viewModel, C4.a_2 onDismiss, C4.a_2 onConnect, D0.p_2 composer, int changed) {
        // Null arguments fail these checks before composer.S is called.
        D4.j_2.f(onDismiss, "onDismiss");
        D4.j_2.f(onConnect, "onConnect");
        composer.S(-852665284);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(viewModel) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(onDismiss) ? 32 : 16;
        }
        int dirty1 = (changed & 0x180) == 0 ? dirty | (composer.h(onConnect) ? 256 : 128) : dirty;
        // 0x93 is 128, 16, 2 and 1. The test matches 146 only when onConnect, onDismiss and
        // viewModel all got the low bit of their slot and bit 1 is clear.
        if ((dirty1 & 0x93) == 146 && composer.x()) {
            composer.L();
        } else {
            D0.W0_2 state = i3.Q2_2.b(viewModel.uiState, composer);
            composer.Q(-1323075248);
            Object remembered = composer.G();
            D0.V_2 empty = D0.l_2.a;
            if (remembered == empty) {
                remembered = D0.d_2.M("", D0.V_2.O);
                composer.a0(remembered);
            }
            D0.b0_2 query = (D0.b0_2) remembered;
            composer.p(false);
            List providersValue = ((ModelsUi) state.getValue()).providers;
            String queryValue = (String) query.getValue();
            composer.Q(-1323073633);
            // The non-short-circuit | makes both composer.f calls run every time, whatever the
            // first one returns.
            boolean invalid = composer.f(providersValue) | composer.f(queryValue);
            Object cached = composer.G();
            if (invalid || cached == empty) {
                // Rows are read from viewModel.mutableUiState, while the rebuild test watches the
                // providers list taken from state.
                Iterable providers = ((ModelsUi) viewModel.mutableUiState.getValue()).providers;
                ArrayList rows = new ArrayList<>();
                for (SidecarProvider provider : (Iterable<SidecarProvider>) providers) {
                    Iterable providerModels = (Iterable) provider.models.values();
                    int capacity = q4.m_2.j(providerModels, 10);
                    ArrayList providerRows = new ArrayList<>(capacity);
                    for (SidecarModel model : (Iterable<SidecarModel>) providerModels) {
                        String modelId = model.id;
                        String providerId = provider.id;
                        // Only opencode models without an input cost count as free
                        boolean free;
                        // For example, a model with a null cost is read as input 0.0 and counts as
                        // free. Input 0.5 does not, and neither does any model from another
                        // provider.
                        if (D4.j_2.a(providerId, "opencode")) {
                            SidecarModelCost cost = model.cost;
                            free = (cost != null ? cost.input : 0.0) == 0.0;
                        } else {
                            free = false;
                        }
                        providerRows.add(new ModelRow(providerId, provider.name, modelId, model.name, free));
                    }
                    q4.q_2.l(rows, providerRows);
                }
                // Two SortKeySelector objects, keys 10 and 11, set the order.
                // ManageProvidersDialog uses 12 and 13.
                Iterable sorted = q4.k_2.G(rows, i3.d3_2.a(new SortKeySelector(10), new SortKeySelector(11)));
                ArrayList filtered = new ArrayList<>();
                cached = filtered;
                for (Object item : sorted) {
                    ModelRow row = (ModelRow) item;
                    // The query is read from its holder for each row, not from queryValue. A row
                    // is kept if L4.g_2.z accepts the query, or if the model name or the provider
                    // name passes L4.g_2.r with true.
                    if (L4.g_2.z((String) query.getValue())
                            || L4.g_2.r(row.name, (String) query.getValue(), true)
                            || L4.g_2.r(row.providerName, (String) query.getValue(), true)) {
                        filtered.add(item);
                    }
                }
                // The filtered list is written back to the slot, so later runs reuse it until the
                // rebuild test fires.
                composer.a0(cached);
            }
            List filteredModels = (List) cached;
            composer.p(false);
            // Hidden models stay in this list. The key set is passed on to TelegramLoginContent
            // rather than applied here.
            Set hiddenModelKeys = ((ModelsUi) state.getValue()).hidden;
            // TelegramLoginContent also gets the query holder, so it can read and set the text the
            // filter above uses.
            A0.E1_2.a(onDismiss, null, null, 0.0F, null, 0L, 0L, 0.0F, 0L, null, null, null,
                    L0.g_2.b(-1994684801, new TelegramLoginContent(filteredModels, hiddenModelKeys, viewModel, onConnect, query), composer),
                    composer, dirty1 >> 3 & 0xe, 384);
        }
        D0.r0_2 scopeUpdate = composer.r();
        if (scopeUpdate != null) {
            scopeUpdate.d = new ProviderListDialogLambda(viewModel, onDismiss, onConnect, changed);
        }
    }

    /**
     * Shows a label with a selected flag. onClick is passed straight through as the tap handler.
     */
    public static final void LabeledToggleChip(final String label, final boolean selected, final C4.a_2 onClick, D0.p_2 composer, int changed) {
        D4.j_2.f(label, "label");
        D4.j_2.f(onClick, "onClick");
        composer.S(573806798);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            // The boolean uses composer.g, while the label uses composer.f and the lambda uses
            // composer.h.
            dirty |= composer.g(selected) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.h(onClick) ? 256 : 128;
        }
        // This is the inverse of the dialogs' skip test. The chip is built unless every slot's
        // bits match 146 and composer.x() is true.
        if ((dirty & 147) != 146 || !composer.x()) {
            // Flags move slots: onClick's 0x180 becomes 0x30 and selected's 0x30 becomes 0x6000,
            // plus a fixed 0x186. For example, dirty 0x124 gives 0x20 | 0x186 | 0x4000 = 0x41A6.
            A0.P_2.c(onClick, L0.g_2.b(1405291841, new TextContent(label, 3), composer), null, selected, null, null, null, null, null, null, null, composer, dirty >> 3 & 0x70 | 0x186 | dirty << 9 & 0xe000, 0);
        } else {
            composer.L();
        }
        D0.r0_2 scopeUpdate = composer.r();
        if (scopeUpdate != null) {
            // The final 2 is passed along with the original arguments and the caller's changed
            // value.
            scopeUpdate.d = new LabeledToggleChipLambda(label, selected, onClick, changed, 2);
        }
    }

    /**
     * Lists only the models of connected providers that are not hidden, and hands them, with the
     * state holder and all three callbacks, to UpdateScreenLambda.
     */
    public static final void ManageProvidersDialog(ProviderViewModel viewModel, C4.a_2 onDismiss, C4.a_2 onManage, C4.a_2 onConnect, D0.p_2 composer, int i) {
        int i2;
        D4.j_2.f(onDismiss, "onDismiss");
        D4.j_2.f(onManage, "onManage");
        D4.j_2.f(onConnect, "onConnect");
        composer.S(-656839172);
        if ((i & 6) == 0) {
            i2 = (composer.h(viewModel) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composer.h(onDismiss) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composer.h(onManage) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i2 |= composer.h(onConnect) ? 2048 : 1024;
        }
        // 1171 is 1024, 128, 16, 2 and 1. Unless all four argument slots show 1170 and
        // composer.x() is true, the body runs.
        if ((i2 & 1171) != 1170 || !composer.x()) {
            D0.b0_2 model = i3.Q2_2.b(viewModel.uiState, composer);
            composer.Q(1059905254);
            Object remembered = composer.G();
            D0.V_2 empty = D0.l_2.a;
            if (remembered == empty) {
                remembered = D0.d_2.M("", D0.V_2.O);
                composer.a0(remembered);
            }
            D0.b0_2 query = (D0.b0_2) remembered;
            composer.p(false);
            ModelsUi stateValue = (ModelsUi) model.getValue();
            String queryValue = (String) query.getValue();
            composer.Q(1059906876);
            // This list is rebuilt when the whole ModelsUi value is flagged, not just its
            // providers list, since the hidden and connected sets also decide the rows.
            boolean invalid = composer.f(stateValue) | composer.f(queryValue);
            Object cached = composer.G();
            if (invalid || cached == empty) {
                ModelsUi state = (ModelsUi) viewModel.mutableUiState.getValue();
                Iterable providers = state.providers;
                ArrayList connectedProviders = new ArrayList<>();
                // Providers whose id is not in the connected set are dropped before any rows are
                // built.
                for (Object provider : providers) {
                    if (state.connected.contains(((SidecarProvider) provider).id)) {
                        connectedProviders.add(provider);
                    }
                }
                ArrayList rows = new ArrayList<>();
                for (SidecarProvider provider : (ArrayList<SidecarProvider>) connectedProviders) {
                    Iterable providerModels = (Iterable) provider.models.values();
                    ArrayList providerRows = new ArrayList<>(q4.m_2.j(providerModels, 10));
                    for (SidecarModel sidecarModel : (Iterable<SidecarModel>) providerModels) {
                        String modelId = sidecarModel.id;
                        String providerId = provider.id;
                        // Only opencode models without an input cost count as free
                        boolean free;
                        if (D4.j_2.a(providerId, "opencode")) {
                            SidecarModelCost cost = sidecarModel.cost;
                            free = (cost != null ? cost.input : 0.0) == 0.0;
                        } else {
                            free = false;
                        }
                        providerRows.add(new ModelRow(providerId, provider.name, modelId, sidecarModel.name, free));
                    }
                    q4.q_2.l(rows, providerRows);
                }
                ArrayList visibleRows = new ArrayList<>();
                for (Object row : rows) {
                    ModelRow modelRow = (ModelRow) row;
                    // For example, provider "opencode" and model "m1" give the key "opencode:m1".
                    // A row is dropped only when that exact string is in the hidden set.
                    String key = modelRow.provider + ":" + modelRow.model;
                    if (!state.hidden.contains(key)) {
                        visibleRows.add(row);
                    }
                }
                // Hidden rows are removed before ordering, so they never reach the query filter.
                Iterable iterable = q4.k_2.G(visibleRows, i3.d3_2.a(new SortKeySelector(12), new SortKeySelector(13)));
                ArrayList filteredRows = new ArrayList<>();
                cached = filteredRows;
                for (Object obj : iterable) {
                    ModelRow row = (ModelRow) obj;
                    if (L4.g_2.z((String) query.getValue())
                            || L4.g_2.r(row.name, (String) query.getValue(), true)
                            || L4.g_2.r(row.providerName, (String) query.getValue(), true)) {
                        filteredRows.add(obj);
                    }
                }
                composer.a0(cached);
            }
            List filtered = (List) cached;
            composer.p(false);
            // UpdateScreenLambda gets the model holder itself, not the ModelsUi value read above,
            // along with the query holder and onManage.
            A0.E1_2.a(onDismiss, null, null, 0.0F, null, 0L, 0L, 0.0F, 0L, null, null, null,
                    L0.g_2.b(-1535959271, new UpdateScreenLambda(filtered, model, viewModel, onDismiss, onConnect, onManage, query), composer),
                    composer, i2 >> 3 & 0xe, 384);
        } else {
            composer.L();
        }
        D0.r0_2 scopeUpdate = composer.r();
        if (scopeUpdate != null) {
            // The callback keeps the caller's i, not i2.
            scopeUpdate.d = new ManageProvidersDialogLambda(viewModel, onDismiss, onManage, onConnect, i);
        }
    }

    /**
     * Boxes the flag before storing it, for holders that take objects, such as the Boolean.FALSE
     * loading holder above.
     */
    public static final void setBooleanState(D0.b0_2 state, boolean value) {
        state.setValue(Boolean.valueOf(value));
    }

    /** The name the provider sheets' actions give setBooleanState. */
    public static final void updateState(D0.b0_2 state, boolean value) {
        setBooleanState(state, value);
    }

    /** The name the chat screen gives ConnectProviderDialog. */
    public static final void ProviderDialog(ProviderViewModel viewModel, C4.a_2 onDismiss, D0.p_2 composer, int changed) {
        // Forwards changed unaltered, so ConnectProviderDialog does its own dirty checks.
        ConnectProviderDialog(viewModel, onDismiss, composer, changed);
    }

    /** The chat's model chip: the picked model's name; a tap opens the model picker while enabled. */
    public static final void modelChip(String name, boolean enabled, C4.a_2 onClick, D0.p_2 composer, int changed) {
        // Builds its label the same way LabeledToggleChip does, with the same second argument, 3.
        TextContent label = new TextContent(name, 3);
        // The row scope is ignored. Only the composer and flags reach the label.
        C4.f_2 rowContent = (scope, c, flags) -> label.i(c, flags);
        // Flags are always 0, and changed is never read, so no dirty mask is built and no callback
        // is stored for this chip.
        A0.O0_2.f(onClick, null, enabled, null, null, null, null, null, null, L0.g_2.b(-1095352716, rowContent, composer), composer, 0, 0);
    }
}
