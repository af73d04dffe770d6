/*
 * Draws the whole chat screen inside one column from the state holders passed to the constructor.
 * When the ChatUi in uiState is not connected, only a notice card fills the top area. Otherwise
 * the top area holds a top bar, an optional text dialog, a file-changes panel, an error row and a
 * spinner. After that, the message list, attachment chips, model chip row and input bar are drawn
 * in every case. Handlers are reused across calls: a new one is built and passed to composer.a0
 * only when a watched input is flagged as changed or the stored value equals the empty marker
 * D0.l_2.a. The send button's enabled state combines uiState, providerState, draftText and
 * attachments.
 */
package app.ui2;

import A0.F2_2;
import A0.L3_2;
import A0.O0_2;
import A0.S3_2;
import A0.T3_2;
import A0.g3_2;

import D0.X0_2;

import android.content.Context;

import androidx.compose.foundation.layout.FillElement;

import app.providers.ui.InputFieldKt;
import app.providers.ui.ProviderDialogs;
import app.providers.ui.TitledContent;

import app.providers.ui.s7;

import i3.b3_2;

import java.util.ArrayList;
import java.util.List;

import app.relay.SidecarMessagePart;
import app.relay.SidecarModelPick;
import app.relay.SidecarSessionInfo;

/**
 * Composable body of the chat screen: top bar, message list, attachment chips and input bar.
 */
public final class ChatScreenContent implements C4.e_2 {
    /**
     * Holds a app.session2.ChatUi; every read below casts its value to that type.
     */
    public final D0.b0_2 uiState;
    /**
     * Captured by the share, refresh and error-dismiss handlers and by the list content; each of
     * those cached handlers is rebuilt when composer.h flags this view model as changed.
     */
    public final app.session2.ChatViewModel viewModel;
    /**
     * Used only by the list content and the model chip handler; both are rebuilt when composer.h
     * flags it as changed.
     */
    public final app.session2.ProviderViewModel providerViewModel;
    /**
     * Used only together with drawer, to build the menu button's OpenDrawerAction.
     */
    public final S4.d_2 scope;
    public final A0.n0_2 drawer;
    /**
     * Captured only by the share button's ActionHandler.
     */
    public final Context appContext;
    /**
     * Holds a String or null. While it is null and a session exists, the edit button appears.
     * While it is non-null, the dialog is drawn, and its content and dismiss handler receive this
     * holder.
     */
    public final D0.b0_2 errorMessage;
    /**
     * Holds a Boolean. The toggle button's icon and the file-changes panel both read it.
     */
    public final D0.b0_2 showFiles;
    /**
     * Holds a List of app.session2.Attachment. A non-empty list draws the chip row, and it also
     * lets the send button enable when the draft does not pass the text test.
     */
    public final D0.b0_2 attachments;
    /**
     * Holds the ModelsUi of the provider view model. It supplies the selected model, the busy flag and the
     * session id that sending is matched against.
     */
    public final D0.b0_2 providerState;
    /**
     * Not read in this class; it is only handed to the model chip's ActionHandler.
     */
    public final D0.b0_2 showManageDialog;
    /**
     * Captured only by the attach button's AttachFileAction.
     */
    public final n.f_2 filePicker;
    /**
     * Passed both as the input field's action argument and as the send button's click, so both
     * paths run the same callback.
     */
    public final C4.a_2 onSend;
    /**
     * Holds the String draft shown in the input field. The StateSetter passed as the field's
     * change callback captures this same holder.
     */
    public final D0.b0_2 draftText;

    /**
     * Stores the fourteen references as given, with no checks. The class keeps no other state, so
     * each call of i reads the current values of these holders.
     */
    public ChatScreenContent(D0.b0_2 uiState, app.session2.ChatViewModel viewModel, app.session2.ProviderViewModel providerViewModel,
            S4.d_2 scope, A0.n0_2 drawer, Context appContext, D0.b0_2 errorMessage,
            D0.b0_2 showFiles, D0.b0_2 attachments, D0.b0_2 providerState, D0.b0_2 showManageDialog,
            n.f_2 filePicker, C4.a_2 onSend, D0.b0_2 draftText) {
        this.uiState = uiState;
        this.viewModel = viewModel;
        this.providerViewModel = providerViewModel;
        this.scope = scope;
        this.drawer = drawer;
        this.appContext = appContext;
        this.errorMessage = errorMessage;
        this.showFiles = showFiles;
        this.attachments = attachments;
        this.providerState = providerState;
        this.showManageDialog = showManageDialog;
        this.filePicker = filePicker;
        this.onSend = onSend;
        this.draftText = draftText;
    }

    /**
     * Runs one drawing pass, with src as the composer and primaryCheck as an int flag word.
     */
    @Override
    public final Object i(Object src, Object primaryCheck) {
        D0.p_2 composer = (D0.p_2) src;
        // When the low two bits of primaryCheck equal 2 and composer.x() is true, only
        // composer.L() runs and nothing below is emitted. For example, 6 gives 6 & 3 = 2 and can
        // take this path, while 7 gives 3 and always draws.
        if ((((Number) primaryCheck).intValue() & 3) == 2 && composer.x()) {
            composer.L();
        } else {
            P0.l_2 modifier = P0.l_2.a;
            FillElement fillSize = androidx.compose.foundation.layout.c_2.c;
            X0_2 colorsLocal = A0.T_2.a;
            // The root modifier chains the fill-size element, color n of the value read for
            // colorsLocal, the shape W0.I_2.a and a k0.a0_2(3) element.
            P0.o_2 rootModifier = P0.a_2.b(androidx.compose.foundation.a_2.a(fillSize,
                    ((A0.Q_2) composer.k(colorsLocal)).n, W0.I_2.a), new k0.a0_2(3));
            k0.s columnPolicy = k0.r_2.a(k0.j_2.c, P0.b_2.U, composer, 0);
            // This node setup is repeated for every row, box and column below. The key comes from
            // composer.P and the locals from composer.m(). The modifier goes through P0.a_2.d,
            // then composer.l(factory) runs when composer.O is true and composer.d0() otherwise.
            // Finally, the policy, locals and modifier go through D0.d_2.T with setters f, e and
            // d.
            int compoundKey = composer.P;
            D0.m0_2 localMap = composer.m();
            P0.o_2 materialized = P0.a_2.d(composer, rootModifier);
            n1.k_2.I.getClass();
            n1.i_2 factory = n1.j_2.b;
            composer.U();
            if (composer.O) {
                composer.l(factory);
            } else {
                composer.d0();
            }
            n1.h_2 setter = n1.j_2.f;
            D0.d_2.T(setter, composer, columnPolicy);
            n1.h_2 setter2 = n1.j_2.e;
            D0.d_2.T(setter2, composer, localMap);
            n1.h_2 setter3 = n1.j_2.g;
            // The key goes through setter g only when composer.O is true or the stored value no
            // longer matches it under D4.j_2.a; an unchanged key skips the call.
            if (composer.O || !D4.j_2.a(composer.G(), Integer.valueOf(compoundKey))) {
                e0.G_2.o(compoundKey, composer, compoundKey, setter3);
            }
            n1.h_2 setter4 = n1.j_2.d;
            D0.d_2.T(setter4, composer, materialized);
            D0.b0_2 mutableState = this.uiState;
            // This value is read once for the branch below. The later checks of connected (model
            // chip, attach button, send check) read ChatUi again.
            boolean connected = ((app.session2.ChatUi) mutableState.getValue()).connected;
            k0.Q_2 rowScope = k0.Q_2.a;
            P0.f_2 rowAlignment = P0.b_2.T;
            D0.V_2 empty = D0.l_2.a;
            app.session2.ChatViewModel chatViewModel = this.viewModel;
            // Only the top bar, dialog, file-changes panel, error row and spinner depend on this flag.
            // The message list, chips and input bar below are drawn whether or not connected.
            if (!connected) {
                composer.Q(1073831925);
                // Disconnected: only SessionListContent.desktopNotLinkedCard, padded by 16, is
                // drawn in place of the top bar.
                TitledContent.titledContent(androidx.compose.foundation.layout.a_2.i(modifier, 16), SessionListContent.desktopNotLinkedCard, composer, 54, 0);
                composer.p(false);
            } else {
                composer.Q(1074477686);
                // top bar
                FillElement fillWidth = androidx.compose.foundation.layout.c_2.a;
                // The top bar row fills the width and is padded with 12 and 8.
                P0.o_2 topBarModifier = androidx.compose.foundation.layout.a_2.j(fillWidth, 12, 8);
                k0.b_2 rowArrangement = k0.j_2.a;
                k0.P_2 topBarPolicy = k0.O_2.a(rowArrangement, rowAlignment, composer, 48);
                int topBarKey = composer.P;
                D0.m0_2 topBarLocals = composer.m();
                P0.o_2 topBarMaterialized = P0.a_2.d(composer, topBarModifier);
                composer.U();
                if (composer.O) {
                    composer.l(factory);
                } else {
                    composer.d0();
                }
                D0.d_2.T(setter, composer, topBarPolicy);
                D0.d_2.T(setter2, composer, topBarLocals);
                if (composer.O || !D4.j_2.a(composer.G(), Integer.valueOf(topBarKey))) {
                    e0.G_2.o(topBarKey, composer, topBarKey, setter3);
                }
                D0.d_2.T(setter4, composer, topBarMaterialized);
                composer.Q(-1230242905);
                S4.d_2 scope = this.scope;
                boolean scopeChanged = composer.h(scope);
                A0.n0_2 drawer = this.drawer;
                boolean menuChanged = scopeChanged | composer.f(drawer);
                Object menuClick = composer.G();
                // OpenDrawerAction captures both scope and drawer, so it is rebuilt when
                // composer.h or composer.f flags either one.
                if (menuChanged || menuClick == empty) {
                    menuClick = new h.OpenDrawerAction(scope, 3, drawer);
                    composer.a0(menuClick);
                }
                composer.p(false);
                O0_2.d((C4.a_2) menuClick, null, false, null, null, SessionListContent.menuIcon, composer, 196608, 30);
                // session title, or the first characters of the session id
                SidecarSessionInfo session = ((app.session2.ChatUi) mutableState.getValue()).session;
                String title;
                // Worked cases: a session titled "Plan" shows "Plan". A session with a null title
                // and a non-null id shows L4.g_2.T(sessionId, 8). A null session, or a null title
                // together with a null id, shows "No session".
                if (session == null || (title = session.title) == null) {
                    SidecarSessionInfo currentSession = ((app.session2.ChatUi) mutableState.getValue()).session;
                    if (currentSession != null) {
                        String sessionId = currentSession.sessionId;
                        if (sessionId != null) {
                            title = L4.g_2.T(sessionId, 8);
                        } else {
                            title = "No session";
                        }
                    } else {
                        title = "No session";
                    }
                }
                X0_2 typographyLocal = T3_2.a;
                w1.H_2 titleStyle = ((S3_2) composer.k(typographyLocal)).i;
                B1.k_2 titleWeight = B1.k_2.O;
                // The title is drawn with weight B1.k_2.O and style i from the typography local,
                // and its modifier is wrapped by k0.Q_2.a on rowScope.
                L3_2.b(title, k0.Q_2.a(rowScope, modifier), 0L, 0L, null, titleWeight, null, 0L, null, null, 0L, 2, false, 1, 0,
                        null, titleStyle, composer, 196608, 3120, 55260);
                composer.Q(-1230219258);
                boolean messagesActionChanged = composer.h(chatViewModel) | composer.f(mutableState);
                Context context = this.appContext;
                boolean messagesInputsChanged = messagesActionChanged | composer.h(context);
                Object messagesClick = composer.G();
                // The share handler captures chatViewModel, appContext and uiState, and is rebuilt
                // when any of the three is flagged as changed.
                if (messagesInputsChanged || messagesClick == empty) {
                    messagesClick = new app.ui.ActionHandler(chatViewModel, context, mutableState, 4);
                    composer.a0(messagesClick);
                }
                composer.p(false);
                // The share button is enabled only when the conversation has at least one message.
                O0_2.d((C4.a_2) messagesClick, null, !((app.session2.ChatUi) mutableState.getValue()).messages.isEmpty(),
                        null, null, SessionListContent.shareIcon, composer, 196608, 26);
                composer.Q(-1230192965);
                D0.b0_2 errorState = this.errorMessage;
                // The edit button appears only while errorMessage holds null and a session is
                // open. Its handler is built once and captures the holder.
                if (((String) errorState.getValue()) == null && ((app.session2.ChatUi) mutableState.getValue()).session != null) {
                    composer.Q(-1230190317);
                    Object openClick = composer.G();
                    if (openClick == empty) {
                        openClick = new app.ui.ResetStateAction(errorState, 12);
                        composer.a0(openClick);
                    }
                    composer.p(false);
                    O0_2.d((C4.a_2) openClick, null, false, null, null, SessionListContent.editIcon, composer, 196614, 30);
                }
                // Here the stored handler comes from C1.r_2.j rather than composer.G(). The toggle
                // handler is built once, while its icon content is rebuilt on every call from the
                // same showFiles holder.
                Object toggleClick = C1.r_2.j(composer, false, -1230182822);
                D0.b0_2 toggleState = this.showFiles;
                if (toggleClick == empty) {
                    toggleClick = new app.ui.ResetStateAction(toggleState, 13);
                    composer.a0(toggleClick);
                }
                composer.p(false);
                L0.b_2 toggleIcon = L0.g_2.b(1147758234, new app.ui.ScreenContent(toggleState, 2), composer);
                O0_2.d((C4.a_2) toggleClick, null, false, null, null, toggleIcon, composer, 196614, 30);
                composer.Q(-1230174576);
                // Rebuilt when chatViewModel changed, since ChatRefreshAction captures it.
                boolean actionChanged = composer.h(chatViewModel);
                Object actionClick = composer.G();
                if (actionChanged || actionClick == empty) {
                    actionClick = new ChatRefreshAction(chatViewModel, 1);
                    composer.a0(actionClick);
                }
                composer.p(false);
                O0_2.d((C4.a_2) actionClick, null, false, null, null, SessionListContent.refreshIcon, composer, 196608, 30);
                composer.p(true);
                // dialog with a text field, prefilled with the session title when the value is empty
                String value = (String) errorState.getValue();
                composer.Q(1697304402);
                if (value != null) {
                    composer.Q(-1230169681);
                    boolean valueChanged = composer.f(value);
                    Object fieldState = composer.G();
                    if (valueChanged || fieldState == empty) {
                        // Worked cases: value "" with session title "Notes" starts the field at
                        // "Notes". Value "Draft" starts it at "Draft". Value "" with no session,
                        // or with a null title, starts it at "". The field holder is rebuilt when
                        // composer.f flags the value as changed.
                        if (value.length() == 0) {
                            SidecarSessionInfo currentSession = ((app.session2.ChatUi) mutableState.getValue()).session;
                            if (currentSession != null) {
                                value = currentSession.title;
                                if (value == null) {
                                    value = "";
                                }
                            } else {
                                value = "";
                            }
                        }
                        fieldState = D0.d_2.M(value, D0.V_2.O);
                        composer.a0(fieldState);
                    }
                    D0.b0_2 dialogText = (D0.b0_2) fieldState;
                    Object dismissClick = C1.r_2.j(composer, false, -1230164747);
                    if (dismissClick == empty) {
                        dismissClick = new app.ui.ResetStateAction(errorState, 14);
                        composer.a0(dismissClick);
                    }
                    composer.p(false);
                    // The dialog receives the dismiss handler and content built by
                    // ComposableContent from uiState, chatViewModel, dialogText and errorMessage.
                    // It also receives ScreenContent built on errorMessage, the
                    // SessionListContent.renameSessionTitle title, and ScreenContent built on
                    // dialogText.
                    O0_2.a((C4.a_2) dismissClick,
                            L0.g_2.b(-1326200597, new app.ui.ComposableContent(mutableState, chatViewModel, dialogText, errorState), composer), null,
                            L0.g_2.b(-1733224083, new app.ui.ScreenContent(errorState, 3), composer), null, SessionListContent.renameSessionTitle,
                            L0.g_2.b(-196275664, new app.ui.ScreenContent(dialogText, 4), composer), null, 0L, 0L, 0L, 0L, 0.0f, null,
                            composer, 1772598, 0, 16276);
                }
                composer.p(false);
                composer.Q(1697341213);
                // The file-changes panel appears only while the Boolean in toggleState is true. It is
                // drawn even with no error or dialog showing.
                if ((Boolean) toggleState.getValue()) {
                    AssistantComponents.FileChangesPanel((app.session2.ChatUi) mutableState.getValue(), composer, 0);
                }
                composer.p(false);
                composer.Q(1697343096);
                // error row with a dismiss button
                if (((app.session2.ChatUi) mutableState.getValue()).error != null) {
                    P0.o_2 errorModifier = androidx.compose.foundation.layout.a_2.k(modifier, 16, 0.0f, 2);
                    k0.P_2 errorPolicy = k0.O_2.a(rowArrangement, rowAlignment, composer, 48);
                    int errorKey = composer.P;
                    D0.m0_2 errorLocals = composer.m();
                    P0.o_2 errorMaterialized = P0.a_2.d(composer, errorModifier);
                    composer.U();
                    if (composer.O) {
                        composer.l(factory);
                    } else {
                        composer.d0();
                    }
                    D0.d_2.T(setter, composer, errorPolicy);
                    D0.d_2.T(setter2, composer, errorLocals);
                    if (composer.O || !D4.j_2.a(composer.G(), Integer.valueOf(errorKey))) {
                        e0.G_2.o(errorKey, composer, errorKey, setter3);
                    }
                    D0.d_2.T(setter4, composer, errorMaterialized);
                    String error = ((app.session2.ChatUi) mutableState.getValue()).error;
                    D4.j_2.c(error);
                    long errorColor = ((A0.Q_2) composer.k(colorsLocal)).w;
                    w1.H_2 errorStyle = ((S3_2) composer.k(typographyLocal)).l;
                    L3_2.b(error, k0.Q_2.a(rowScope, modifier), errorColor, 0L, null, null, null, 0L, null, null, 0L, 2, false, 2,
                            0, null, errorStyle, composer, 0, 3120, 55288);
                    composer.Q(-1230119248);
                    boolean dismissChanged = composer.h(chatViewModel);
                    Object dismissErrorClick = composer.G();
                    // Rebuilt when chatViewModel changed, like the other ChatRefreshAction handler.
                    if (dismissChanged || dismissErrorClick == empty) {
                        dismissErrorClick = new ChatRefreshAction(chatViewModel, 2);
                        composer.a0(dismissErrorClick);
                    }
                    composer.p(false);
                    // The retry button uses SessionListContent.retryLabel and the
                    // ChatRefreshAction built with 2, distinct from the refresh button's 1.
                    O0_2.g((C4.a_2) dismissErrorClick, null, false, null, null, null, null, null, null, SessionListContent.retryLabel, composer,
                            805306368, 510);
                    composer.p(true);
                }
                composer.p(false);
                // progress indicator while loading an empty conversation
                if (((app.session2.ChatUi) mutableState.getValue()).loading
                        && ((app.session2.ChatUi) mutableState.getValue()).messages.isEmpty()) {
                    P0.o_2 loadingModifier = androidx.compose.foundation.layout.a_2.i(fillWidth, 24);
                    l1.F_2 boxPolicy = k0.o_2.e(P0.b_2.N, false);
                    int loadingKey = composer.P;
                    D0.m0_2 loadingLocals = composer.m();
                    P0.o_2 loadingMaterialized = P0.a_2.d(composer, loadingModifier);
                    composer.U();
                    if (composer.O) {
                        composer.l(factory);
                    } else {
                        composer.d0();
                    }
                    D0.d_2.T(setter, composer, boxPolicy);
                    D0.d_2.T(setter2, composer, loadingLocals);
                    if (composer.O || !D4.j_2.a(composer.G(), Integer.valueOf(loadingKey))) {
                        e0.G_2.o(loadingKey, composer, loadingKey, setter3);
                    }
                    D0.d_2.T(setter4, composer, loadingMaterialized);
                    F2_2.a(null, 0L, 0.0f, 0L, 0, composer, 0, 31);
                    composer.p(true);
                }
                composer.p(false);
            }
            // The messages are read even when disconnected, so the list and the scroll effect
            // always run. The L4.d_2 wrapper is used both for the length count and for the list
            // content.
            List messages = ((app.session2.ChatUi) mutableState.getValue()).messages;
            D4.j_2.f(messages, "<this>");
            L4.d_2 orderedMessages = new L4.d_2(messages);
            l0.u_2 listState = l0.x_2.a(composer);
            // length of the text parts of the first entry
            app.relay.SidecarMessage firstEntry = (app.relay.SidecarMessage) q4.k_2.t(orderedMessages);
            Iterable parts;
            int length;
            // Only parts of the first entry whose type matches "text" under D4.j_2.a, and whose
            // text is non-null, feed the string built by q4.k_2.x. No first entry, or null parts,
            // gives a length of 0.
            if (firstEntry != null && (parts = firstEntry.parts) != null) {
                ArrayList textParts = new ArrayList();
                for (Object part : parts) {
                    if (D4.j_2.a(((SidecarMessagePart) part).type, "text")) {
                        textParts.add(part);
                    }
                }
                ArrayList texts = new ArrayList();
                for (Object part : textParts) {
                    String text = ((SidecarMessagePart) part).text;
                    if (text != null) {
                        texts.add(text);
                    }
                }
                length = q4.k_2.x(texts, "", null, null, null, 62).length();
            } else {
                length = 0;
            }
            // The count, sending flag and first-entry text length are computed fresh on each call
            // and handed, with the effect block, to D0.d_2.h.
            Integer messageCount = ((app.session2.ChatUi) mutableState.getValue()).messages.size();
            Boolean sending = ((app.session2.ChatUi) mutableState.getValue()).sending;
            Integer textLength = length;
            composer.Q(1697373942);
            boolean effectChanged = composer.f(mutableState) | composer.f(listState);
            Object effectBlock = composer.G();
            // effectBlock is rebuilt when mutableState or listState changed, because ScrollToNewestEffect captures
            // both.
            if (effectChanged || effectBlock == empty) {
                effectBlock = new ScrollToNewestEffect(listState, mutableState, null);
                composer.a0(effectBlock);
            }
            composer.p(false);
            D0.d_2.h(messageCount, sending, textLength, (C4.e_2) effectBlock, composer);
            // message list
            P0.o_2 listModifier = androidx.compose.foundation.layout.a_2.k(k0.t_2.a.a(true), 16, 0.0f, 2);
            k0.b_2 listRowArrangement = k0.j_2.a;
            // This spacing of 8 is shared by the list arrangement, the list padding, the chip row,
            // the model row and the input bar padding, so changing it moves all of them.
            float spacing = 8;
            k0.g_2 listArrangement = new k0.g_2(spacing);
            k0.K_2 listPadding = androidx.compose.foundation.layout.a_2.a(0.0f, spacing, 1);
            composer.Q(1697391491);
            boolean itemsChanged = composer.h(orderedMessages) | composer.f(mutableState) | composer.h(chatViewModel);
            app.session2.ProviderViewModel providerViewModel = this.providerViewModel;
            boolean itemsInputsChanged = itemsChanged | composer.h(providerViewModel);
            Object listContent = composer.G();
            // ListContentLambda captures four inputs and is rebuilt when any of them is flagged.
            // orderedMessages is a new L4.d_2 object on each call.
            if (itemsInputsChanged || listContent == empty) {
                listContent = new ListContentLambda(orderedMessages, mutableState, chatViewModel, providerViewModel);
                composer.a0(listContent);
            }
            composer.p(false);
            i3.y_2.a(listModifier, listState, listPadding, true, listArrangement, null, null, false, (C4.c_2) listContent,
                    composer, 28032, 224);
            composer.Q(1697474892);
            // attachment chips
            D0.b0_2 attachmentState = this.attachments;
            // The send check reads attachmentState again rather than this local.
            boolean noAttachments = ((List) attachmentState.getValue()).isEmpty();
            P0.f_2 chipAlignment = P0.b_2.S;
            if (!noAttachments) {
                P0.o_2 chipsModifier = androidx.compose.foundation.layout.a_2.k(
                        s7.a(androidx.compose.foundation.layout.c_2.a, s7.b(composer)), 12, 0.0f, 2);
                // The chip row shares alignment P0.b_2.S with the model row. Its width element is
                // wrapped with s7.a and s7.b and padded by 12.
                k0.P_2 chipsPolicy = k0.O_2.a(new k0.g_2(spacing), chipAlignment, composer, 6);
                int chipsKey = composer.P;
                D0.m0_2 chipsLocals = composer.m();
                P0.o_2 chipsMaterialized = P0.a_2.d(composer, chipsModifier);
                n1.k_2.I.getClass();
                n1.i_2 chipsFactory = n1.j_2.b;
                composer.U();
                if (composer.O) {
                    composer.l(chipsFactory);
                } else {
                    composer.d0();
                }
                D0.d_2.T(n1.j_2.f, composer, chipsPolicy);
                D0.d_2.T(n1.j_2.e, composer, chipsLocals);
                n1.h_2 chipsHashSetter = n1.j_2.g;
                if (composer.O || !D4.j_2.a(composer.G(), Integer.valueOf(chipsKey))) {
                    e0.G_2.o(chipsKey, composer, chipsKey, chipsHashSetter);
                }
                D0.d_2.T(n1.j_2.d, composer, chipsMaterialized);
                composer.Q(-1229993214);
                // One g3_2.a surface is drawn per attachment, with shape p0.e_2.a(10) and color r.
                // Each chip's content receives the attachment and the whole list holder.
                for (app.session2.Attachment attachment : (List<app.session2.Attachment>) attachmentState.getValue()) {
                    g3_2.a(null, p0.e_2.a(10), ((A0.Q_2) composer.k(A0.T_2.a)).r, 0L, 0.0f, 0.0f, null,
                            L0.g_2.b(1100018712, new AttachmentChipContent(attachment, attachmentState, 0), composer), composer, 12582912, 121);
                }
                composer.p(false);
                composer.p(true);
            }
            composer.p(false);
            // input bar: model chip row
            P0.o_2 inputScroll = s7.a(androidx.compose.foundation.layout.c_2.a, s7.b(composer));
            float smallPadding = 4;
            P0.o_2 inputModifier = androidx.compose.foundation.layout.a_2.j(inputScroll, 12, smallPadding);
            k0.b_2 inputRowArrangement = k0.j_2.a;
            k0.P_2 inputPolicy = k0.O_2.a(new k0.g_2(spacing), chipAlignment, composer, 6);
            int inputKey = composer.P;
            D0.m0_2 inputLocals = composer.m();
            P0.o_2 inputMaterialized = P0.a_2.d(composer, inputModifier);
            n1.k_2.I.getClass();
            n1.i_2 inputFactory = n1.j_2.b;
            composer.U();
            if (composer.O) {
                composer.l(inputFactory);
            } else {
                composer.d0();
            }
            n1.h_2 inputPolicySetter = n1.j_2.f;
            D0.d_2.T(inputPolicySetter, composer, inputPolicy);
            n1.h_2 inputLocalsSetter = n1.j_2.e;
            D0.d_2.T(inputLocalsSetter, composer, inputLocals);
            n1.h_2 inputHashSetter = n1.j_2.g;
            if (composer.O || !D4.j_2.a(composer.G(), Integer.valueOf(inputKey))) {
                e0.G_2.o(inputKey, composer, inputKey, inputHashSetter);
            }
            n1.h_2 inputModifierSetter = n1.j_2.d;
            D0.d_2.T(inputModifierSetter, composer, inputMaterialized);
            D0.b0_2 providerState = this.providerState;
            // Worked cases: a selected model labeled "Small" shows "Small". No selection, or a
            // null label, shows the value that b3_2.a returns for the fixed id.
            SidecarModelPick selectedModel = ((app.session2.ModelsUi) providerState.getValue()).selected;
            String modelName;
            if (selectedModel != null) {
                modelName = selectedModel.label;
            } else {
                modelName = null;
            }
            composer.Q(-1229939009);
            if (modelName == null) {
                modelName = b3_2.a(2131558535, composer);
            }
            composer.p(false);
            // The chip is enabled only while connected. This reads ChatUi again instead of reusing
            // the earlier connected local.
            boolean chipEnabled = ((app.session2.ChatUi) mutableState.getValue()).connected;
            composer.Q(-1229934949);
            boolean pickerChanged = composer.f(mutableState) | composer.h(providerViewModel);
            Object pickerClick = composer.G();
            // Rebuilt when mutableState or providerViewModel changed. showManageDialog is captured as
            // well.
            if (pickerChanged || pickerClick == empty) {
                pickerClick = new app.ui.ActionHandler(providerViewModel, mutableState, this.showManageDialog, 5);
                composer.a0(pickerClick);
            }
            composer.p(false);
            ProviderDialogs.modelChip(modelName, chipEnabled, (C4.a_2) pickerClick, composer, 0);
            composer.p(true);
            // input bar: attach button, text field and send button
            P0.o_2 barModifier = androidx.compose.foundation.layout.a_2.j(modifier, spacing, 10);
            k0.P_2 barPolicy = k0.O_2.a(k0.j_2.a, rowAlignment, composer, 48);
            int barKey = composer.P;
            D0.m0_2 barLocals = composer.m();
            P0.o_2 barMaterialized = P0.a_2.d(composer, barModifier);
            composer.U();
            if (composer.O) {
                composer.l(inputFactory);
            } else {
                composer.d0();
            }
            D0.d_2.T(inputPolicySetter, composer, barPolicy);
            D0.d_2.T(inputLocalsSetter, composer, barLocals);
            if (composer.O || !D4.j_2.a(composer.G(), Integer.valueOf(barKey))) {
                e0.G_2.o(barKey, composer, barKey, inputHashSetter);
            }
            D0.d_2.T(inputModifierSetter, composer, barMaterialized);
            composer.Q(-1229927082);
            n.f_2 handler = this.filePicker;
            boolean handlerChanged = composer.h(handler);
            Object attachClick = composer.G();
            // Rebuilt only when the file picker changed.
            if (handlerChanged || attachClick == empty) {
                attachClick = new b.AttachFileAction(3, handler);
                composer.a0(attachClick);
            }
            composer.p(false);
            // Attaching is enabled only while connected.
            O0_2.d((C4.a_2) attachClick, null, ((app.session2.ChatUi) mutableState.getValue()).connected, null, null, SessionListContent.attachIcon,
                    composer, 196608, 26);
            D0.b0_2 draftState = this.draftText;
            String draft = (String) draftState.getValue();
            composer.Q(-1229919154);
            Object draftChange = composer.G();
            // The change handler is built once with StateSetter on draftText and is never rebuilt
            // in this method.
            if (draftChange == empty) {
                draftChange = new app.ui.StateSetter(draftState, 3);
                composer.a0(draftChange);
            }
            composer.p(false);
            P0.o_2 fieldModifier = k0.Q_2.a(rowScope, modifier);
            C4.a_2 sendClick = this.onSend;
            InputFieldKt.inputField(draft, (C4.c_2) draftChange, "Ask FenviVan", fieldModifier, null, 0, 4, false, false, false,
                    sendClick, composer, 1573296, 0, 944);
            P0.o_2 sendModifier = androidx.compose.foundation.layout.a_2.l(modifier, smallPadding, 0.0f, 0.0f, 0.0f, 14);
            // sending needs text or attachments, an idle connected chat and a provider bound to the current session
            boolean canSend;
            // Worked cases: draft "hi", no attachments, not sending, connected, providers not
            // loading and both ids "s1" enables the button. The same state with provider id "s2",
            // with sending true, or with providers loading disables it. A non-empty attachment
            // list makes the draft test unnecessary.
            if ((!L4.g_2.z((String) draftState.getValue()) || !((List) attachmentState.getValue()).isEmpty())
                    && !((app.session2.ChatUi) mutableState.getValue()).sending
                    && ((app.session2.ChatUi) mutableState.getValue()).connected
                    && !((app.session2.ModelsUi) providerState.getValue()).loading) {
                String providerSessionId = ((app.session2.ModelsUi) providerState.getValue()).sessionId;
                SidecarSessionInfo currentSession = ((app.session2.ChatUi) mutableState.getValue()).session;
                // The provider's session id must match the open session's id under D4.j_2.a. With
                // no session, the provider id is compared against null.
                if (D4.j_2.a(providerSessionId, currentSession != null ? currentSession.sessionId : null)) {
                    canSend = true;
                } else {
                    canSend = false;
                }
            } else {
                canSend = false;
            }
            // The send button reuses onSend, gets start padding of 4, and draws its icon from
            // uiState through ScreenContent with 5.
            O0_2.d(sendClick, sendModifier, canSend, null, null, L0.g_2.b(-1672278228, new app.ui.ScreenContent(mutableState, 5), composer),
                    composer, 196656, 24);
            composer.p(true);
            composer.p(true);
        }
        // The result is always p4.y_2.a, whichever branch ran.
        return p4.y_2.a;
    }
}
