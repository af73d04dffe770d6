/*
 * Builds a remote control screen with Compose runtime calls. showRemoteScreen resolves a
 * RemoteViewModel, collects its uiState and lays out a scrolling column of cards. Several of those
 * cards appear only when the state reports a connection, a pending pair or a pending found
 * message. The running and completed task lists from that state go to showTabs, which keeps its
 * own remembered expanded flag and renders both lists inside one card. showSessionItem draws a
 * single task row with a coloured dot, a title, a details line and the state label. Each function
 * opens a restart group, may skip when its change flags show nothing changed, and on exit
 * registers a block that reruns it with the same arguments.
 */
package app.providers.ui;

import android.content.Context;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.List;

public abstract class RemoteScreens {

    /**
     * Resolves the view model, then emits the screen column. The passed viewModel is kept only
     * when the lowest bit of i is set and the composer still reports valid defaults. Otherwise a
     * new one is fetched from the current ViewModelStoreOwner, so that owner must be present.
     */
    public static final void showRemoteScreen(app.session2.RemoteViewModel viewModel, runtime.Composer composer, int i) {
        app.session2.RemoteViewModel screenViewModel;
        composer.startRestartGroup(291519373);
        // When the caller gives no change information for the view model (bits 2 and 4 both
        // clear), it is marked unchanged by OR-ing in 2 without calling changed(). Skipping then
        // depends only on composer.skipping() and on the lowest bit staying clear, which the test
        // against 3 checks.
        int dirty = (i & 6) == 0 ? i | 2 : i;
        if ((dirty & 3) == 2 && composer.skipping()) {
            composer.skipToGroupEnd();
            screenViewModel = viewModel;
        } else {
            composer.startDefaults();
            app.session2.RemoteViewModel resolvedViewModel;
            // Bit 1 set together with still-valid defaults means the caller's view model is reused
            // as-is, and the default-computing block is skipped.
            if ((i & 1) != 0 && !composer.defaultsInvalid()) {
                composer.skipToGroupEnd();
                resolvedViewModel = viewModel;
            } else {
                // The factory is built from the current Android Context. It is used only when the
                // owner's store does not already hold a RemoteViewModel for this key.
                app.session2.ViewModelFactory factory = new app.session2.ViewModelFactory(
                        (Context) composer.consume(AndroidCompositionLocals_androidKt.LocalContext), 6);
                composer.startReplaceableGroup(1729797275);
                androidx.lifecycle.ViewModelStoreOwner owner = owners.ViewModelStoreOwners.current(composer);
                // Without a store owner no view model can be scoped, so composition fails here
                // rather than continuing with null.
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                // Owners that expose default creation extras pass them on to the factory; any
                // other owner gets the empty extras instance.
                androidx.lifecycle.viewmodel.CreationExtras creationExtras = owner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory
                        ? ((androidx.lifecycle.HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()
                        : extras.EmptyCreationExtras.INSTANCE;
                androidx.lifecycle.ViewModel created = support.ViewModels.get(
                        internal.KClasses.of(app.session2.RemoteViewModel.class), owner, factory, creationExtras, composer);
                composer.endGroup(false);
                resolvedViewModel = (app.session2.RemoteViewModel) created;
            }
            composer.endDefaults();
            screenViewModel = resolvedViewModel;
            // uiState is a state holder fed by the view model's flow. Reading uiState.getValue()
            // below subscribes this function, so a new emission recomposes the screen.
            runtime.MutableState uiState = support.StateFlows.collectAsState(resolvedViewModel.uiState, composer);
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.LocalContext);
            composer.startReplaceGroup(1332183180);
            // The repository is created once per position in the composition and reused on every
            // later recomposition. It is not rebuilt if the Context changes.
            Object rememberedRepository = composer.rememberedValue();
            runtime.EmptyMarker empty = runtime.ComposerEmpty.EMPTY;
            if (rememberedRepository == empty) {
                rememberedRepository = app.sidecar.SessionRepository.factory.create(context);
                composer.updateRememberedValue(rememberedRepository);
            }
            app.sidecar.SessionRepository repository = (app.sidecar.SessionRepository) rememberedRepository;
            Object rememberedDialogState = groups.GroupHelper.endAndRemember(composer, false, 1332184595);
            if (rememberedDialogState == empty) {
                // A boolean state starting at false, remembered once. It is shared by the confirm
                // handler, the dismiss action and the fifth card, which all receive runningState.
                // Toggling it is what shows or hides the input dialog.
                rememberedDialogState = runtime.ComposeUpdater.mutableStateOf(Boolean.FALSE, runtime.EmptyMarker.DEFAULT_POLICY);
                composer.updateRememberedValue(rememberedDialogState);
            }
            runtime.MutableState runningState = (runtime.MutableState) rememberedDialogState;
            composer.endGroup(false);
            // The coroutine scope is wrapped in a CoroutineHolder before being remembered, so the
            // same scope is handed out on every recomposition.
            Object rememberedScope = composer.rememberedValue();
            if (rememberedScope == empty) {
                coroutines.CoroutineScope createdScope = runtime.ComposeUpdater.createCoroutineScope(composer);
                runtime.CoroutineHolder coroutineHolder = new runtime.CoroutineHolder(createdScope);
                composer.updateRememberedValue(coroutineHolder);
                rememberedScope = coroutineHolder;
            }
            coroutines.CoroutineScope coroutineScope = ((runtime.CoroutineHolder) rememberedScope).scope;
            composer.startReplaceGroup(1332187666);
            // The dialog is emitted only while the shared flag is true. When it is false, the
            // replace group stays empty and no handlers are remembered.
            if (((Boolean) runningState.getValue()).booleanValue()) {
                composer.startReplaceGroup(1332189343);
                // Both changed() calls are always evaluated because | does not short-circuit. Each
                // call records its key in the slot table, so skipping one would misalign later
                // reads.
                boolean confirmChanged = composer.changed(coroutineScope) | composer.changed(repository);
                Object rememberedConfirm = composer.rememberedValue();
                if (confirmChanged || rememberedConfirm == empty) {
                    // The confirm handler captures the scope, the shared flag and the repository,
                    // and is rebuilt only when the scope or the repository differs from the last
                    // composition.
                    rememberedConfirm = new app.ui.NavigationHandler(coroutineScope, runningState, repository, 6);
                    composer.updateRememberedValue(rememberedConfirm);
                }
                functions.Function1Lambda onConfirm = (functions.Function1Lambda) rememberedConfirm;
                Object rememberedDismiss = groups.GroupHelper.endAndRemember(composer, false, 1332202529);
                if (rememberedDismiss == empty) {
                    // The dismiss action depends only on the shared flag, so it is remembered once
                    // and never rebuilt.
                    rememberedDismiss = new app.ui.ResetStateAction(runningState, 17);
                    composer.updateRememberedValue(rememberedDismiss);
                }
                functions.ActionCallback onDismiss = (functions.ActionCallback) rememberedDismiss;
                composer.endGroup(false);
                InputDialog.show(onConfirm, onDismiss, composer, 48);
            }
            composer.endGroup(false);
            androidx.lifecycle.LifecycleOwner lifecycleOwner = (androidx.lifecycle.LifecycleOwner) composer.consume(
                    lifecyclelocals.LifecycleLocals.LOCAL_LIFECYCLE_OWNER);
            composer.startReplaceGroup(1332211329);
            // The effect callback is recreated when either the view model or the lifecycle owner
            // changes. disposableEffect is keyed on the lifecycle owner alone, so a new view model
            // with the same owner gives a new callback but does not restart the effect.
            boolean effectChanged = composer.changed(resolvedViewModel) | composer.changed(lifecycleOwner);
            Object rememberedEffect = composer.rememberedValue();
            if (effectChanged || rememberedEffect == empty) {
                rememberedEffect = new handlers.LifecycleEffect(lifecycleOwner, 3, resolvedViewModel);
                composer.updateRememberedValue(rememberedEffect);
            }
            functions.Function1Lambda lifecycleEffect = (functions.Function1Lambda) rememberedEffect;
            composer.endGroup(false);
            runtime.ComposeUpdater.disposableEffect(lifecycleOwner, lifecycleEffect, composer);
            modifiers.LayoutPolicy layoutPolicy = modifiers.LayoutPolicy.INSTANCE;
            FillElement fillMaxSize = androidx.compose.foundation.layout.SizeKt.FillWholeMaxSize;
            runtime.CompositionLocal colorsLocal = material.ColorLocals.LOCAL_COLORS;
            // The column fills the screen, paints the theme background colour and scrolls
            // vertically with a remembered scroll state. It is then composed with an
            // InsetsProvider before the outermost call.
            modifiers.Modifier screenModifier = androidx.compose.foundation.layout.a_2.i(modifiers.Modifiers.composed(
                    ScrollKt.verticalScroll(androidx.compose.foundation.BackgroundKt.a(fillMaxSize,
                            ((material.TextSizes) composer.consume(colorsLocal)).background, graphics.Shapes.RECTANGLE),
                            ScrollKt.rememberScrollState()),
                    new layout.InsetsProvider(3)), 20);
            modifiers.HorizontalAlignment horizontalAlignment = modifiers.Alignments.CENTER_HORIZONTALLY;
            layout.ColumnMeasurePolicy columnPolicy = layout.ColumnLayout.measurePolicy(layout.Arrangements.TOP,
                    horizontalAlignment, composer, 48);
            int keyHash = composer.compositeKeyHash;
            runtime.CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            modifiers.Modifier materialized = modifiers.Modifiers.materialize(composer, screenModifier);
            node.NodeFactory nodeFactory = node.NodeCallbacks.CONSTRUCTOR;
            // On first composition (inserting) a fresh layout node is created; on recomposition
            // the existing node is reused. Either way the setters below update its policy, locals
            // and modifier.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            runtime.ComposeUpdater.set(node.NodeCallbacks.SET_MEASURE_POLICY, composer, columnPolicy);
            runtime.ComposeUpdater.set(node.NodeCallbacks.SET_COMPOSITION_LOCALS, composer, localMap);
            node.NodeSetter setKeyHash = node.NodeCallbacks.SET_COMPOSITE_KEY_HASH;
            // The key hash is written only when the node is new or the remembered hash differs,
            // which avoids redundant node updates on every pass.
            if (composer.inserting || !internal.Equality.areEqual(composer.rememberedValue(), keyHash)) {
                helpers.Helpers.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            runtime.ComposeUpdater.set(node.NodeCallbacks.SET_MODIFIER, composer, materialized);
            runtime.CompositionLocal typographyLocal = material.TypographyLocals.LOCAL_TYPOGRAPHY;
            material.Texts.text("Remote Control", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    ((material.AppColors) composer.consume(typographyLocal)).headline, composer, 6, 0, 65534);
            typography.TextStyle subtitleStyle = ((material.AppColors) composer.consume(typographyLocal)).subtitle;
            material.Texts.text("Control your desktop from this phone", null,
                    ((material.TextSizes) composer.consume(colorsLocal)).muted, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, subtitleStyle, composer, 6, 0, 65530);
            layout.Spacers.spacer(composer, androidx.compose.foundation.layout.SizeKt.b(layoutPolicy, 24));
            // The first card is always shown. Its content is a remembered lambda over uiState, so
            // the card reads the latest state whenever it recomposes.
            TitledContent.CrimeCard(null, composable.ComposableLambdas.rememberLambda(1920320721,
                    new app.ui2.ButtonLabelContent(uiState, 5), composer), composer, 48, 1);
            float spacing = 16;
            layout.Spacers.spacer(composer, androidx.compose.foundation.layout.SizeKt.b(layoutPolicy, spacing));
            composer.startReplaceGroup(-580412846);
            // The connection card and its trailing spacer appear only while uiState reports
            // connected. The surrounding replace group keeps the cards that follow at stable slot
            // positions whether or not this card is present.
            if (((app.session2.RemoteUi) uiState.getValue()).connected) {
                TitledContent.CrimeCard(null, composable.ComposableLambdas.rememberLambda(-1480294314,
                        new app.ui2.DesktopScreenContent(screenViewModel, uiState, 0), composer), composer, 48, 1);
                layout.Spacers.spacer(composer, androidx.compose.foundation.layout.SizeKt.b(layoutPolicy, spacing));
            }
            composer.endGroup(false);
            // pendingPair and pendingFound are each read once per pass. A null value omits that
            // card and its spacer entirely.
            app.session2.PendingPair prompt = ((app.session2.RemoteUi) uiState.getValue()).pendingPair;
            composer.startReplaceGroup(-580281501);
            if (prompt != null) {
                TitledContent.CrimeCard(null, composable.ComposableLambdas.rememberLambda(2070909413,
                        new app.ui2.PairingContent(prompt, screenViewModel, (D0.b0_2) uiState, 4), composer), composer, 48, 1);
                layout.Spacers.spacer(composer, androidx.compose.foundation.layout.SizeKt.b(layoutPolicy, spacing));
            }
            composer.endGroup(false);
            String message = ((app.session2.RemoteUi) uiState.getValue()).pendingFound;
            composer.startReplaceGroup(-580199966);
            if (message != null) {
                TitledContent.CrimeCard(null, composable.ComposableLambdas.rememberLambda(1145218564,
                        new app.ui2.PairingContent(message, screenViewModel, (D0.b0_2) uiState, 5), composer), composer, 48, 1);
                layout.Spacers.spacer(composer, androidx.compose.foundation.layout.SizeKt.b(layoutPolicy, spacing));
            }
            composer.endGroup(false);
            // The three DesktopScreenContent cards share a class and differ only in the last
            // argument (0, 1 or 2), which selects what each one renders.
            TitledContent.CrimeCard(null, composable.ComposableLambdas.rememberLambda(1458151930,
                    new app.ui2.DesktopScreenContent(screenViewModel, uiState, 1), composer), composer, 48, 1);
            layout.Spacers.spacer(composer, androidx.compose.foundation.layout.SizeKt.b(layoutPolicy, spacing));
            TitledContent.CrimeCard(null, composable.ComposableLambdas.rememberLambda(1627295705,
                    new app.ui2.PairingContent((composition.MutableValue) uiState, (androidx.lifecycle.c0_2) screenViewModel, (Object) runningState, 6),
                    composer), composer, 48, 1);
            layout.Spacers.spacer(composer, androidx.compose.foundation.layout.SizeKt.b(layoutPolicy, spacing));
            TitledContent.CrimeCard(null, composable.ComposableLambdas.rememberLambda(1796439480,
                    new app.ui2.DesktopScreenContent(screenViewModel, uiState, 2), composer), composer, 48, 1);
            layout.Spacers.spacer(composer, androidx.compose.foundation.layout.SizeKt.b(layoutPolicy, spacing));
            // The running and completed lists are read from the same state snapshot and passed
            // unchanged to showTabs.
            List primaryTabs = ((app.session2.RemoteUi) uiState.getValue()).tasks.running;
            List secondaryTabs = ((app.session2.RemoteUi) uiState.getValue()).tasks.completed;
            composer.startReplaceGroup(-579886973);
            boolean viewModelChanged = composer.changed(screenViewModel);
            Object rememberedAction = composer.rememberedValue();
            // The tab action is rebuilt only when the resolved view model changes, so showTabs
            // sees an equal callback across ordinary recompositions and can skip.
            if (viewModelChanged || rememberedAction == empty) {
                rememberedAction = new app.ui2.ViewModelAction(screenViewModel, 0);
                composer.updateRememberedValue(rememberedAction);
            }
            functions.ActionCallback onTabSelected = (functions.ActionCallback) rememberedAction;
            composer.endGroup(false);
            showTabs(primaryTabs, secondaryTabs, onTabSelected, composer, 0);
            layout.Spacers.spacer(composer, androidx.compose.foundation.layout.SizeKt.b(layoutPolicy, spacing));
            TitledContent.CrimeCard(null, cards.EmptyContent.FOOTER, composer, 48, 1);
            // Closes the column node opened by startNode above.
            composer.endGroup(true);
        }
        // A null scope means nothing read here can trigger a rerun. Otherwise the block replays
        // this function with the original flags and the resolved view model, which avoids looking
        // the view model up again.
        runtime.RecomposeScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.block = new app.ui2.ComposableDispatcher(i, 3, screenViewModel);
        }
    }

    /**
     * Draws one task as a row: a circular dot coloured by state, a weighted column with the title
     * and optional details, and the raw state text at the end. session.state must be non-null,
     * because hashCode() is called on it directly.
     */
    public static final void showSessionItem(app.relay.SidecarTask session, runtime.Composer composer, int i) {
        composer.startRestartGroup(489893720);
        // The session is compared by instance: changedInstance gives 4 when it differs and 2 when
        // it is the same. The row is skipped only when the result is 2 and the composer allows
        // skipping.
        if ((((i & 6) == 0 ? (composer.changedInstance(session) ? 4 : 2) | i : i) & 3) == 2 && composer.skipping()) {
            composer.skipToGroupEnd();
        } else {
            modifiers.LayoutPolicy layoutPolicy = modifiers.LayoutPolicy.INSTANCE;
            FillElement fillMaxWidth = androidx.compose.foundation.layout.SizeKt.FillWholeMaxWidth;
            modifiers.VerticalAlignment verticalAlignment = modifiers.Alignments.CENTER_VERTICALLY;
            layout.RowMeasurePolicy rowPolicy = layout.RowLayout.measurePolicy(layout.Arrangements.START,
                    verticalAlignment, composer, 48);
            int keyHash = composer.compositeKeyHash;
            runtime.CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            modifiers.Modifier materialized = modifiers.Modifiers.materialize(composer, fillMaxWidth);
            node.NodeFactory nodeFactory = node.NodeCallbacks.CONSTRUCTOR;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            node.NodeSetter setMeasurePolicy = node.NodeCallbacks.SET_MEASURE_POLICY;
            runtime.ComposeUpdater.set(setMeasurePolicy, composer, rowPolicy);
            node.NodeSetter setLocals = node.NodeCallbacks.SET_COMPOSITION_LOCALS;
            runtime.ComposeUpdater.set(setLocals, composer, localMap);
            node.NodeSetter setKeyHash = node.NodeCallbacks.SET_COMPOSITE_KEY_HASH;
            if (composer.inserting || !internal.Equality.areEqual(composer.rememberedValue(), keyHash)) {
                helpers.Helpers.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            node.NodeSetter setModifier = node.NodeCallbacks.SET_MODIFIER;
            runtime.ComposeUpdater.set(setModifier, composer, materialized);
            layout.RowScopeInstance rowScope = layout.RowScopeInstance.INSTANCE;
            // The dot is sized with 8 and clipped to a circle before the background is painted, so
            // the colour fills only the circle.
            androidx.compose.ui.Modifier dotModifier = ClipKt.clip(androidx.compose.foundation.layout.SizeKt.g(layoutPolicy, 8),
                    shapes.RoundedShapes.CIRCLE);
            String str = session.state;
            int hashCode = str.hashCode();
            long dotColor;
            // status dot colour: running and retrying share the accent, errors get the error colour
            if (hashCode != -309554118) {
                if (hashCode != 96784904) {
                    if (hashCode == 1550783935 && str.equals("running")) {
                        composer.startReplaceGroup(-972047204);
                        dotColor = ((material.TextSizes) composer.consume(material.ColorLocals.LOCAL_COLORS)).accent;
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(-972043195);
                        dotColor = ((material.TextSizes) composer.consume(material.ColorLocals.LOCAL_COLORS)).muted;
                        composer.endGroup(false);
                    }
                } else if (str.equals("error")) {
                    composer.startReplaceGroup(-972045126);
                    dotColor = ((material.TextSizes) composer.consume(material.ColorLocals.LOCAL_COLORS)).error;
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(-972043195);
                    dotColor = ((material.TextSizes) composer.consume(material.ColorLocals.LOCAL_COLORS)).muted;
                    composer.endGroup(false);
                }
            } else if (str.equals("retrying")) {
                composer.startReplaceGroup(-972047204);
                dotColor = ((material.TextSizes) composer.consume(material.ColorLocals.LOCAL_COLORS)).accent;
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-972043195);
                dotColor = ((material.TextSizes) composer.consume(material.ColorLocals.LOCAL_COLORS)).muted;
                composer.endGroup(false);
            }
            layout.Boxes.box(androidx.compose.foundation.BackgroundKt.a(dotModifier, dotColor, graphics.Shapes.RECTANGLE),
                    composer, 0);
            layout.Spacers.spacer(composer, androidx.compose.foundation.layout.SizeKt.j(layoutPolicy, 10));
            modifiers.Modifier weighted = layout.RowScopeInstance.weight(rowScope, layoutPolicy);
            layout.ColumnMeasurePolicy columnPolicy = layout.ColumnLayout.measurePolicy(layout.Arrangements.TOP,
                    modifiers.Alignments.START, composer, 0);
            int columnKeyHash = composer.compositeKeyHash;
            runtime.CompositionLocalMap columnLocalMap = composer.currentCompositionLocalMap();
            modifiers.Modifier columnMaterialized = modifiers.Modifiers.materialize(composer, weighted);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            runtime.ComposeUpdater.set(setMeasurePolicy, composer, columnPolicy);
            runtime.ComposeUpdater.set(setLocals, composer, columnLocalMap);
            if (composer.inserting || !internal.Equality.areEqual(composer.rememberedValue(), columnKeyHash)) {
                helpers.Helpers.applyKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            runtime.ComposeUpdater.set(setModifier, composer, columnMaterialized);
            String title = session.title;
            // A blank title is replaced by the first 8 characters of the id. For example, id
            // "a1b2c3d4e5f6" shows as "a1b2c3d4", and a shorter id is shown whole.
            String displayTitle = strings.StringFunctions.isBlank(title) ? strings.StringFunctions.take(session.id, 8) : title;
            runtime.CompositionLocal typographyLocal = material.TypographyLocals.LOCAL_TYPOGRAPHY;
            material.Texts.text(displayTitle, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null,
                    ((material.AppColors) composer.consume(typographyLocal)).titleStyle, composer, 0, 3072, 57342);
            long started = session.started;
            long elapsedSeconds = 0L;
            String directoryName = null;
            String duration;
            // A start time of zero or less gives no duration, so the details line omits that part.
            if (started <= 0L) {
                duration = null;
            } else {
                // A finished task whose updated is 0 gives a negative difference. It is clamped to 0
                // and shown as "0s".
                String currentState = session.state;
                // active sessions count up to now, finished ones up to their last update
                long seconds = ((!internal.Equality.areEqual(currentState, "running")
                        && !internal.Equality.areEqual(currentState, "retrying") ? session.updated : System.currentTimeMillis())
                        - started) / 1000;
                if (seconds >= 0L) {
                    elapsedSeconds = seconds;
                }
                // Examples: 45 s gives "45s"; 125 s gives "2m 5s"; 7384 s gives 7384/3600 = 2
                // hours, then 184 s left, which is 3 minutes, so "2h 3m". In the hour format the
                // leftover seconds are dropped.
                if (elapsedSeconds < 60L) {
                    duration = elapsedSeconds + "s";
                } else if (elapsedSeconds < 3600L) {
                    long minute = 60;
                    duration = elapsedSeconds / minute + "m " + elapsedSeconds % minute + "s";
                } else {
                    long hour = 3600;
                    duration = elapsedSeconds / hour + "h " + elapsedSeconds % hour / 60 + "m";
                }
            }
            String directory = session.directory;
            // A null directory leaves directoryName null, so listOfNotNull drops it from the
            // details.
            if (directory != null) {
                // last path segment for either separator style
                String afterSlash = strings.StringFunctions.substringAfterLast(directory, '/', directory);
                // Example: "C:\\work\\proj" has no '/', so the first call returns the whole
                // string, and the second call yields "proj". "/home/me/proj" gives "proj" from the
                // first call, and the second leaves it unchanged.
                directoryName = strings.StringFunctions.substringAfterLast(afterSlash, '\\', afterSlash);
            }
            // Null parts are dropped and the rest are joined with a spaced middle dot. For
            // example, duration "2m 5s", a null detail and directory "proj" give "2m 5s · proj".
            String details = collections.CollectionJoins.joinToString(
                    collections.Lists.listOfNotNull(new String[]{duration, session.detail, directoryName}), " \u00b7 ",
                    null, null, null, 62);
            composer.startReplaceGroup(566991942);
            // When duration, detail and directory are all null, the joined text is blank and no
            // second line is emitted. The replace group keeps the slot layout stable either way.
            if (!strings.StringFunctions.isBlank(details)) {
                typography.TextStyle detailStyle = ((material.AppColors) composer.consume(typographyLocal)).detailStyle;
                material.Texts.text(details, null,
                        ((material.TextSizes) composer.consume(material.ColorLocals.LOCAL_COLORS)).muted, 0L, null, null,
                        null, 0L, null, null, 0L, 0, false, 1, 0, null, detailStyle, composer, 0, 3072, 57338);
            }
            composer.endGroup(false);
            // Closes the inner column node. The state label that follows is therefore placed in
            // the row after the column, not under the title.
            composer.endGroup(true);
            typography.TextStyle labelStyle = ((material.AppColors) composer.consume(typographyLocal)).labelStyle;
            long mutedColor = ((material.TextSizes) composer.consume(material.ColorLocals.LOCAL_COLORS)).muted;
            material.Texts.text(session.state, null, mutedColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, labelStyle, composer, 0, 0, 65530);
            // Closes the row node opened at the first startNode.
            composer.endGroup(true);
        }
        runtime.RecomposeScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.block = new app.ui2.ComposableDispatcher(i, 4, session);
        }
    }

    /**
     * Wraps both task lists and the selection callback in a single card whose content lambda also
     * gets a remembered expanded flag. The flag is owned by this call site and starts false.
     */
    public static final void showTabs(List list, List list2, functions.ActionCallback onTabSelected, runtime.Composer composer,
            int i) {
        composer.startRestartGroup(-409278014);
        // Each parameter gets 4 (first), 32 (second) or 256 (third) when changed, and 2, 16 or 128
        // when not. The mask 147 checks those three unchanged bits plus the lowest bit, so the
        // body is skipped only when all three arguments are unchanged and the lowest bit is clear.
        int i2 = (i & 6) == 0 ? (composer.changed(list) ? 4 : 2) | i : i;
        if ((i & 48) == 0) {
            i2 |= composer.changed(list2) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composer.changed(onTabSelected) ? 256 : 128;
        }
        if ((i2 & 147) == 146 && composer.skipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(1683428878);
            Object obj = composer.rememberedValue();
            if (obj == runtime.ComposerEmpty.EMPTY) {
                // The expanded flag survives recompositions but not removal of this call from the
                // composition; it then starts false again.
                obj = runtime.ComposeUpdater.mutableStateOf(Boolean.FALSE, runtime.EmptyMarker.DEFAULT_POLICY);
                composer.updateRememberedValue(obj);
            }
            runtime.MutableState expandedState = (runtime.MutableState) obj;
            composer.endGroup(false);
            TitledContent.CrimeCard(null, composable.ComposableLambdas.rememberLambda(778713404,
                    new cards.TabsCardContent(list, list2, onTabSelected, expandedState), composer), composer, 48, 1);
        }
        runtime.RecomposeScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            // The restart block replays showTabs with the same lists, callback and flags, so a
            // state change inside the card reruns this function with its last arguments.
            recomposeScope.block = new cards.ShowTabsUpdate(list, list2, onTabSelected, i, 4);
        }
    }
}
