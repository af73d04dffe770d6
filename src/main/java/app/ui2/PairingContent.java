/*
 * Draws one of eight composable bodies for cards, sheets and lazy-list items, picked by an integer
 * kind that the constructor fixes. The three constructors store their arguments in the same three
 * untyped fields. invoke casts those fields back to whatever types its branch expects, so each
 * kind must be built with matching arguments or a ClassCastException is thrown during composition.
 * Every branch follows the same steps: honour the skip guard, open a layout node, draw text from
 * the current state holder, and attach click callbacks. Those callbacks are remembered in the
 * composer and rebuilt only when the objects they capture change. Kind 6 goes to drawCard, the
 * desktop discovery card; kind 7, and any number without a case, draws the default icon row.
 */
package app.ui2;

import widgets.ProgressIndicators;
import widgets.Text;
import widgets.CommonWidgets;
import widgets.AppTypography;
import widgets.LocalAppTypography;

import composition.StateHolder;
import composition.CompositionLocalKey;

import androidx.compose.foundation.layout.FillElement;

import controls.ShortcutCard;
import app.providers.ui.ActionButton;
import app.providers.ui.TitledContent;
import app.providers.ui.InputFieldKt;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.ChatKt;
import androidx.compose.ui.graphics.vector.ImageVector;

import java.util.List;

import app.session2.RemoteViewModel;

/** Composable card and list-item bodies; {@link #kind} picks which one is drawn. */
public final class PairingContent implements functions.SheetBodyFunction {
    /**
     * Holds the main subject of the body, and invoke casts it without checking. It is the title
     * string for kind 0 and the default branch, and the host text for kind 5. It is the chat view
     * model for kind 1, the access view model for kind 2, the home view model for kind 3 and the
     * remote view model for kind 6. For kind 4 it is the pending pair offer.
     */
    public final Object target;
    /**
     * Second argument, cast per branch. It is the account view model for kind 0, the provider
     * store for kind 1, the sign-out callback for kind 2 and the open callback for kind 3. Kinds 4
     * and 5 store the remote view model here, kind 6 a state holder used only by the Scan QR
     * action, and the icon constructor the vector icon.
     */
    public final Object extra;
    /**
     * For kinds 0 to 6 this is a state holder read through getValue on every composition, so each
     * branch redraws from the latest state. The icon constructor puts a plain subtitle string here
     * instead, which the default branch casts to String.
     */
    public final Object stateRef;
    /**
     * Selects the switch branch in invoke. Values 0 to 5 have inline cases and 6 delegates to
     * drawCard. Every other value, including the 7 set by the icon constructor, reaches the
     * default icon row.
     */
    public final int kind;

    /**
     * Stores the view model as target and the holder as stateRef. The branch picked by kind later
     * casts target to the specific view model type it needs, so the kind passed here must match
     * the view model given.
     */
    public PairingContent(composition.MutableValue holder, androidx.lifecycle.c0_2 viewModel, Object extra, int kind) {
        this.kind = kind;
        this.stateRef = holder;
        this.target = viewModel;
        this.extra = extra;
    }

    /** Icon row with a title and a muted subtitle. */
    public PairingContent(graphics.VectorIcon icon, String title, String subtitle) {
        // Kind 7 matches no case, so invoke draws the default branch. That branch expects extra to
        // be the icon and target and stateRef to be strings, exactly as assigned here.
        this.kind = 7;
        this.extra = icon;
        this.target = title;
        this.stateRef = subtitle;
    }

    /**
     * Stores its arguments positionally with no type checks. The holder is kept as stateRef, and
     * the kind given must agree with the runtime types of target and extra, because invoke casts
     * them directly.
     */
    public PairingContent(Object target, Object extra, D0.b0_2 holder, int kind) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
        this.stateRef = holder;
    }

    /**
     * The composition calls this with the receiver scope, the composer and the changed flags boxed
     * as a Number. Kinds 0, 2, 4, 5 and 6 and the default branch cast the scope to a column scope;
     * kinds 1 and 3 cast it to a lazy item scope. Every path returns Unit.
     */
    @Override
    public final Object invoke(Object scope, Object composerObject, Object changedObject) {
        // Shared by the branches: the row scope used to weight buttons, the bare modifier that
        // every node starts from, the sentinel the composer returns for a remember slot that was
        // never filled, and the Unit value each branch returns.
        layouts.RowItems rowItems = layouts.RowItems.instance;
        modifiers.ModifierRoot modifier = modifiers.ModifierRoot.instance;
        composition.EmptyValue empty = composition.Remembered.empty;
        kotlin.Unit done = kotlin.Unit.INSTANCE;
        // The fields are copied into locals once, so each branch can cast them to its own types
        // without touching the fields again.
        Object holderObject = this.stateRef;
        Object targetObject = this.target;
        Object extraObject = this.extra;
        switch (this.kind) {
            case 0: {
                layouts.ColumnContent column = (layouts.ColumnContent) scope;
                composition.UiComposer composer = (composition.UiComposer) composerObject;
                int changed = ((Number) changedObject).intValue();
                // A null receiver is rejected here, before any node is opened, so a failure never
                // leaves a half-built group behind.
                checks.Checks.checkParameter(column, "$this$CrimeCard");
                // Skipped when the inputs did not change since the last composition.
                if ((changed & 17) != 16 || !composer.isSkipping()) {
                    layouts.HorizontalArrangement startArrangement = layouts.Arrangements.start;
                    // Column whose children are separated by a fixed gap of 8 and aligned to the
                    // start edge. The title, the status line and the button below are its three
                    // children.
                    layouts.ColumnPolicy columnPolicy = layouts.Columns.policy(new layouts.SpacedArrangement(8), modifiers.Alignments.start, composer, 6);
                    int keyHash = composer.compoundKeyHash;
                    composition.LocalsMap locals = composer.currentLocals();
                    modifiers.UiModifier materialized = modifiers.Materializer.materialize(composer, modifier);
                    nodes.UiNode.companion.getClass();
                    nodes.NodeFactory factory = nodes.NodeSetters.factory;
                    // Opens the column node. A new node is created only while the composer is
                    // inserting this part of the tree for the first time; on recomposition the
                    // existing node is reused. Measure policy, locals, key hash and modifier are
                    // then applied in that order.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    composition.NodeUpdates.apply(nodes.NodeSetters.setMeasurePolicy, composer, columnPolicy);
                    composition.NodeUpdates.apply(nodes.NodeSetters.setLocals, composer, locals);
                    nodes.NodeSetter setKeyHash = nodes.NodeSetters.setKeyHash;
                    // The key hash is written only on first insertion or when the remembered value
                    // differs from the current hash. An unchanged node therefore receives no
                    // redundant update.
                    if (composer.inserting || !checks.Checks.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                        support.ComposeSupport.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
                    }
                    composition.NodeUpdates.apply(nodes.NodeSetters.setModifier, composer, materialized);
                    CompositionLocalKey typographyKey = LocalAppTypography.key;
                    styling.TextAppearance headline = ((AppTypography) composer.consume(typographyKey)).headline;
                    fonts.TextWeight strong = fonts.TextWeight.strong;
                    Text.draw((String) targetObject, null, 0L, 0L, null, strong, null, 0L, null, null, 0L, 0, false, 0, 0, null, headline, composer, 196608, 0, 65502);
                    // The status line comes from the devices state, and a non-null error takes
                    // precedence over the loading flag. The holder is read twice, so both reads
                    // see the same snapshot only if nothing writes between them.
                    StateHolder accountState = (composition.MutableValue) holderObject;
                    String status = ((app.session2.DevicesState) accountState.getValue()).error;
                    // With error null and loading true the text says the account is linked and the
                    // profile is syncing. With error null and loading false it says only that the
                    // account is linked. With error set to any string, that string is shown as is.
                    if (status == null) {
                        status = ((app.session2.DevicesState) accountState.getValue()).loading ? "Account collegato · profilo in sincronizzazione." : "Account collegato.";
                    }
                    styling.TextAppearance body = ((AppTypography) composer.consume(typographyKey)).body;
                    Text.draw(status, null, ((widgets.AppColors) composer.consume(widgets.LocalAppColors.key)).muted, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, body, composer, 0, 0, 65530);
                    // The callback is remembered in its own replace group, so its slot keeps a
                    // fixed position. A new ControllerAction is built only when the account view
                    // model instance changes or the slot is still empty. Otherwise the button
                    // receives the same object and sees a stable callback.
                    composer.startReplaceGroup(251140456);
                    app.session2.AccountViewModel2 accountViewModel = (app.session2.AccountViewModel2) extraObject;
                    boolean changedViewModel = composer.changedInstance(accountViewModel);
                    Object remembered = composer.rememberedValue();
                    if (changedViewModel || remembered == empty) {
                        remembered = new ControllerAction(accountViewModel, 0);
                        composer.updateRememberedValue(remembered);
                    }
                    kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) remembered;
                    // Closes the callback group. The end(true) after the button closes the column
                    // node opened by startReusableNode, so node opens and closes must stay paired.
                    composer.end(false);
                    CommonWidgets.textButton(onClick, null, false, null, null, null, null, null, null, SessionDialogContent.updateProfileLabel, composer, 805306368, 510);
                    composer.end(true);
                } else {
                    // With no relevant change and skipping allowed, the previously emitted column
                    // is left in place untouched.
                    composer.skipToGroupEnd();
                }
                return done;
            }
            case 1: {
                // This lazy-list item stacks the titled placeholder from SessionListContent, a
                // spacer and the suggestion list inside a top-arranged column.
                androidx.compose.foundation.lazy.LazyItemScope item = (androidx.compose.foundation.lazy.LazyItemScope) scope;
                composition.UiComposer composer = (composition.UiComposer) composerObject;
                int changed = ((Number) changedObject).intValue();
                checks.Checks.checkParameter(item, "$this$item");
                if ((changed & 17) != 16 || !composer.isSkipping()) {
                    layouts.ColumnPolicy columnPolicy = layouts.Columns.policy(layouts.Arrangements.top, modifiers.Alignments.start, composer, 0);
                    int keyHash = composer.compoundKeyHash;
                    composition.LocalsMap locals = composer.currentLocals();
                    modifiers.UiModifier materialized = modifiers.Materializer.materialize(composer, modifier);
                    nodes.UiNode.companion.getClass();
                    nodes.NodeFactory factory = nodes.NodeSetters.factory;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    composition.NodeUpdates.apply(nodes.NodeSetters.setMeasurePolicy, composer, columnPolicy);
                    composition.NodeUpdates.apply(nodes.NodeSetters.setLocals, composer, locals);
                    nodes.NodeSetter setKeyHash = nodes.NodeSetters.setKeyHash;
                    if (composer.inserting || !checks.Checks.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                        support.ComposeSupport.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
                    }
                    composition.NodeUpdates.apply(nodes.NodeSetters.setModifier, composer, materialized);
                    TitledContent.draw(null, SessionListContent.noMessagesCard, composer, 48, 1);
                    layouts.Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.b(modifier, 10));
                    // The suggestion callback captures three objects, so a change in the chat
                    // controller, the provider store or the holder builds a new ListAction. The
                    // non-short-circuit or makes every changed check run, so each dependency is
                    // recorded in the composer even after an earlier one has reported a change.
                    composer.startReplaceGroup(-1016674734);
                    app.session2.ChatViewModel controller = (app.session2.ChatViewModel) targetObject;
                    boolean changedController = composer.changedInstance(controller);
                    app.session2.ProviderViewModel store = (app.session2.ProviderViewModel) extraObject;
                    boolean changedAny = changedController | composer.changedInstance(store);
                    composition.MutableValue holder = (composition.MutableValue) holderObject;
                    boolean changedAll = changedAny | composer.changed(holder);
                    Object remembered = composer.rememberedValue();
                    if (changedAll || remembered == empty) {
                        remembered = new actions.ListAction(controller, store, holder, 4);
                        composer.updateRememberedValue(remembered);
                    }
                    functions.ValueCallback onChange = (functions.ValueCallback) remembered;
                    composer.end(false);
                    AssistantComponents.SuggestionList((C4.c_2) onChange, (D0.p_2) composer, 0);
                    // Closes the column node opened for this item.
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return done;
            }
            case 2: {
                layouts.ColumnContent column = (layouts.ColumnContent) scope;
                composition.UiComposer composer = (composition.UiComposer) composerObject;
                int changed = ((Number) changedObject).intValue();
                checks.Checks.checkParameter(column, "$this$CrimeCard");
                if ((changed & 17) != 16 || !composer.isSkipping()) {
                    layouts.HorizontalArrangement startArrangement = layouts.Arrangements.start;
                    layouts.ColumnPolicy columnPolicy = layouts.Columns.policy(new layouts.SpacedArrangement(12), modifiers.Alignments.centerHorizontally, composer, 54);
                    int keyHash = composer.compoundKeyHash;
                    composition.LocalsMap locals = composer.currentLocals();
                    modifiers.UiModifier materialized = modifiers.Materializer.materialize(composer, modifier);
                    nodes.UiNode.companion.getClass();
                    nodes.NodeFactory factory = nodes.NodeSetters.factory;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    composition.NodeUpdates.apply(nodes.NodeSetters.setMeasurePolicy, composer, columnPolicy);
                    composition.NodeUpdates.apply(nodes.NodeSetters.setLocals, composer, locals);
                    nodes.NodeSetter setKeyHash = nodes.NodeSetters.setKeyHash;
                    if (composer.inserting || !checks.Checks.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                        support.ComposeSupport.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
                    }
                    composition.NodeUpdates.apply(nodes.NodeSetters.setModifier, composer, materialized);
                    // This access card needs a blocked state. The block reason is read first and
                    // checkNotNull throws when it is null, before any message is chosen.
                    StateHolder accessState = (composition.MutableValue) holderObject;
                    app.session2.BlockReason status = ((app.session2.AccessState) accessState.getValue()).block;
                    checks.Checks.checkNotNull(status);
                    // rejectedReason is read up front so the rejected branch can keep it. Every
                    // other branch overwrites message with fixed text, so a server reason is shown
                    // only for ordinal 2.
                    String message = ((app.session2.AccessState) accessState.getValue()).rejectedReason;
                    app.session2.AccountViewModel accessViewModel = (app.session2.AccountViewModel) targetObject;
                    // The message is chosen by the raw ordinal of the block reason. Ordinal 0 asks
                    // the user to confirm their email, 1 says approval is pending, 2 is the
                    // rejected case, 3 reports no active licence and 4 says the account could not
                    // be verified. Any higher ordinal throws NoBranchException, so a new enum
                    // constant needs its own branch here.
                    int ordinal = status.ordinal();
                    if (ordinal != 0) {
                        switch (ordinal) {
                            case 1:
                                message = "Account in attesa di approvazione. Riceverai una notifica una volta approvato.";
                                break;
                            case 2:
                                // A non-blank message from the server replaces the default text.
                                if (message == null || text.TextChecks.isBlank(message)) {
                                    // For example, rejectedReason null or blank gives this fixed
                                    // rejection text, while a non-blank reason passes through
                                    // unchanged.
                                    message = "Il tuo accesso è stato rifiutato. Contatta @example_support.";
                                }
                                break;
                            case 3:
                                message = "Nessuna licenza attiva su questo account. Attiva un piano da Desktop, Web o Telegram per usare FenviVan Mobile.";
                                break;
                            case 4:
                                message = "Impossibile verificare l'account. Controlla la connessione e riprova.";
                                break;
                            default:
                                throw new failures.NoBranchException();
                        }
                    } else {
                        message = "Conferma la tua email per continuare. Apri il link che ti abbiamo inviato, poi torna qui.";
                    }
                    // Typography and colour keys are read once here and reused for the caption
                    // texts in the branches below.
                    CompositionLocalKey typographyKey = LocalAppTypography.key;
                    styling.TextAppearance body = ((AppTypography) composer.consume(typographyKey)).body;
                    CompositionLocalKey colorsKey = widgets.LocalAppColors.key;
                    Text.draw(message, null, ((widgets.AppColors) composer.consume(colorsKey)).onSurface, 0L, null, null, null, 0L, null, new textlayout.TextAlignSpec(3), 0L, 0, false, 0, 0, null, body, composer, 0, 0, 65018);
                    // The button choice reads the state a second time and goes through
                    // WhenMappings rather than the raw ordinal. A null block maps to -1, which
                    // falls through to the empty group below.
                    app.session2.BlockReason currentStatus = ((app.session2.AccessState) accessState.getValue()).block;
                    int mapped = currentStatus == null ? -1 : WhenMappings.$EnumSwitchMapping$0[currentStatus.ordinal()];
                    // Mapped values 1 and 2 share one retry button backed by AccessAction code 0.
                    if (mapped == 1 || mapped == 2) {
                        // The outer group marks the branch and the inner group holds the
                        // remembered callback. Each branch uses its own group keys, so switching
                        // branches discards the other branch's remembered action instead of
                        // reusing its slot.
                        composer.startReplaceGroup(-419376527);
                        composer.startReplaceGroup(-419375833);
                        boolean changedViewModel = composer.changedInstance(accessViewModel);
                        Object remembered = composer.rememberedValue();
                        if (changedViewModel || remembered == empty) {
                            remembered = new AccessAction(accessViewModel, 0);
                            composer.updateRememberedValue(remembered);
                        }
                        kotlin.jvm.functions.Function0 onRetry = (kotlin.jvm.functions.Function0) remembered;
                        composer.end(false);
                        ActionButton.draw("Riprova", onRetry, null, false, true, composer, 24582, 12);
                        composer.end(false);
                    } else if (mapped != 3) {
                        // Any mapped value other than 1 to 4, including -1 for a null block, opens
                        // and closes an empty group. The group structure still changes when the
                        // branch changes, while nothing is drawn.
                        if (mapped != 4) {
                            composer.startReplaceGroup(-419340682);
                            composer.end(false);
                        } else {
                            // Mapped value 4 draws a refresh button backed by AccessAction code 1,
                            // then a centred caption about a 15-second licence check. No timer is
                            // started here; the caption is static text.
                            composer.startReplaceGroup(-115228598);
                            composer.startReplaceGroup(-419357209);
                            boolean changedViewModel = composer.changedInstance(accessViewModel);
                            Object remembered = composer.rememberedValue();
                            if (changedViewModel || remembered == empty) {
                                remembered = new AccessAction(accessViewModel, 1);
                                composer.updateRememberedValue(remembered);
                            }
                            kotlin.jvm.functions.Function0 onPaid = (kotlin.jvm.functions.Function0) remembered;
                            composer.end(false);
                            ActionButton.draw("Ho pagato — aggiorna", onPaid, null, false, false, composer, 6, 28);
                            styling.TextAppearance caption = ((AppTypography) composer.consume(typographyKey)).caption;
                            Text.draw("Verifica automatica della licenza ogni 15 secondi…", null, ((widgets.AppColors) composer.consume(colorsKey)).muted, 0L, null, null, null, 0L, null, new textlayout.TextAlignSpec(3), 0L, 0, false, 0, 0, null, caption, composer, 6, 0, 65018);
                            composer.end(false);
                        }
                    } else {
                        // Mapped value 3 draws only a caption about automatic refresh every 15
                        // seconds, with no button.
                        composer.startReplaceGroup(-115601280);
                        styling.TextAppearance caption = ((AppTypography) composer.consume(typographyKey)).caption;
                        Text.draw("Aggiornamento automatico ogni 15 secondi…", null, ((widgets.AppColors) composer.consume(colorsKey)).muted, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, caption, composer, 6, 0, 65530);
                        composer.end(false);
                    }
                    // The exit button depends only on a direct comparison with REJECTED, separate
                    // from the mapped switch above. It can therefore appear below whatever that
                    // switch drew, and its group opens even when no button follows.
                    composer.startReplaceGroup(-419338486);
                    if (((app.session2.AccessState) accessState.getValue()).block == app.session2.BlockReason.REJECTED) {
                        composer.startReplaceGroup(-419335342);
                        // The ActionDispatcher captures both the access view model and the
                        // sign-out callback passed in extra. A change in either one builds a new
                        // dispatcher, and both changed checks always run.
                        boolean changedViewModel = composer.changedInstance(accessViewModel);
                        kotlin.jvm.functions.Function0 onSignedOut = (kotlin.jvm.functions.Function0) extraObject;
                        boolean changedAny = changedViewModel | composer.changed(onSignedOut);
                        Object remembered = composer.rememberedValue();
                        if (changedAny || remembered == empty) {
                            remembered = new app.background.ActionDispatcher(accessViewModel, 5, onSignedOut);
                            composer.updateRememberedValue(remembered);
                        }
                        kotlin.jvm.functions.Function0 onExit = (kotlin.jvm.functions.Function0) remembered;
                        composer.end(false);
                        ActionButton.draw("Esci", onExit, null, false, true, composer, 24582, 12);
                    }
                    // Closes the exit-button group first and the column node second, matching the
                    // order in which they were opened.
                    composer.end(false);
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return done;
            }
            case 3: {
                androidx.compose.foundation.lazy.LazyItemScope item = (androidx.compose.foundation.lazy.LazyItemScope) scope;
                composition.UiComposer composer = (composition.UiComposer) composerObject;
                int changed = ((Number) changedObject).intValue();
                checks.Checks.checkParameter(item, "$this$item");
                if ((changed & 17) != 16 || !composer.isSkipping()) {
                    // This lazy-list shortcut card opens no layout node of its own; ShortcutCard
                    // draws the title, subtitle and chat icon.
                    ImageVector icon = ChatKt.getChat(Icons.AutoMirrored.Filled.INSTANCE);
                    // ActionHandler captures the holder, the home view model and the open
                    // callback. All three changed checks run, so the composer records each one,
                    // and a change in any of them builds a new handler.
                    composer.startReplaceGroup(-1339798722);
                    composition.MutableValue holder = (composition.MutableValue) holderObject;
                    boolean changedHolder = composer.changed(holder);
                    app.session2.HomeViewModel homeViewModel = (app.session2.HomeViewModel) targetObject;
                    boolean changedAny = changedHolder | composer.changedInstance(homeViewModel);
                    functions.Action onOpen = (functions.Action) extraObject;
                    boolean changedAll = changedAny | composer.changed(onOpen);
                    Object remembered = composer.rememberedValue();
                    if (changedAll || remembered == empty) {
                        remembered = new app.ui.ActionHandler(homeViewModel, onOpen, holder, 6);
                        composer.updateRememberedValue(remembered);
                    }
                    functions.Action onClick = (functions.Action) remembered;
                    composer.end(false);
                    ShortcutCard.show("Continue chat", "Open last session", icon, onClick, 0L, composer, 54, 16);
                } else {
                    composer.skipToGroupEnd();
                }
                return done;
            }
            case 4: {
                layouts.ColumnContent column = (layouts.ColumnContent) scope;
                composition.UiComposer composer = (composition.UiComposer) composerObject;
                int changed = ((Number) changedObject).intValue();
                checks.Checks.checkParameter(column, "$this$CrimeCard");
                if ((changed & 17) != 16 || !composer.isSkipping()) {
                    layouts.HorizontalArrangement startArrangement = layouts.Arrangements.start;
                    layouts.ColumnPolicy columnPolicy = layouts.Columns.policy(new layouts.SpacedArrangement(10), modifiers.Alignments.start, composer, 6);
                    int keyHash = composer.compoundKeyHash;
                    composition.LocalsMap locals = composer.currentLocals();
                    modifiers.UiModifier materialized = modifiers.Materializer.materialize(composer, modifier);
                    nodes.UiNode.companion.getClass();
                    nodes.NodeFactory factory = nodes.NodeSetters.factory;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    nodes.NodeSetter setMeasurePolicy = nodes.NodeSetters.setMeasurePolicy;
                    composition.NodeUpdates.apply(setMeasurePolicy, composer, columnPolicy);
                    nodes.NodeSetter setLocals = nodes.NodeSetters.setLocals;
                    composition.NodeUpdates.apply(setLocals, composer, locals);
                    nodes.NodeSetter setKeyHash = nodes.NodeSetters.setKeyHash;
                    if (composer.inserting || !checks.Checks.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                        support.ComposeSupport.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
                    }
                    nodes.NodeSetter setModifier = nodes.NodeSetters.setModifier;
                    composition.NodeUpdates.apply(setModifier, composer, materialized);
                    styling.TextAppearance title = CommonWidgets.typography(composer).title;
                    // Bold title, then the address carried by the offer in target, drawn in the
                    // primary colour.
                    Text.draw("Pair with this desktop?", null, 0L, 0L, null, fonts.TextWeight.strong, null, 0L, null, null, 0L, 0, false, 0, 0, null, title, composer, 196614, 0, 65502);
                    app.session2.PendingPair offer = (app.session2.PendingPair) targetObject;
                    String host = offer.url;
                    styling.TextAppearance body = CommonWidgets.typography(composer).body;
                    Text.draw(host, null, CommonWidgets.colors(composer).primary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, body, composer, 0, 0, 65530);
                    // The warning is computed from the view model's current pendingPair, not from
                    // the offer in target. It is drawn only while the view model holds a pending
                    // pair with a non-null url and pairingWarning returns text; otherwise warning
                    // stays null and the group below stays empty.
                    RemoteViewModel remoteViewModel = (RemoteViewModel) extraObject;
                    app.session2.PendingPair pendingOffer = ((app.session2.RemoteUi) remoteViewModel.uiState.getValue()).pendingPair;
                    String offerHost;
                    String warning = (pendingOffer == null || (offerHost = pendingOffer.url) == null) ? null : remoteViewModel.pairingWarning(offerHost);
                    composer.startReplaceGroup(383481719);
                    if (warning != null) {
                        styling.TextAppearance caption = CommonWidgets.typography(composer).caption;
                        Text.draw(warning, null, CommonWidgets.colors(composer).warning, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, caption, composer, 0, 0, 65530);
                    }
                    composer.end(false);
                    composer.startReplaceGroup(383491276);
                    // The password field appears only when the offer carries no password. Its text
                    // is read back from RemoteUi state and edits go to RemoteTextAction code 0, so
                    // the field shows whatever the view model stored. A QR password is never shown
                    // or editable here.
                    String offerPassword = offer.password;
                    boolean missingPassword = text.TextChecks.isBlank(offerPassword);
                    StateHolder uiState = (composition.MutableValue) holderObject;
                    if (missingPassword) {
                        styling.TextAppearance caption = CommonWidgets.typography(composer).caption;
                        Text.draw("No password in the QR — enter it from FenviVan Desktop → Remote Control.", null, CommonWidgets.colors(composer).warning, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, caption, composer, 6, 0, 65530);
                        String typedPassword = ((app.session2.RemoteUi) uiState.getValue()).password;
                        composer.startReplaceGroup(383505539);
                        boolean changedViewModel = composer.changedInstance(remoteViewModel);
                        Object remembered = composer.rememberedValue();
                        if (changedViewModel || remembered == empty) {
                            remembered = new RemoteTextAction(remoteViewModel, 0);
                            composer.updateRememberedValue(remembered);
                        }
                        functions.ValueCallback onPasswordChange = (functions.ValueCallback) remembered;
                        composer.end(false);
                        InputFieldKt.draw(typedPassword, onPasswordChange, "Desktop password", null, null, 0, 0, true, false, false, null, composer, 12583296, 0, 1912);
                    }
                    composer.end(false);
                    styling.TextAppearance hintStyle = CommonWidgets.typography(composer).caption;
                    Text.draw("Only accept this if you just scanned the code shown on your own computer.", null, CommonWidgets.colors(composer).muted, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, hintStyle, composer, 6, 0, 65530);
                    // A second node follows: a full-width row holding the two buttons. It reuses
                    // the factory and setters already fetched for the column, and its own key hash
                    // is checked the same way.
                    layouts.SpacedArrangement rowArrangement = new layouts.SpacedArrangement(12);
                    FillElement fillWidth = androidx.compose.foundation.layout.c_2.a;
                    layouts.RowPolicy rowPolicy = layouts.Rows.policy(rowArrangement, modifiers.Alignments.top, composer, 6);
                    int rowKeyHash = composer.compoundKeyHash;
                    composition.LocalsMap rowLocals = composer.currentLocals();
                    modifiers.UiModifier rowMaterialized = modifiers.Materializer.materialize(composer, fillWidth);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    composition.NodeUpdates.apply(setMeasurePolicy, composer, rowPolicy);
                    composition.NodeUpdates.apply(setLocals, composer, rowLocals);
                    if (composer.inserting || !checks.Checks.areEqual(composer.rememberedValue(), Integer.valueOf(rowKeyHash))) {
                        support.ComposeSupport.updateKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
                    }
                    composition.NodeUpdates.apply(setModifier, composer, rowMaterialized);
                    // Pairing needs a password, either from the QR or typed in, and no request in flight.
                    boolean canPair;
                    // For example, connecting false, a blank offer password and a typed "1234"
                    // give true. The same case with nothing typed gives false. connecting true
                    // gives false whatever the passwords are.
                    if (!((app.session2.RemoteUi) uiState.getValue()).connecting && (!text.TextChecks.isBlank(offerPassword) || !text.TextChecks.isBlank(((app.session2.RemoteUi) uiState.getValue()).password))) {
                        canPair = true;
                    } else {
                        canPair = false;
                    }
                    // Each button gets its own weighted modifier, built separately from the row
                    // scope, so the two share the row width.
                    modifiers.UiModifier weighted = layouts.RowItems.weighted(rowItems, modifier);
                    composer.startReplaceGroup(-811773501);
                    boolean changedForPair = composer.changedInstance(remoteViewModel);
                    Object rememberedPair = composer.rememberedValue();
                    if (changedForPair || rememberedPair == empty) {
                        // Pair uses RemoteAction code 1 and cancel uses code 2 on the same view
                        // model. Each is remembered in its own group and depends only on the view
                        // model instance.
                        rememberedPair = new RemoteAction(remoteViewModel, 1);
                        composer.updateRememberedValue(rememberedPair);
                    }
                    functions.Action onPair = (functions.Action) rememberedPair;
                    composer.end(false);
                    ActionButton.draw("Pair", onPair, weighted, canPair, false, composer, 6, 16);
                    composer.startReplaceGroup(-811764798);
                    boolean changedForCancel = composer.changedInstance(remoteViewModel);
                    Object rememberedCancel = composer.rememberedValue();
                    if (changedForCancel || rememberedCancel == empty) {
                        rememberedCancel = new RemoteAction(remoteViewModel, 2);
                        composer.updateRememberedValue(rememberedCancel);
                    }
                    functions.Action onCancel = (functions.Action) rememberedCancel;
                    composer.end(false);
                    CommonWidgets.outlinedButton(onCancel, layouts.RowItems.weighted(rowItems, modifier), false, null, null, null, null, null, null, ScreenContentLambda.ignoreButton, composer, 805306368, 508);
                    // Closes the button row node first and then the outer column node.
                    composer.end(true);
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return done;
            }
            case 5: {
                layouts.ColumnContent column = (layouts.ColumnContent) scope;
                composition.UiComposer composer = (composition.UiComposer) composerObject;
                int changed = ((Number) changedObject).intValue();
                checks.Checks.checkParameter(column, "$this$CrimeCard");
                if ((changed & 17) != 16 || !composer.isSkipping()) {
                    layouts.HorizontalArrangement startArrangement = layouts.Arrangements.start;
                    layouts.ColumnPolicy columnPolicy = layouts.Columns.policy(new layouts.SpacedArrangement(10), modifiers.Alignments.start, composer, 6);
                    int keyHash = composer.compoundKeyHash;
                    composition.LocalsMap locals = composer.currentLocals();
                    modifiers.UiModifier materialized = modifiers.Materializer.materialize(composer, modifier);
                    nodes.UiNode.companion.getClass();
                    nodes.NodeFactory factory = nodes.NodeSetters.factory;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    nodes.NodeSetter setMeasurePolicy = nodes.NodeSetters.setMeasurePolicy;
                    composition.NodeUpdates.apply(setMeasurePolicy, composer, columnPolicy);
                    nodes.NodeSetter setLocals = nodes.NodeSetters.setLocals;
                    composition.NodeUpdates.apply(setLocals, composer, locals);
                    nodes.NodeSetter setKeyHash = nodes.NodeSetters.setKeyHash;
                    if (composer.inserting || !checks.Checks.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                        support.ComposeSupport.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
                    }
                    nodes.NodeSetter setModifier = nodes.NodeSetters.setModifier;
                    composition.NodeUpdates.apply(setModifier, composer, materialized);
                    CompositionLocalKey typographyKey = LocalAppTypography.key;
                    styling.TextAppearance title = ((AppTypography) composer.consume(typographyKey)).title;
                    // Password-entry card. Under the bold title, target is drawn as a string in
                    // the primary colour, followed by a muted caption explaining where to copy the
                    // password.
                    Text.draw("Desktop found — enter password", null, 0L, 0L, null, fonts.TextWeight.strong, null, 0L, null, null, 0L, 0, false, 0, 0, null, title, composer, 196614, 0, 65502);
                    styling.TextAppearance body = ((AppTypography) composer.consume(typographyKey)).body;
                    CompositionLocalKey colorsKey = widgets.LocalAppColors.key;
                    long primary = ((widgets.AppColors) composer.consume(colorsKey)).primary;
                    Text.draw((String) targetObject, null, primary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, body, composer, 0, 0, 65530);
                    styling.TextAppearance caption = ((AppTypography) composer.consume(typographyKey)).caption;
                    Text.draw("Copy the password from FenviVan Desktop → Remote Control → Local network access, paste it here, then tap Connect.", null, ((widgets.AppColors) composer.consume(colorsKey)).muted, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, caption, composer, 6, 0, 65530);
                    StateHolder uiState = (composition.MutableValue) holderObject;
                    // The typed password comes from RemoteUi state and edits go to
                    // RemoteTextAction code 1, a separate code from the 0 used in the pairing
                    // card.
                    String typedPassword = ((app.session2.RemoteUi) uiState.getValue()).password;
                    composer.startReplaceGroup(383578211);
                    RemoteViewModel remoteViewModel = (RemoteViewModel) extraObject;
                    boolean changedViewModel = composer.changedInstance(remoteViewModel);
                    Object remembered = composer.rememberedValue();
                    if (changedViewModel || remembered == empty) {
                        remembered = new RemoteTextAction(remoteViewModel, 1);
                        composer.updateRememberedValue(remembered);
                    }
                    functions.ValueCallback onPasswordChange = (functions.ValueCallback) remembered;
                    composer.end(false);
                    InputFieldKt.draw(typedPassword, onPasswordChange, "Desktop password", null, null, 0, 0, true, false, false, null, composer, 12583296, 0, 1912);
                    // Full-width row for Connect and Cancel, laid out like the pairing card's row
                    // with the same gap of 12.
                    layouts.SpacedArrangement rowArrangement = new layouts.SpacedArrangement(12);
                    FillElement fillWidth = androidx.compose.foundation.layout.c_2.a;
                    layouts.RowPolicy rowPolicy = layouts.Rows.policy(rowArrangement, modifiers.Alignments.top, composer, 6);
                    int rowKeyHash = composer.compoundKeyHash;
                    composition.LocalsMap rowLocals = composer.currentLocals();
                    modifiers.UiModifier rowMaterialized = modifiers.Materializer.materialize(composer, fillWidth);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    composition.NodeUpdates.apply(setMeasurePolicy, composer, rowPolicy);
                    composition.NodeUpdates.apply(setLocals, composer, rowLocals);
                    if (composer.inserting || !checks.Checks.areEqual(composer.rememberedValue(), Integer.valueOf(rowKeyHash))) {
                        support.ComposeSupport.updateKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
                    }
                    composition.NodeUpdates.apply(setModifier, composer, rowMaterialized);
                    // Connect is enabled only when the typed password is non-blank and no
                    // connection is in progress. Unlike the pairing card, no offer password counts
                    // here. For example, "abc" with connecting false enables it, while an empty
                    // password or connecting true disables it.
                    boolean canConnect = !text.TextChecks.isBlank(((app.session2.RemoteUi) uiState.getValue()).password) && !((app.session2.RemoteUi) uiState.getValue()).connecting;
                    modifiers.UiModifier weighted = layouts.RowItems.weighted(rowItems, modifier);
                    composer.startReplaceGroup(-811713023);
                    boolean changedForConnect = composer.changedInstance(remoteViewModel);
                    Object rememberedConnect = composer.rememberedValue();
                    if (changedForConnect || rememberedConnect == empty) {
                        // Connect uses RemoteAction code 3 and cancel uses code 4, each remembered
                        // against the remote view model alone.
                        rememberedConnect = new RemoteAction(remoteViewModel, 3);
                        composer.updateRememberedValue(rememberedConnect);
                    }
                    functions.Action onConnect = (functions.Action) rememberedConnect;
                    composer.end(false);
                    ActionButton.draw("Connect", onConnect, weighted, canConnect, false, composer, 6, 16);
                    composer.startReplaceGroup(-811708032);
                    boolean changedForCancel = composer.changedInstance(remoteViewModel);
                    Object rememberedCancel = composer.rememberedValue();
                    if (changedForCancel || rememberedCancel == empty) {
                        rememberedCancel = new RemoteAction(remoteViewModel, 4);
                        composer.updateRememberedValue(rememberedCancel);
                    }
                    functions.Action onCancel = (functions.Action) rememberedCancel;
                    composer.end(false);
                    CommonWidgets.outlinedButton(onCancel, layouts.RowItems.weighted(rowItems, modifier), false, null, null, null, null, null, null, ScreenContentLambda.cancelOutlinedButton, composer, 805306368, 508);
                    // Closes the row node and then the column node.
                    composer.end(true);
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return done;
            }
            case 6:
                return drawCard(scope, composerObject, changedObject);
            default: {
                layouts.ColumnContent column = (layouts.ColumnContent) scope;
                composition.UiComposer composer = (composition.UiComposer) composerObject;
                int changed = ((Number) changedObject).intValue();
                checks.Checks.checkParameter(column, "$this$CrimeCard");
                if ((changed & 17) != 16 || !composer.isSkipping()) {
                    // Icon row: a vertically centred row holding the icon from extra tinted with
                    // the primary colour, then a padded column with the title and a muted
                    // subtitle.
                    modifiers.VerticalAlignment centerVertically = modifiers.Alignments.centerVertically;
                    modifiers.ModifierRoot base = modifiers.ModifierRoot.instance;
                    layouts.RowPolicy rowPolicy = layouts.Rows.policy(layouts.Arrangements.start, centerVertically, composer, 48);
                    int keyHash = composer.compoundKeyHash;
                    composition.LocalsMap locals = composer.currentLocals();
                    modifiers.UiModifier materialized = modifiers.Materializer.materialize(composer, base);
                    nodes.UiNode.companion.getClass();
                    nodes.NodeFactory factory = nodes.NodeSetters.factory;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    nodes.NodeSetter setMeasurePolicy = nodes.NodeSetters.setMeasurePolicy;
                    composition.NodeUpdates.apply(setMeasurePolicy, composer, rowPolicy);
                    nodes.NodeSetter setLocals = nodes.NodeSetters.setLocals;
                    composition.NodeUpdates.apply(setLocals, composer, locals);
                    nodes.NodeSetter setKeyHash = nodes.NodeSetters.setKeyHash;
                    if (composer.inserting || !checks.Checks.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                        support.ComposeSupport.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
                    }
                    nodes.NodeSetter setModifier = nodes.NodeSetters.setModifier;
                    composition.NodeUpdates.apply(setModifier, composer, materialized);
                    CompositionLocalKey colorsKey = widgets.LocalAppColors.key;
                    long tint = ((widgets.AppColors) composer.consume(colorsKey)).primary;
                    modifiers.UiModifier iconSize = androidx.compose.foundation.layout.c_2.g(base, 28);
                    widgets.IconView.draw((graphics.VectorIcon) extraObject, null, iconSize, tint, composer, 432, 0);
                    modifiers.UiModifier textPadding = androidx.compose.foundation.layout.a_2.l(base, 16, 0.0F, 0.0F, 0.0F, 14);
                    // The text column is a second node nested inside the row. It reuses the
                    // factory and setters fetched for the row and must be closed before the row.
                    layouts.ColumnPolicy columnPolicy = layouts.Columns.policy(layouts.Arrangements.top, modifiers.Alignments.start, composer, 0);
                    int columnKeyHash = composer.compoundKeyHash;
                    composition.LocalsMap columnLocals = composer.currentLocals();
                    modifiers.UiModifier columnMaterialized = modifiers.Materializer.materialize(composer, textPadding);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    composition.NodeUpdates.apply(setMeasurePolicy, composer, columnPolicy);
                    composition.NodeUpdates.apply(setLocals, composer, columnLocals);
                    if (composer.inserting || !checks.Checks.areEqual(composer.rememberedValue(), Integer.valueOf(columnKeyHash))) {
                        support.ComposeSupport.updateKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
                    }
                    composition.NodeUpdates.apply(setModifier, composer, columnMaterialized);
                    CompositionLocalKey typographyKey = LocalAppTypography.key;
                    styling.TextAppearance headline = ((AppTypography) composer.consume(typographyKey)).headline;
                    // target and stateRef are cast straight to String here, so this branch works
                    // only with the field layout produced by the icon constructor.
                    Text.draw((String) targetObject, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, headline, composer, 0, 0, 65534);
                    styling.TextAppearance body = ((AppTypography) composer.consume(typographyKey)).body;
                    long muted = ((widgets.AppColors) composer.consume(colorsKey)).muted;
                    Text.draw((String) holderObject, null, muted, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, body, composer, 0, 0, 65530);
                    // The first end(true) closes the text column and the second closes the row.
                    composer.end(true);
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return done;
            }
        }
    }

    /** Card for finding the desktop: scan controls, scan progress and the list of discovered desktops. */
    private final Object drawCard(Object scope, Object composerObject, Object changedObject) {
        // This card reads RemoteUi through stateRef and the remote view model through target.
        // extra is used only to build the Scan QR action.
        layouts.ColumnContent column = (layouts.ColumnContent) scope;
        composition.UiComposer composer = (composition.UiComposer) composerObject;
        int changed = ((Number) changedObject).intValue();
        checks.Checks.checkParameter(column, "$this$CrimeCard");
        if ((changed & 17) != 16 || !composer.isSkipping()) {
            layouts.HorizontalArrangement startArrangement = layouts.Arrangements.start;
            // One gap value sets both the column spacing and the spacing of the scan-button row,
            // so they stay equal.
            float gap = 12;
            layouts.SpacedArrangement spacing = new layouts.SpacedArrangement(gap);
            modifiers.ModifierRoot modifier = modifiers.ModifierRoot.instance;
            modifiers.HorizontalAlignment start = modifiers.Alignments.start;
            layouts.ColumnPolicy columnPolicy = layouts.Columns.policy(spacing, start, composer, 6);
            int keyHash = composer.compoundKeyHash;
            composition.LocalsMap locals = composer.currentLocals();
            modifiers.UiModifier materialized = modifiers.Materializer.materialize(composer, modifier);
            nodes.UiNode.companion.getClass();
            nodes.NodeFactory factory = nodes.NodeSetters.factory;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            nodes.NodeSetter setMeasurePolicy = nodes.NodeSetters.setMeasurePolicy;
            composition.NodeUpdates.apply(setMeasurePolicy, composer, columnPolicy);
            nodes.NodeSetter setLocals = nodes.NodeSetters.setLocals;
            composition.NodeUpdates.apply(setLocals, composer, locals);
            nodes.NodeSetter setKeyHash = nodes.NodeSetters.setKeyHash;
            if (composer.inserting || !checks.Checks.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                support.ComposeSupport.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            nodes.NodeSetter setModifier = nodes.NodeSetters.setModifier;
            composition.NodeUpdates.apply(setModifier, composer, materialized);
            CompositionLocalKey typographyKey = LocalAppTypography.key;
            styling.TextAppearance title = ((AppTypography) composer.consume(typographyKey)).title;
            Text.draw("Find your desktop", null, 0L, 0L, null, fonts.TextWeight.strong, null, 0L, null, null, 0L, 0, false, 0, 0, null, title, composer, 196614, 0, 65502);
            styling.TextAppearance caption = ((AppTypography) composer.consume(typographyKey)).caption;
            CompositionLocalKey colorsKey = widgets.LocalAppColors.key;
            Text.draw("On the computer open FenviVan → Remote Control → Local network access and turn it on. Then scan this Wi-Fi for it.", null, ((widgets.AppColors) composer.consume(colorsKey)).muted, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, caption, composer, 6, 0, 65530);
            composition.MutableValue scanState = (composition.MutableValue) this.stateRef;
            // The scanning flag chooses between two replace groups with different keys. The
            // progress controls and the scan buttons therefore never share remembered slots.
            boolean scanning = ((app.session2.RemoteUi) scanState.getValue()).scanning;
            layouts.RowItems rowItems = layouts.RowItems.instance;
            composition.EmptyValue empty = composition.Remembered.empty;
            RemoteViewModel remoteViewModel = (RemoteViewModel) this.target;
            StateHolder uiState;
            if (scanning) {
                composer.startReplaceGroup(728222535);
                composer.startReplaceGroup(1686061063);
                // The progress lambda wraps the state holder as StateAction code 19 and is rebuilt
                // only when the holder instance changes. The percentage text below reads the same
                // holder.
                boolean changedState = composer.changed(scanState);
                Object remembered = composer.rememberedValue();
                if (changedState || remembered == empty) {
                    remembered = new app.ui.StateAction(scanState, 19);
                    composer.updateRememberedValue(remembered);
                }
                functions.Action progress = (functions.Action) remembered;
                composer.end(false);
                FillElement fillWidth = androidx.compose.foundation.layout.c_2.a;
                // uiState is assigned in both branches, so the list and warning after the if read
                // the same holder either way.
                uiState = scanState;
                ProgressIndicators.linear(progress, fillWidth, 0L, 0L, 0, 0.0F, null, composer, 48, 124);
                // The progress text is built from the scanProgress value of the current RemoteUi,
                // plus a leading scanning label and a percent sign.
                String progressText = support.ComposeSupport.concat(((app.session2.RemoteUi) uiState.getValue()).scanProgress, "Scanning… ", "%");
                styling.TextAppearance progressStyle = ((AppTypography) composer.consume(typographyKey)).caption;
                Text.draw(progressText, null, ((widgets.AppColors) composer.consume(colorsKey)).muted, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, progressStyle, composer, 0, 0, 65530);
                composer.startReplaceGroup(1686073921);
                boolean changedViewModel = composer.changedInstance(remoteViewModel);
                Object rememberedStop = composer.rememberedValue();
                if (changedViewModel || rememberedStop == empty) {
                    // The stop button uses RemoteAction code 6 and spans the full width, unlike
                    // the two weighted buttons shown when no scan is running.
                    rememberedStop = new RemoteAction(remoteViewModel, 6);
                    composer.updateRememberedValue(rememberedStop);
                }
                functions.Action onStop = (functions.Action) rememberedStop;
                composer.end(false);
                CommonWidgets.outlinedButton(onStop, fillWidth, false, null, null, null, null, null, null, ScreenContentLambda.secondCancelOutlinedButton, composer, 805306416, 508);
                composer.end(false);
            } else {
                uiState = scanState;
                composer.startReplaceGroup(728836862);
                layouts.SpacedArrangement rowArrangement = new layouts.SpacedArrangement(gap);
                FillElement fillWidth = androidx.compose.foundation.layout.c_2.a;
                layouts.RowPolicy rowPolicy = layouts.Rows.policy(rowArrangement, modifiers.Alignments.top, composer, 6);
                int rowKeyHash = composer.compoundKeyHash;
                composition.LocalsMap rowLocals = composer.currentLocals();
                modifiers.UiModifier rowMaterialized = modifiers.Materializer.materialize(composer, fillWidth);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                composition.NodeUpdates.apply(setMeasurePolicy, composer, rowPolicy);
                composition.NodeUpdates.apply(setLocals, composer, rowLocals);
                if (composer.inserting || !checks.Checks.areEqual(composer.rememberedValue(), Integer.valueOf(rowKeyHash))) {
                    support.ComposeSupport.updateKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
                }
                composition.NodeUpdates.apply(setModifier, composer, rowMaterialized);
                // The Scan QR action is remembered with no changed check. The StateAction code 20
                // built from extra on the first composition of this slot is kept afterwards, even
                // if a later instance carries a different holder.
                composer.startReplaceGroup(383731420);
                Object rememberedQr = composer.rememberedValue();
                if (rememberedQr == empty) {
                    rememberedQr = new app.ui.StateAction((composition.MutableValue) this.extra, 20);
                    composer.updateRememberedValue(rememberedQr);
                }
                functions.Action onScanQr = (functions.Action) rememberedQr;
                composer.end(false);
                ActionButton.draw("Scan QR", onScanQr, layouts.RowItems.weighted(rowItems, modifier), false, false, composer, 54, 24);
                composer.startReplaceGroup(383734973);
                boolean changedViewModel = composer.changedInstance(remoteViewModel);
                Object rememberedScan = composer.rememberedValue();
                if (changedViewModel || rememberedScan == empty) {
                    // Scan network uses RemoteAction code 7, remembered against the view model
                    // instance only.
                    rememberedScan = new RemoteAction(remoteViewModel, 7);
                    composer.updateRememberedValue(rememberedScan);
                }
                functions.Action onScanNetwork = (functions.Action) rememberedScan;
                composer.end(false);
                ActionButton.draw("Scan network", onScanNetwork, layouts.RowItems.weighted(rowItems, modifier), false, false, composer, 6, 24);
                // Closes the button row node first and then the not-scanning replace group.
                composer.end(true);
                composer.end(false);
            }
            // The discovered list is drawn after both branches, so desktops found so far stay
            // visible while a scan is still running.
            composer.startReplaceGroup(1686092494);
            // Each discovered desktop gets its own clickable row. Its ActionDispatcher is rebuilt
            // when the view model or that desktop changes. With no per-item key, slots are matched
            // by loop position, so reordering the list rebuilds the callbacks at positions whose
            // desktop changed.
            for (app.session2.DiscoveredServer desktop : (List<app.session2.DiscoveredServer>) ((app.session2.RemoteUi) uiState.getValue()).found) {
                FillElement fillWidth = androidx.compose.foundation.layout.c_2.a;
                composer.startReplaceGroup(383743685);
                boolean changedAny = composer.changedInstance(remoteViewModel) | composer.changed(desktop);
                Object remembered = composer.rememberedValue();
                if (changedAny || remembered == empty) {
                    remembered = new app.background.ActionDispatcher(remoteViewModel, 7, desktop);
                    composer.updateRememberedValue(remembered);
                }
                functions.Action onSelect = (functions.Action) remembered;
                composer.end(false);
                // The select callback is attached to the full-width row modifier, so a tap
                // anywhere on the row selects that desktop.
                modifiers.UiModifier rowModifier = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.a_2.d(fillWidth, false, null, onSelect, 7), 0.0F, 8, 1);
                modifiers.VerticalAlignment centerVertically = modifiers.Alignments.centerVertically;
                layouts.RowPolicy rowPolicy = layouts.Rows.policy(layouts.Arrangements.start, centerVertically, composer, 48);
                int rowKeyHash = composer.compoundKeyHash;
                composition.LocalsMap rowLocals = composer.currentLocals();
                modifiers.UiModifier rowMaterialized = modifiers.Materializer.materialize(composer, rowModifier);
                nodes.UiNode.companion.getClass();
                nodes.NodeFactory rowFactory = nodes.NodeSetters.factory;
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(rowFactory);
                } else {
                    composer.useNode();
                }
                nodes.NodeSetter rowSetMeasurePolicy = nodes.NodeSetters.setMeasurePolicy;
                composition.NodeUpdates.apply(rowSetMeasurePolicy, composer, rowPolicy);
                nodes.NodeSetter rowSetLocals = nodes.NodeSetters.setLocals;
                composition.NodeUpdates.apply(rowSetLocals, composer, rowLocals);
                nodes.NodeSetter rowSetKeyHash = nodes.NodeSetters.setKeyHash;
                if (composer.inserting || !checks.Checks.areEqual(composer.rememberedValue(), Integer.valueOf(rowKeyHash))) {
                    support.ComposeSupport.updateKeyHash(rowKeyHash, composer, rowKeyHash, rowSetKeyHash);
                }
                nodes.NodeSetter rowSetModifier = nodes.NodeSetters.setModifier;
                composition.NodeUpdates.apply(rowSetModifier, composer, rowMaterialized);
                // The text column takes the weighted share of the row and holds the name, the
                // address and the tap hint.
                modifiers.UiModifier weighted = layouts.RowItems.weighted(rowItems, modifier);
                layouts.ColumnPolicy textColumnPolicy = layouts.Columns.policy(layouts.Arrangements.top, start, composer, 0);
                int textKeyHash = composer.compoundKeyHash;
                composition.LocalsMap textLocals = composer.currentLocals();
                modifiers.UiModifier textMaterialized = modifiers.Materializer.materialize(composer, weighted);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(rowFactory);
                } else {
                    composer.useNode();
                }
                composition.NodeUpdates.apply(rowSetMeasurePolicy, composer, textColumnPolicy);
                composition.NodeUpdates.apply(rowSetLocals, composer, textLocals);
                if (composer.inserting || !checks.Checks.areEqual(composer.rememberedValue(), Integer.valueOf(textKeyHash))) {
                    support.ComposeSupport.updateKeyHash(textKeyHash, composer, textKeyHash, rowSetKeyHash);
                }
                composition.NodeUpdates.apply(rowSetModifier, composer, textMaterialized);
                // Fall back to the address when the desktop reports no name.
                String name = desktop.name;
                if (text.TextChecks.isBlank(name)) {
                    name = desktop.url;
                }
                CompositionLocalKey itemTypographyKey = LocalAppTypography.key;
                styling.TextAppearance nameStyle = ((AppTypography) composer.consume(itemTypographyKey)).body;
                Text.draw(name, null, 0L, 0L, null, fonts.TextWeight.strong, null, 0L, null, null, 0L, 0, false, 0, 0, null, nameStyle, composer, 196608, 0, 65502);
                styling.TextAppearance addressStyle = ((AppTypography) composer.consume(itemTypographyKey)).caption;
                CompositionLocalKey itemColorsKey = widgets.LocalAppColors.key;
                long addressColor = ((widgets.AppColors) composer.consume(itemColorsKey)).muted;
                // The url is always drawn under the name. A desktop whose name is blank therefore
                // shows its url twice, once in bold and once muted.
                Text.draw(desktop.url, null, addressColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, addressStyle, composer, 0, 0, 65530);
                styling.TextAppearance hintStyle = ((AppTypography) composer.consume(itemTypographyKey)).caption;
                Text.draw("Tap to use", null, ((widgets.AppColors) composer.consume(itemColorsKey)).primary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, hintStyle, composer, 6, 0, 65530);
                // Closes the text column and then the clickable row for this desktop, before the
                // next iteration opens new ones.
                composer.end(true);
                composer.end(true);
            }
            composer.end(false);
            composer.startReplaceGroup(1686132132);
            // The ownership warning appears only when at least one desktop has been found. Its
            // group is opened even when the list is empty, so the group structure stays stable.
            if (!((app.session2.RemoteUi) uiState.getValue()).found.isEmpty()) {
                styling.TextAppearance warningStyle = ((AppTypography) composer.consume(LocalAppTypography.key)).caption;
                Text.draw("Pick only your own computer — the name must match it. Pairing sends this device the password to your FenviVan session.", null, ((widgets.AppColors) composer.consume(widgets.LocalAppColors.key)).warning, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, warningStyle, composer, 6, 0, 65530);
            }
            composer.end(false);
            // Closes the outer column node opened at the start of the card.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
