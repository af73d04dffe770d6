/*
 * Builds the rows of one of five lazy lists, choosing the list by the integer variant fixed at
 * construction. The three untyped fields hold different objects per variant, and the typed
 * constructors set variants 1, 2 and 4, fixing which field holds what. invoke runs as the
 * LazyColumn content: it reads the current screen state through state.getValue() and adds item
 * blocks to the LazyListScope it receives. Reading state while building means each rebuild
 * reflects the current values, such as sending, loading, linked and the lists themselves.
 */
package app.ui2;

import androidx.compose.foundation.lazy.LazyListScope;

import app.background.RouteCallback;
import app.background.ScreenSection;
import app.relay.SidecarProvider;
import app.relay.SidecarSessionInfo;
import app.session2.ChatUi;
import app.session2.ChatViewModel;
import app.session2.HomeUi;
import app.session2.ModelsUi;
import app.session2.HomeViewModel;
import app.session2.ProviderViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.List;

// LazyColumn content builders; the variant selects which screen's list is built.
public final class ListContentLambda implements C4.c_2 {
    /**
     * Selects the branch in invoke: 0 is chat sessions, 1 is chat messages, 2 is the home screen
     * and 3 is the filtered provider list; 4 and every other value build a plain item list.
     */
    public final int variant;
    public final D0.b0_2 state;
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;

    /**
     * General form: the caller must pass objects whose types match the casts in the branch the
     * variant selects, or invoke fails with a ClassCastException.
     */
    public ListContentLambda(D0.b0_2 state, Object primary, Object secondary, Object tertiary, int variant) {
        this.variant = variant;
        this.state = state;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    public ListContentLambda(List list, ProviderViewModel providerViewModel, C4.a_2 onAction, D0.b0_2 state) {
        this.variant = 4;
        this.primary = list;
        this.secondary = providerViewModel;
        this.tertiary = onAction;
        this.state = state;
    }

    /**
     * The message list goes in secondary, the chat view model in primary and the provider view
     * model in tertiary, where case 1 reads them.
     */
    public ListContentLambda(L4.d_2 messageList, D0.b0_2 state, ChatViewModel chatViewModel, ProviderViewModel providerViewModel) {
        this.variant = 1;
        this.secondary = messageList;
        this.state = state;
        this.primary = chatViewModel;
        this.tertiary = providerViewModel;
    }

    /**
     * Here secondary and tertiary are two separate callbacks; case 2 passes secondary to two rows
     * and tertiary to a third.
     */
    public ListContentLambda(HomeViewModel modelsViewModel, D0.b0_2 state, C4.a_2 actionCallback, C4.a_2 otherActionCallback) {
        this.variant = 2;
        this.primary = modelsViewModel;
        this.state = state;
        this.secondary = actionCallback;
        this.tertiary = otherActionCallback;
    }

    /** The screens call it as their LazyColumn content (C4.c_2). */
    @Override
    public final Object k(Object arg) {
        return invoke(arg);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object arg) {
        // Every branch returns Unit once the rows are added, so the value only satisfies the
        // function signature.
        Unit unit = Unit.INSTANCE;
        Object tertiary = this.tertiary;
        D0.b0_2 state = this.state;
        Object secondary = this.secondary;
        Object primary = this.primary;
        switch (this.variant) {
            case 0:
                LazyListScope sessionScope = (LazyListScope) arg;
                Intrinsics.checkNotNullParameter(sessionScope, "$this$LazyColumn");
                D0.b0_2 chatState = state;
                List<SidecarSessionInfo> sessions = ((ChatUi) chatState.getValue()).sessions;
                // One row per session, with the count taken from the session list read in this
                // build.
                sessionScope.items(sessions.size(), new A0.r1_2(new RouteCallback(4), 27, sessions), new ItemAccessor(0, sessions), new L0.b_2(new SessionRow(sessions, (ChatViewModel) primary, chatState, (S4.d_2) secondary, (A0.n0_2) tertiary), true, -632812321));
                return unit;
            case 1:
                LazyListScope messageScope = (LazyListScope) arg;
                Intrinsics.checkNotNullParameter(messageScope, "$this$LazyColumn");
                L4.d_2 messageList = (L4.d_2) secondary;
                messageScope.items(messageList.d(), new A0.r1_2(new RouteCallback(5), 28, messageList), new ItemAccessor(9, messageList), new L0.b_2(new ChatContentRenderer(messageList, messageList, state, 0), true, -632812321));
                // The loading row is added after all message rows, so it appears at the end of the
                // list.
                if (((ChatUi) state.getValue()).sending) {
                    LazyListScope.a(messageScope, SessionListContent.loadingIndicatorItem);
                }
                // The pairing content appears only when there are no messages, the session is
                // linked and nothing is loading, so it is absent while a load is running.
                if (((ChatUi) state.getValue()).messages.isEmpty() && ((ChatUi) state.getValue()).linked && !((ChatUi) state.getValue()).loading) {
                    LazyListScope.a(messageScope, new L0.b_2(new PairingContent((ChatViewModel) primary, (ProviderViewModel) tertiary, state, 1), true, 661301859));
                }
                return unit;
            case 2:
                LazyListScope homeScope = (LazyListScope) arg;
                Intrinsics.checkNotNullParameter(homeScope, "$this$LazyColumn");
                HomeViewModel modelsViewModel = (HomeViewModel) primary;
                // These five rows always lead the home list, in this order, before any session
                // rows or placeholders.
                LazyListScope.a(homeScope, new L0.b_2(new ScreenSection(modelsViewModel, 3, state), true, 939098296));
                C4.a_2 actionCallback = (C4.a_2) secondary;
                LazyListScope.a(homeScope, new L0.b_2(new PairingContent(state, modelsViewModel, actionCallback, 3), true, 374379041));
                LazyListScope.a(homeScope, new L0.b_2(new ToolsListContent((C4.a_2) tertiary, 2), true, -487925120));
                LazyListScope.a(homeScope, new L0.b_2(new ToolsListContent(actionCallback, 3), true, -1350229281));
                LazyListScope.a(homeScope, new L0.b_2(new ButtonLabelContent(state, 3), true, 2082433854));
                // Exactly one of three outcomes follows: session rows when sessions exist, a
                // no-sessions row when loading is done and linked, or a link-desktop row when
                // loading is done and unlinked; while loading with no sessions, nothing is added.
                if (!((HomeUi) state.getValue()).sessions.isEmpty()) {
                    List<SidecarSessionInfo> homeSessions = ((HomeUi) state.getValue()).sessions;
                    homeScope.items(homeSessions.size(), null, new ItemAccessor(1, homeSessions), new L0.b_2(new ItemRow(homeSessions, modelsViewModel), true, -632812321));
                } else if (!((HomeUi) state.getValue()).loading && ((HomeUi) state.getValue()).linked) {
                    LazyListScope.a(homeScope, ProviderContent.noSessionsItem);
                } else if (!((HomeUi) state.getValue()).loading && !((HomeUi) state.getValue()).linked) {
                    LazyListScope.a(homeScope, ProviderContent.linkDesktopItem);
                }
                // The error row is checked separately, so it can follow session rows or either
                // placeholder.
                if (((HomeUi) state.getValue()).error != null) {
                    LazyListScope.a(homeScope, new L0.b_2(new ButtonLabelContent(state, 4), true, -1547810394));
                }
                return unit;
            case 3:
                LazyListScope providerScope = (LazyListScope) arg;
                Intrinsics.checkNotNullParameter(providerScope, "$this$LazyColumn");
                List<SidecarProvider> providers = ((ModelsUi) state.getValue()).providers;
                D0.b0_2 filter = (D0.b0_2) primary;
                // The filter value is read again on each pass through the loop; for example, with
                // filter "ab", a provider whose id is "xAbc" is kept by the case-insensitive
                // match, while a blank filter keeps every provider.
                ArrayList arrayList = new ArrayList();
                for (Object candidate : providers) {
                    SidecarProvider sidecarProvider = (SidecarProvider) candidate;
                    // A non-blank filter keeps only providers whose name or id contains it, ignoring case.
                    if (!StringsKt.isBlank((String) filter.getValue()) && !StringsKt.contains(sidecarProvider.name, (String) filter.getValue(), true) && !StringsKt.contains(sidecarProvider.id, (String) filter.getValue(), true)) {
                        continue;
                    }
                    arrayList.add(candidate);
                }
                // Only the filtered copy is passed on, so the row count and the row content use
                // the same list.
                providerScope.items(arrayList.size(), new A0.r1_2(new RouteCallback(6), 29, arrayList), new ItemAccessor(3, arrayList), new L0.b_2(new ListItemContent(arrayList, (D0.b0_2) secondary, (D0.b0_2) tertiary, state), true, -632812321));
                return unit;
            default:
                // Also reached for any variant outside 0 to 3, not only the 4 set by the list
                // constructor.
                LazyListScope itemScope = (LazyListScope) arg;
                Intrinsics.checkNotNullParameter(itemScope, "$this$LazyColumn");
                List list = (List) primary;
                itemScope.items(list.size(), new A0.r1_2(new RouteCallback(8), 1, list), new ItemAccessor(3, list), new L0.b_2(new ListItemContent(list, (ProviderViewModel) secondary, (C4.a_2) tertiary, state), true, -632812321));
                return unit;
        }
    }
}
