/*
 * One click class serves two buttons by storing a variant tag, a target and four states whose
 * meaning depends on the constructor used. Variant 0 checks the chat and models state in order and
 * clears the draft. It then hands the text, the attachments and the matched model to
 * ChatViewModel.sendMessage together with a StateAction. Variant 1 sets busy, reads the key and
 * hands SignInJob to N4.G_2.x, and the result goes to ProviderInputHandler.
 */
package app.ui2;

import D0.W0_2;

import app.providers.ui.ProviderDialogs;
import app.relay.SidecarModelRef;
import app.relay.SidecarProvider;
import app.relay.SidecarSessionInfo;
import app.session2.ChatUi;
import app.session2.ChatViewModel;
import app.session2.ModelsUi;
import app.session2.ProviderViewModel;
import app.session2.SignInJob;
import app.ui.StateAction;

import java.util.List;

/**
 * Click action with two variants: 0 sends the chat draft and 1 starts a provider sign-in. target
 * holds a ChatViewModel or a SidecarProvider to match.
 */
public final class SubmitAction implements C4.a_2 {
    /**
     * Picks the branch in b(): 0 sends, and any other value falls to the sign-in branch.
     */
    public final int variant;
    /**
     * A ChatViewModel in variant 0 and a SidecarProvider in variant 1; b() casts it by variant, so
     * a mismatch throws ClassCastException.
     */
    public final Object target;
    /**
     * Used in both variants: matchProvider picks the model in variant 0, and the sign-in runs with
     * it in variant 1.
     */
    public final ProviderViewModel providerViewModel;
    /**
     * The four states are positional; b() reads each one by its slot, so the constructor's
     * argument order decides what it holds.
     */
    public final D0.b0_2 firstState;
    public final D0.b0_2 secondState;
    public final D0.b0_2 thirdState;
    public final D0.b0_2 fourthState;

    /**
     * Variant 0. The states hold ChatUi, ModelsUi, the draft text and the attachment list, in that
     * order.
     */
    public SubmitAction(ChatViewModel chatViewModel, ProviderViewModel providerViewModel, D0.b0_2 state, D0.b0_2 state2, D0.b0_2 state3, D0.b0_2 state4) {
        variant = 0;
        target = chatViewModel;
        this.providerViewModel = providerViewModel;
        firstState = state;
        secondState = state2;
        thirdState = state3;
        fourthState = state4;
    }

    /**
     * Variant 1. The states hold the busy flag, the key text, the selected provider and the error,
     * in that order. All four go to ProviderInputHandler.
     */
    public SubmitAction(ProviderViewModel providerViewModel, SidecarProvider provider, D0.b0_2 state, D0.b0_2 state2, D0.b0_2 state3, D0.b0_2 state4) {
        variant = 1;
        this.providerViewModel = providerViewModel;
        target = provider;
        firstState = state;
        secondState = state2;
        thirdState = state3;
        fourthState = state4;
    }

    @Override
    public final Object b() {
        switch (variant) {
            case 0:
                {
                    // getValue is called afresh for each check, so every check sees the chat state
                    // current at click time.
                    W0_2 chatState = firstState;
                    // Nothing is sent unless the chat is linked, not already sending, and models
                    // are not loading.
                    if (((ChatUi) chatState.getValue()).linked && !((ChatUi) chatState.getValue()).sending) {
                        W0_2 modelsState = secondState;
                        if (!((ModelsUi) modelsState.getValue()).loading) {
                            String modelsSessionId = ((ModelsUi) modelsState.getValue()).sessionId;
                            // With no active session, null is compared with the models' session
                            // id.
                            SidecarSessionInfo active = ((ChatUi) chatState.getValue()).active;
                            // Sending also needs the loaded models to belong to the active
                            // session, so the model chosen below matches that session.
                            if (D4.j_2.a(modelsSessionId, active != null ? active.sessionId : null)) {
                                D0.b0_2 textState = thirdState;
                                boolean blank = L4.g_2.z((String) textState.getValue());
                                D0.b0_2 attachmentsState = fourthState;
                                // Text passing the L4.g_2.z check with no attachments sends
                                // nothing.
                                if (!blank || !((List) attachmentsState.getValue()).isEmpty()) {
                                    String str = (String) textState.getValue();
                                    List list = (List) attachmentsState.getValue();
                                    // Text and attachments are captured before the draft is
                                    // cleared. A failed send puts the same values back.
                                    textState.setValue("");
                                    attachmentsState.setValue(q4.s.J);
                                    // The active session is read again after the draft is cleared;
                                    // its id, possibly null, picks the model through
                                    // matchProvider.
                                    SidecarSessionInfo current = ((ChatUi) chatState.getValue()).active;
                                    String sessionId = current != null ? current.sessionId : null;
                                    SidecarModelRef model = providerViewModel.matchProvider(sessionId);
                                    // StateAction gets the captured text and list along with both
                                    // draft states.
                                    StateAction onResult = new StateAction(str, list, textState, attachmentsState);
                                    // Restore the draft input when the message could not be sent
                                    if (!((ChatViewModel) target).sendMessage(str, list, model, onResult)) {
                                        // Restored from the captured values, the same text and
                                        // list object that were taken before clearing.
                                        textState.setValue(str);
                                        attachmentsState.setValue(list);
                                    }
                                }
                            }
                        }
                    }
                    // Any failed check falls through to here, so an ignored click leaves every
                    // state as it was.
                    return p4.y_2.a;
                }
            default:
                {
                    // The busy flag is set before the job is launched.
                    D0.b0_2 busyState = firstState;
                    ProviderDialogs.updateState(busyState, true);
                    SidecarProvider sidecarProvider = (SidecarProvider) target;
                    D0.b0_2 keyState = secondState;
                    // The key is read at click time, so later edits do not reach this job.
                    String key = (String) keyState.getValue();
                    // Slots three and four are the selected provider and the error state;
                    // ProviderInputHandler clears the first and the key on success and writes the
                    // second on failure.
                    ProviderInputHandler handler = new ProviderInputHandler(busyState, thirdState, keyState, fourthState);
                    ProviderViewModel viewModel = providerViewModel;
                    String provider = sidecarProvider.id;
                    D4.j_2.f(provider, "provider");
                    D4.j_2.f(key, "key");
                    // b() returns right after passing SignInJob to N4.G_2.x and does not wait for
                    // the sign-in.
                    N4.G_2.x(androidx.lifecycle.X_2.i(viewModel), null, null, new SignInJob(viewModel, provider, key, handler, null), 3);
                    // busy stays set after this return until ProviderInputHandler clears it.
                    return p4.y_2.a;
                }
        }
    }
}
