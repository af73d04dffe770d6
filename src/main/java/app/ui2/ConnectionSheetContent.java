/*
 * Renders the "Connetti provider" sheet as one column whose body takes one of three exclusive
 * forms, chosen from the shared state holders: an OAuth step when oauthStartState is set, a
 * provider page when selectedProviderState is set, and otherwise a filter field over a provider
 * list. The caller creates the holders, and the action objects built here receive them:
 * StateSetter, CompleteOAuthAction, DisconnectAction, SubmitAction, ProviderLaunchAction,
 * ActionHandler and ResetStateAction. The next call of h then picks its form from whatever values
 * those holders hold. In every form, the text in errorState, if any, is added at the bottom.
 */
package app.ui2;

import A0.L3_2;
import A0.O0_2;
import A0.S3_2;
import A0.T3_2;
import A0.s2_2;

import D0.X0_2;

import android.content.Context;

import androidx.compose.foundation.layout.FillElement;

import app.background.ActionDispatcher;

import app.providers.ui.ActionButton;
import app.providers.ui.InputFieldKt;

import app.relay.SidecarAuthMethod;
import app.relay.SidecarOAuthStart;
import app.relay.SidecarProvider;

import app.session2.ModelsUi;
import app.session2.ProviderViewModel;

import app.ui.ActionHandler;
import app.ui.ResetStateAction;
import app.ui.StateSetter;
import app.ui.CompleteOAuthAction;

import i3.T2_2;

import java.util.List;
import java.util.Set;

/**
 * All twelve fields are final and set once by the constructor, and h reads every holder afresh on
 * each call instead of caching values.
 */
public final class ConnectionSheetContent implements C4.f_2 {

    public final Context context;
    public final ProviderViewModel viewModel;
    public final C4.a_2 onConnected;
    public final D0.b0_2 modelsState;
    /**
     * A non-null value means an OAuth sign-in has been started, and h checks it before
     * selectedProviderState.
     */
    public final D0.b0_2 oauthStartState;
    public final D0.b0_2 oauthCodeState;
    /**
     * Read as a Boolean to decide whether the action buttons are enabled; its value is unboxed
     * directly, so it must not hold null when a button row is drawn.
     */
    public final D0.b0_2 busyState;
    public final D0.b0_2 selectedProviderState;
    /**
     * Unlike the other holders it is typed D0.f0_2, and h never reads it: it is only handed to
     * CompleteOAuthAction and ProviderLaunchAction.
     */
    public final D0.f0_2 selectedTabState;
    public final D0.b0_2 errorState;
    /**
     * One holder serves every non-OAuth method of the selected provider, so if a provider lists
     * two key methods, both fields show and edit the same text.
     */
    public final D0.b0_2 apiKeyState;
    public final D0.b0_2 queryState;

    public ConnectionSheetContent(Context context, ProviderViewModel viewModel, C4.a_2 onConnected, D0.b0_2 modelsState, D0.b0_2 oauthStartState, D0.b0_2 oauthCodeState, D0.b0_2 busyState, D0.b0_2 selectedProviderState, D0.f0_2 selectedTabState, D0.b0_2 errorState, D0.b0_2 apiKeyState, D0.b0_2 queryState) {
        this.context = context;
        this.viewModel = viewModel;
        this.onConnected = onConnected;
        this.modelsState = modelsState;
        this.oauthStartState = oauthStartState;
        this.oauthCodeState = oauthCodeState;
        this.busyState = busyState;
        this.selectedProviderState = selectedProviderState;
        this.selectedTabState = selectedTabState;
        this.errorState = errorState;
        this.apiKeyState = apiKeyState;
        this.queryState = queryState;
    }

    /**
     * Draws the sheet body. obj2 is the composer and obj3 an int flag word, and obj is not used.
     * When the bits masked by 0x11 equal 16 and composer.x() is true, only composer.L() runs and
     * nothing is emitted. For example, obj3 = 0x10 gives 0x10 & 0x11 = 16 and depends on x(),
     * while 0x11 gives 17 and always takes the full path. Both paths return p4.y_2.a.
     */
    @Override
    public final Object h(Object obj, Object obj2, Object obj3) {
        D0.p_2 composer = (D0.p_2) obj2;
        int changed = ((Number) obj3).intValue();
        if ((changed & 0x11) == 16 && composer.x()) {
            composer.L();
        } else {
            P0.l_2 baseModifier = P0.l_2.a;
            P0.o_2 paddedModifier = androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.layout.a_2.k(baseModifier, 16, 0.0F, 2), 0.0F, 0.0F, 0.0F, 24, 7);
            k0.s columnPolicy = k0.r_2.a(k0.j_2.c, P0.b_2.U, composer, 0);
            int compositeKeyHash = composer.P;
            D0.m0_2 localMap = composer.m();
            P0.o_2 materializedModifier = P0.a_2.d(composer, paddedModifier);
            // Emit the column layout node
            n1.k_2.I.getClass();
            n1.i_2 nodeFactory = n1.j_2.b;
            composer.U();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.d0();
            }
            D0.d_2.T(n1.j_2.f, composer, columnPolicy);
            D0.d_2.T(n1.j_2.e, composer, localMap);
            n1.h_2 setCompositeKeyHash = n1.j_2.g;
            if (composer.O || !D4.j_2.a(composer.G(), compositeKeyHash)) {
                e0.G_2.o(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            D0.d_2.T(n1.j_2.d, composer, materializedModifier);
            X0_2 localTypography = T3_2.a;
            w1.H_2 titleStyle = ((S3_2) composer.k(localTypography)).g;
            L3_2.b("Connetti provider", null, 0L, 0L, null, B1.k_2.O, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 196614, 0, 65502);
            // One gap of 8 is reused between most rows; the auth method rows further down use 6
            // instead.
            float spacing = 8;
            k0.c_2.a(composer, androidx.compose.foundation.layout.c_2.b(baseModifier, spacing));
            SidecarOAuthStart oauthStart = (SidecarOAuthStart) this.oauthStartState.getValue();
            D0.V_2 empty = D0.l_2.a;
            ProviderViewModel viewModel = this.viewModel;
            // This test comes before the selectedProviderState test, so an OAuth step in progress
            // replaces the provider page even while a provider is still selected.
            if (oauthStart != null) {
                // OAuth flow in progress
                composer.Q(-505176578);
                SidecarOAuthStart currentOAuthStart = (SidecarOAuthStart) this.oauthStartState.getValue();
                D4.j_2.c(currentOAuthStart);
                w1.H_2 bodyStyle = ((S3_2) composer.k(localTypography)).l;
                L3_2.b(currentOAuthStart.instructions, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 0, 0, 65534);
                k0.c_2.a(composer, androidx.compose.foundation.layout.c_2.b(baseModifier, spacing));
                composer.Q(-1401764426);
                Context context = this.context;
                boolean contextChanged = composer.h(context);
                Object openBrowser = composer.G();
                // The dispatcher is constructed only when composer.h(context) reports true or the
                // value read back equals the empty marker; otherwise the object read back is
                // passed to the button.
                if (contextChanged || openBrowser == empty) {
                    openBrowser = new ActionDispatcher(context, 6, this.oauthStartState);
                    composer.a0(openBrowser);
                }
                composer.p(false);
                ActionButton.render("Apri browser", (C4.a_2) openBrowser, null, false, false, composer, 6, 28);
                SidecarOAuthStart startForMode = (SidecarOAuthStart) this.oauthStartState.getValue();
                D4.j_2.c(startForMode);
                // The start's method picks the completion path: "code" adds an input labelled
                // "Codice OAuth" before a "Completa" button, and any other value gives a single
                // "Ho completato l'accesso" button.
                boolean usesCode = D4.j_2.a(startForMode.method, "code");
                C4.a_2 onConnected = this.onConnected;
                if (usesCode) {
                    composer.Q(-504839577);
                    k0.c_2.a(composer, androidx.compose.foundation.layout.c_2.b(baseModifier, spacing));
                    String code = (String) this.oauthCodeState.getValue();
                    composer.Q(-1401755122);
                    Object onCodeChange = composer.G();
                    if (onCodeChange == empty) {
                        // Built only when the read-back value is the empty marker, with no
                        // dependency check, because it captures nothing but the oauthCodeState
                        // holder.
                        onCodeChange = new StateSetter(this.oauthCodeState, 6);
                        composer.a0(onCodeChange);
                    }
                    composer.p(false);
                    InputFieldKt.InputField(code, (C4.c_2) onCodeChange, "Codice OAuth", null, null, 0, 0, false, false, false, null, composer, 432, 0, 2040);
                    k0.c_2.a(composer, androidx.compose.foundation.layout.c_2.b(baseModifier, spacing));
                    composer.Q(-1401749953);
                    // Both completion handlers are rebuilt when viewModel or onConnected changes;
                    // every other value they capture is a holder field of this final instance.
                    boolean completeChanged = composer.h(viewModel) | composer.f(onConnected);
                    Object onComplete = composer.G();
                    if (completeChanged || onComplete == empty) {
                        // This path passes oauthCodeState so the pasted code reaches
                        // CompleteOAuthAction; the other path passes null in that position.
                        onComplete = new CompleteOAuthAction(viewModel, this.busyState, this.selectedProviderState, this.selectedTabState, this.oauthCodeState, onConnected, this.oauthStartState, this.errorState);
                        composer.a0(onComplete);
                    }
                    composer.p(false);
                    // Enabled only while busyState holds false; the same rule applies to the other
                    // completion, disconnect and OAuth launch buttons.
                    ActionButton.render("Completa", (C4.a_2) onComplete, null, !(Boolean) this.busyState.getValue(), false, composer, 6, 20);
                    composer.p(false);
                } else {
                    composer.Q(-504178254);
                    k0.c_2.a(composer, androidx.compose.foundation.layout.c_2.b(baseModifier, spacing));
                    composer.Q(-1401733177);
                    boolean completeChanged = composer.h(viewModel) | composer.f(onConnected);
                    Object onComplete = composer.G();
                    if (completeChanged || onComplete == empty) {
                        onComplete = new CompleteOAuthAction(viewModel, this.busyState, this.selectedProviderState, this.selectedTabState, null, onConnected, this.oauthStartState, this.errorState);
                        composer.a0(onComplete);
                    }
                    composer.p(false);
                    ActionButton.render("Ho completato l'accesso", (C4.a_2) onComplete, null, !(Boolean) this.busyState.getValue(), false, composer, 6, 20);
                    composer.p(false);
                }
                // The cancel control appears under both completion paths. Its ResetStateAction is
                // given oauthStartState, and its content comes from
                // ModelContent.modelFooterLambda.
                composer.Q(-1401720431);
                Object onCancel = composer.G();
                if (onCancel == empty) {
                    onCancel = new ResetStateAction(this.oauthStartState, 16);
                    composer.a0(onCancel);
                }
                composer.p(false);
                O0_2.g((C4.a_2) onCancel, null, false, null, null, null, null, null, null, ModelContent.modelFooterLambda, composer, 805306374, 510);
                composer.p(false);
            } else {
                SidecarProvider selectedProvider = (SidecarProvider) this.selectedProviderState.getValue();
                D0.b0_2 modelsState = this.modelsState;
                if (selectedProvider != null) {
                    // Provider chosen: show its auth methods or its connected state
                    composer.Q(-503491201);
                    SidecarProvider provider = (SidecarProvider) this.selectedProviderState.getValue();
                    D4.j_2.c(provider);
                    Set connectedProviders = ((ModelsUi) modelsState.getValue()).connected;
                    String providerId = provider.id;
                    // The provider counts as connected when its id is in the connected set of
                    // modelsState. A connected provider shows only the "Connesso" status and the
                    // "Disconnetti" button, not its auth methods.
                    boolean isConnected = connectedProviders.contains(providerId);
                    w1.H_2 nameStyle = ((S3_2) composer.k(localTypography)).h;
                    L3_2.b(provider.name, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, nameStyle, composer, 0, 0, 65534);
                    D0.b0_2 apiKeyState = this.apiKeyState;
                    if (isConnected) {
                        composer.Q(-503349500);
                        L3_2.b("Connesso", null, ((A0.Q_2) composer.k(A0.T_2.a)).a, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((S3_2) composer.k(localTypography)).l, composer, 6, 0, 65530);
                        k0.c_2.a(composer, androidx.compose.foundation.layout.c_2.b(baseModifier, spacing));
                        boolean enabled = !(Boolean) this.busyState.getValue();
                        composer.Q(-1401702289);
                        // Rebuilt when viewModel or the provider object changes, so the handler
                        // captures the provider now shown rather than one selected earlier.
                        boolean disconnectChanged = composer.h(viewModel) | composer.h(provider);
                        Object onDisconnect = composer.G();
                        if (disconnectChanged || onDisconnect == empty) {
                            onDisconnect = new DisconnectAction(viewModel, provider, this.busyState, this.selectedProviderState, this.errorState);
                            composer.a0(onDisconnect);
                        }
                        composer.p(false);
                        ActionButton.render("Disconnetti", (C4.a_2) onDisconnect, null, enabled, true, composer, 24582, 4);
                        composer.p(false);
                    } else {
                        composer.Q(-502739606);
                        // Auth methods come from the modelsState.auth map keyed by provider id.
                        // When the id has no entry, the loop runs over the value of T2_2.b applied
                        // to a fresh SidecarAuthMethod instead.
                        Iterable authMethods = (List) ((ModelsUi) modelsState.getValue()).auth.get(providerId);
                        int index = 0;
                        // index counts list positions. The negative test can only trip after index
                        // wraps past Integer.MAX_VALUE; in that case q4.l_2.i() is called and the
                        // loop ends by throwing.
                        for (Object item : authMethods == null ? T2_2.b(new SidecarAuthMethod()) : authMethods) {
                            int nextIndex = index + 1;
                            if (index < 0) {
                                q4.l_2.i();
                                throw null;
                            }
                            SidecarAuthMethod authMethod = (SidecarAuthMethod) item;
                            // An entry whose type matches "oauth" becomes a launch button, and
                            // every other entry becomes a key field with a "Connetti" button.
                            boolean isOAuth = D4.j_2.a(authMethod.type, "oauth");
                            String label = authMethod.label;
                            if (isOAuth) {
                                composer.Q(-2026914769);
                                k0.c_2.a(composer, androidx.compose.foundation.layout.c_2.b(baseModifier, 6));
                                // A missing label falls back to "OAuth" here, and to "API Key" for
                                // key entries.
                                if (label == null) {
                                    label = "OAuth";
                                }
                                composer.Q(-1727947859);
                                // The index is part of the rebuild check and is passed to
                                // ProviderLaunchAction, so each OAuth button launches its own
                                // entry. For example, the third entry gets index 2 even when the
                                // first two are key entries.
                                boolean oauthChanged = composer.d(index) | composer.h(viewModel) | composer.h(provider);
                                Object onOAuth = composer.G();
                                if (oauthChanged || onOAuth == empty) {
                                    onOAuth = new ProviderLaunchAction(index, viewModel, provider, this.busyState, this.selectedTabState, this.oauthStartState, this.errorState);
                                    composer.a0(onOAuth);
                                }
                                composer.p(false);
                                ActionButton.render(label, (C4.a_2) onOAuth, null, !(Boolean) this.busyState.getValue(), false, composer, 0, 20);
                                composer.p(false);
                            } else {
                                composer.Q(-2026249416);
                                k0.c_2.a(composer, androidx.compose.foundation.layout.c_2.b(baseModifier, 6));
                                String apiKey = (String) apiKeyState.getValue();
                                composer.Q(-1727926836);
                                Object onApiKeyChange = composer.G();
                                if (onApiKeyChange == empty) {
                                    onApiKeyChange = new StateSetter(apiKeyState, 7);
                                    composer.a0(onApiKeyChange);
                                }
                                composer.p(false);
                                if (label == null) {
                                    label = "API Key";
                                }
                                InputFieldKt.InputField(apiKey, (C4.c_2) onApiKeyChange, label, null, null, 0, 0, true, false, false, null, composer, 12582960, 0, 1912);
                                composer.Q(-1727922231);
                                boolean connectChanged = composer.h(viewModel) | composer.h(provider);
                                Object onConnect = composer.G();
                                if (connectChanged || onConnect == empty) {
                                    onConnect = new SubmitAction(viewModel, provider, this.busyState, apiKeyState, this.selectedProviderState, this.errorState);
                                    composer.a0(onConnect);
                                }
                                composer.p(false);
                                // "Connetti" is enabled only when busyState is false and L4.g_2.z
                                // returns false for the current text of apiKeyState.
                                ActionButton.render("Connetti", (C4.a_2) onConnect, null, !(Boolean) this.busyState.getValue() && !L4.g_2.z((String) apiKeyState.getValue()), false, composer, 6, 20);
                                composer.p(false);
                            }
                            index = nextIndex;
                        }
                        composer.p(false);
                    }
                    // The back control is shown on both the connected and the unconnected page. It
                    // is built once and receives selectedProviderState, apiKeyState and
                    // oauthStartState.
                    composer.Q(-1401636056);
                    Object onBack = composer.G();
                    if (onBack == empty) {
                        onBack = new ActionHandler(this.selectedProviderState, apiKeyState, this.oauthStartState);
                        composer.a0(onBack);
                    }
                    composer.p(false);
                    O0_2.g((C4.a_2) onBack, null, false, null, null, null, null, null, null, ModelContent.modelEmptyLambda, composer, 805306374, 510);
                    composer.p(false);
                } else {
                    // No provider chosen: filter field and provider list
                    composer.Q(-500904065);
                    D0.b0_2 queryState = this.queryState;
                    String query = (String) queryState.getValue();
                    FillElement fillMaxWidth = androidx.compose.foundation.layout.c_2.a;
                    composer.Q(-1401630613);
                    Object onQueryChange = composer.G();
                    if (onQueryChange == empty) {
                        onQueryChange = new StateSetter(queryState, 5);
                        composer.a0(onQueryChange);
                    }
                    composer.p(false);
                    s2_2.a(query, (C4.c_2) onQueryChange, fillMaxWidth, false, false, null, null, ModelContent.modelSearchLambda, null, null, null, null, null, false, null, null, null, true, 0, 0, null, null, null, composer, 12583344, 12582912, 0, 8257400);
                    k0.c_2.a(composer, androidx.compose.foundation.layout.c_2.b(baseModifier, spacing));
                    k0.g_2 listArrangement = new k0.g_2(4);
                    P0.o_2 listModifier = androidx.compose.foundation.layout.c_2.d(baseModifier, 0.0F, 420, 1);
                    composer.Q(-1401620654);
                    // The list content is rebuilt only when modelsState changes; queryState,
                    // selectedProviderState and errorState are passed to it as holders, not as
                    // their current values.
                    boolean modelsChanged = composer.f(modelsState);
                    Object listContent = composer.G();
                    if (modelsChanged || listContent == empty) {
                        listContent = new ListContentLambda(modelsState, queryState, this.selectedProviderState, this.errorState, 3);
                        composer.a0(listContent);
                    }
                    composer.p(false);
                    i3.y_2.a(listModifier, null, null, false, listArrangement, null, null, false, (C4.c_2) listContent, composer, 24582, 238);
                    composer.p(false);
                }
            }
            // Read after whichever form was drawn, so an error message stays visible across form
            // changes until errorState goes back to null.
            String error = (String) this.errorState.getValue();
            composer.Q(-1401591568);
            if (error != null) {
                k0.c_2.a(composer, androidx.compose.foundation.layout.c_2.b(baseModifier, spacing));
                L3_2.b(error, null, ((A0.Q_2) composer.k(A0.T_2.a)).w, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((S3_2) composer.k(T3_2.a)).l, composer, 0, 0, 65530);
            }
            composer.p(false);
            composer.p(true);
        }
        return p4.y_2.a;
    }
}
