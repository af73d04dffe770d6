/*
 * Renders an assistant chat screen with Jetpack Compose and decodes downsampled image previews.
 * ChatScreen resolves a ChatViewModel and a ProviderViewModel and observes their state. It keeps
 * remembered holders for the draft, the attachments, three provider-dialog flags and the rename
 * text, then hands them, a send action and a navigation handler to drawer and content lambdas,
 * with a provider refresh effect keyed on the active session id. MessageCard draws one bubble
 * styled by sender, SuggestionList lays the fixed prompts out in rows, and FileChangesPanel wraps
 * chat content in a padded surface. Each composable derives dirty bits from changed to decide
 * whether it may skip, and ends by storing a lambda holding its own arguments on the scope
 * returned by composer.r().
 */
package app.ui2;

import A0.g3_2;
import A0.h2;

import D0.X0_2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.compose.foundation.BorderStrokeKt;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.background.ActionDispatcher;
import app.providers.ui.ProviderDialogs;
import app.relay.SidecarSessionInfo;
import app.session2.ChatUi;
import app.session2.ChatViewModel;
import app.session2.ProviderViewModel;
import app.session2.ViewModelFactory;
import app.ui.ContentLambda;
import app.ui.ComposableContent;
import app.ui.NavigationHandler;
import app.ui.ResetStateAction;
import app.ui.RestartLambda;
import app.ui.TextContent;

import i3.I2;
import i3.Q2_2;
import i3.c3_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds only static members, so the screen pieces are called without creating an instance.
 */
public abstract class AssistantComponents {
   /**
    * The six prompts SuggestionList shows; being an even count, they split into three full pairs.
    */
   public static final List suggestions = q4.l_2.g(new String[]{"Analizza il progetto e fammi un riepilogo", "Scrivi un test per l'ultima funzione creata", "Trova vulnerabilità nel codice", "Spiega la struttura del repo", "Ottimizza la funzione più lenta", "Genera documentazione per il modulo auth"});

   public static final void ChatScreen(ChatViewModel viewModel, ProviderViewModel providerViewModel, D0.p_2 composer, int changed) {
      composer.S(1204615145);
      int dirty;
      // ChatScreen never compares its arguments: a clear bit group in changed just sets the low
      // bit of that group (2 for the first argument, 0x10 for the second), so skipping depends
      // only on changed and composer.x().
      if ((changed & 6) == 0) {
         dirty = changed | 2;
      } else {
         dirty = changed;
      }
      ChatViewModel viewModel2;
      ProviderViewModel providerViewModel2;
      // Example: changed = 0 gives dirty 0x12, and 0x12 & 0x13 is 18, so the body may be skipped;
      // changed = 1 gives 0x13, which masks to 19 and always runs the body.
      if ((((changed & 0x30) == 0 ? dirty | 0x10 : dirty) & 0x13) == 18 && composer.x()) {
         composer.L();
         viewModel2 = viewModel;
         providerViewModel2 = providerViewModel;
      } else {
         composer.N();
         // The passed view models are kept only when bit 1 of changed is set and composer.w() is
         // false; otherwise both arguments are ignored and looked up afresh below.
         if ((changed & 1) != 0 && !composer.w()) {
            composer.L();
            viewModel2 = viewModel;
            providerViewModel2 = providerViewModel;
         } else {
            X0_2 localContext = AndroidCompositionLocals_androidKt.b;
            // Both lookups build a ViewModelFactory from the same Context, differing only in the
            // int argument (2 here, 5 for the provider model).
            ViewModelFactory chatFactory = new ViewModelFactory((Context) composer.k(localContext), 2);
            composer.R(1729797275);
            androidx.lifecycle.i0_2 owner = s2.b_2.a(composer);
            // Without an owner in the composition the screen cannot obtain a model, so it fails
            // fast with an IllegalStateException instead of continuing with null.
            if (owner == null) {
               throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }
            // Owners that implement androidx.lifecycle.j_2 supply their own default creation
            // extras; any other owner falls back to r2.a_2.b.
            r2.b_2 extras = owner instanceof androidx.lifecycle.j_2
                  ? ((androidx.lifecycle.j_2) owner).getDefaultViewModelCreationExtras() : r2.a_2.b;
            androidx.lifecycle.c0_2 model = c3_2.a(D4.v_2.a(ChatViewModel.class), owner, chatFactory, extras, composer);
            composer.p(false);
            viewModel2 = (ChatViewModel) model;
            ViewModelFactory providerFactory = new ViewModelFactory((Context) composer.k(localContext), 5);
            composer.R(1729797275);
            androidx.lifecycle.i0_2 providerOwner = s2.b_2.a(composer);
            if (providerOwner == null) {
               throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }
            r2.b_2 providerExtras = providerOwner instanceof androidx.lifecycle.j_2
                  ? ((androidx.lifecycle.j_2) providerOwner).getDefaultViewModelCreationExtras() : r2.a_2.b;
            androidx.lifecycle.c0_2 providerModel = c3_2.a(D4.v_2.a(ProviderViewModel.class), providerOwner, providerFactory, providerExtras, composer);
            composer.p(false);
            providerViewModel2 = (ProviderViewModel) providerModel;
         }

         composer.q();
         // uiState and providerState are the holders read below with getValue(); the chat one is
         // always cast to ChatUi.
         D0.b0_2 uiState = Q2_2.b(viewModel2.stateStore, composer);
         D0.b0_2 providerState = Q2_2.b(providerViewModel2.stateFlow, composer);
         composer.Q(-1029266110);
         // Each remembered holder below is created only while its slot still holds the empty
         // marker, so it keeps its value across recompositions. Initial values: draft "", no
         // attachments, all flags false, rename text null. Inserting or reordering these blocks shifts
         // which stored value each one reads back.
         Object searchValue = composer.G();
         D0.V_2 empty = D0.l_2.a;
         D0.V_2 policy = D0.V_2.O;
         if (searchValue == empty) {
            searchValue = D0.d_2.M("", policy);
            composer.a0(searchValue);
         }

         D0.b0_2 draft = (D0.b0_2) searchValue;
         Object selectedValue = C1.r_2.j(composer, false, -1029264563);
         if (selectedValue == empty) {
            selectedValue = D0.d_2.M(q4.s.J, policy);
            composer.a0(selectedValue);
         }

         D0.b0_2 attachments = (D0.b0_2) selectedValue;
         Object oauthValue = C1.r_2.j(composer, false, -1029262523);
         if (oauthValue == empty) {
            oauthValue = D0.d_2.M(Boolean.FALSE, policy);
            composer.a0(oauthValue);
         }

         D0.b0_2 showFiles = (D0.b0_2) oauthValue;
         Object manageValue = C1.r_2.j(composer, false, -1029260699);
         if (manageValue == empty) {
            manageValue = D0.d_2.M(Boolean.FALSE, policy);
            composer.a0(manageValue);
         }

         D0.b0_2 showManageDialog = (D0.b0_2) manageValue;
         Object listValue = C1.r_2.j(composer, false, -1029258875);
         if (listValue == empty) {
            listValue = D0.d_2.M(Boolean.FALSE, policy);
            composer.a0(listValue);
         }

         D0.b0_2 showListDialog = (D0.b0_2) listValue;
         Object providerValue = C1.r_2.j(composer, false, -1029257019);
         if (providerValue == empty) {
            providerValue = D0.d_2.M(Boolean.FALSE, policy);
            composer.a0(providerValue);
         }

         D0.b0_2 showProviderDialog = (D0.b0_2) providerValue;
         Object uriValue = C1.r_2.j(composer, false, -1029252979);
         if (uriValue == empty) {
            uriValue = D0.d_2.M(null, policy);
            composer.a0(uriValue);
         }

         // Despite its slot name, this holder carries the rename text, which only the content
         // lambda reads.
         D0.b0_2 renameText = (D0.b0_2) uriValue;
         composer.p(false);
         A0.n0_2 scaffoldState = h2.e(composer);
         Object scopeValue = composer.G();
         if (scopeValue == empty) {
            S4.d_2 newScope = D0.d_2.B(composer);
            D0.y_2 scopeHolder = new D0.y_2(newScope);
            composer.a0(scopeHolder);
            scopeValue = scopeHolder;
         }

         // The scope is wrapped in a holder and stored once, so the same scope object reaches the
         // navigation handler and both lambdas on every pass.
         S4.d_2 scope = ((D0.y_2) scopeValue).J;
         Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.b);
         composer.Q(-1029245713);
         // The send action is rebuilt when either state or either view model changes. draft and
         // attachments are holders created once above, so their identity never changes and they
         // stay out of this check.
         boolean saveChanged = composer.f(uiState) | composer.f(providerState) | composer.h(viewModel2) | composer.h(providerViewModel2);
         Object saveValue = composer.G();
         if (saveChanged || saveValue == empty) {
            // The action receives the draft and attachments holders themselves, not the values
            // they hold at this moment.
            saveValue = new SubmitAction(viewModel2, providerViewModel2, uiState, providerState, draft, attachments);
            composer.a0(saveValue);
         }

         C4.a_2 onSend = (C4.a_2) saveValue;
         composer.p(false);
         SidecarSessionInfo active = ((ChatUi) uiState.getValue()).active;
         // A null id is a valid key too, so leaving an active session changes the effect key just
         // like switching to another one.
         String activeSessionId = active != null ? active.sessionId : null;
         composer.Q(-1029226322);
         // As with the send action, both comparisons always run because of the non-short-circuit
         // |.
         boolean refreshChanged = composer.h(providerViewModel2) | composer.f(uiState);
         Object refreshValue = composer.G();
         if (refreshChanged || refreshValue == empty) {
            refreshValue = new ProviderRefreshEffect(providerViewModel2, uiState, null);
            composer.a0(refreshValue);
         }

         C4.e_2 refreshEffect = (C4.e_2) refreshValue;
         composer.p(false);
         // re-run whenever the active session changes
         D0.d_2.f(refreshEffect, composer, activeSessionId);
         composer.Q(-1029224609);
         // The three dialog flags are checked independently on each pass, so every flag that is
         // true shows its dialog.
         if ((Boolean) showManageDialog.getValue()) {
            composer.Q(-1029223015);
            // Dialog callbacks are built only when the slot is empty and never rebuilt, since they
            // capture nothing but holders that keep their identity.
            Object dismissValue = composer.G();
            if (dismissValue == empty) {
               dismissValue = new ResetStateAction(showManageDialog, 9);
               composer.a0(dismissValue);
            }

            C4.a_2 onDismiss = (C4.a_2) dismissValue;
            Object listOpenValue = C1.r_2.j(composer, false, -1029221876);
            if (listOpenValue == empty) {
               // The trailing int differs for every DialogSwitchAction and ResetStateAction here
               // (4, 5, 6 and 9, 10, 11); changing one changes which instance is which.
               listOpenValue = new DialogSwitchAction(showManageDialog, showListDialog, 4);
               composer.a0(listOpenValue);
            }

            C4.a_2 onListOpen = (C4.a_2) listOpenValue;
            Object providerOpenValue = C1.r_2.j(composer, false, -1029220115);
            if (providerOpenValue == empty) {
               providerOpenValue = new DialogSwitchAction(showManageDialog, showProviderDialog, 5);
               composer.a0(providerOpenValue);
            }

            C4.a_2 onProviderOpen = (C4.a_2) providerOpenValue;
            composer.p(false);
            ProviderDialogs.ManageProvidersDialog(providerViewModel2, onDismiss, onListOpen, onProviderOpen, composer, 3504);
         }

         composer.p(false);
         composer.Q(-1029218486);
         if ((Boolean) showListDialog.getValue()) {
            composer.Q(-1029216807);
            Object dismissValue = composer.G();
            if (dismissValue == empty) {
               dismissValue = new ResetStateAction(showListDialog, 10);
               composer.a0(dismissValue);
            }

            C4.a_2 onDismiss = (C4.a_2) dismissValue;
            Object pickValue = C1.r_2.j(composer, false, -1029215635);
            if (pickValue == empty) {
               pickValue = new DialogSwitchAction(showListDialog, showProviderDialog, 6);
               composer.a0(pickValue);
            }

            C4.a_2 onPick = (C4.a_2) pickValue;
            composer.p(false);
            ProviderDialogs.ProviderListDialog(providerViewModel2, onDismiss, onPick, composer, 432);
         }

         composer.p(false);
         composer.Q(-1029214057);
         if ((Boolean) showProviderDialog.getValue()) {
            composer.Q(-1029212198);
            Object dismissValue = composer.G();
            if (dismissValue == empty) {
               dismissValue = new ResetStateAction(showProviderDialog, 11);
               composer.a0(dismissValue);
            }

            C4.a_2 onDismiss = (C4.a_2) dismissValue;
            composer.p(false);
            ProviderDialogs.ProviderDialog(providerViewModel2, onDismiss, composer, 48);
         }

         composer.p(false);
         q.b_2 rememberArgs = new q.b_2(0);
         composer.Q(-1029206415);
         // The navigation handler captures scope and context, so it is rebuilt when either
         // changes; attachments is a stable holder.
         boolean navigateChanged = composer.h(scope) | composer.h(context);
         // Rebuilt whenever scope or context compare unequal, or on first use.
         Object navigateValue = composer.G();
         if (navigateChanged || navigateValue == empty) {
            navigateValue = new NavigationHandler(scope, attachments, context, 3);
            composer.a0(navigateValue);
         }

         C4.c_2 onNavigate = (C4.c_2) navigateValue;
         composer.p(false);
         // launcher goes only to the content lambda, where it sits next to the attachments holder
         // the navigation handler also captures.
         n.f_2 launcher = I2.a(rememberArgs, onNavigate, composer, 0);
         // Read fresh on every pass, so the drawer follows ChatUi.enabled without extra state.
         boolean drawerEnabled = ((ChatUi) uiState.getValue()).enabled;
         L0.b_2 drawerContent = L0.g_2.b(-1721311870, new ComposableContent(uiState, viewModel2, scope, scaffoldState), composer);
         // The content lambda gets every holder, both models and both callbacks; its argument
         // order has to match ChatScreenContent's constructor.
         L0.b_2 content = L0.g_2.b(203525511,
               new ChatScreenContent(uiState, viewModel2, providerViewModel2, scope, scaffoldState, context, renameText, showFiles, attachments, providerState, showManageDialog, launcher, onSend, draft), composer);
         h2.c(drawerContent, null, scaffoldState, drawerEnabled, 0L, content, composer, 196614);
      }

      D0.r0_2 restartScope = composer.r();
      if (restartScope != null) {
         // Stores the resolved models rather than the original arguments, so a rerun with bit 1 of
         // changed set reuses these instances.
         restartScope.d = new RestartLambda(changed, 3, viewModel2, providerViewModel2);
      }
   }

   public static final void FileChangesPanel(ChatUi chat, D0.p_2 composer, int changed) {
      composer.S(29302302);
      // Example: if the chat compares equal the group gets 2, and 2 & 3 is 2, so the body may be
      // skipped; a changed chat gives 4, which masks to 0 and runs the body.
      if ((((changed & 6) == 0 ? (composer.h(chat) ? 4 : 2) | changed : changed) & 3) == 2 && composer.x()) {
         composer.L();
      } else {
         long color = W0.t_2.b(0.4F, ((A0.Q_2) composer.k(A0.T_2.a)).r);
         FillElement fillMaxWidth = androidx.compose.foundation.layout.c_2.a;
         // The same 12 feeds both the modifier chain and the corner shape, so changing it moves
         // both at once.
         float padding = 12;
         g3_2.a(androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.a_2.k(fillMaxWidth, padding, 0.0F, 2),
               0.0F, 180, 1), p0.e_2.a(padding), color, 0L, 0.0F, 0.0F, null, L0.g_2.b(-2042660935, new ContentLambda(5, chat), composer),
               composer, 12582918, 120);
      }

      D0.r0_2 restartScope = composer.r();
      if (restartScope != null) {
         // Shares ComposableDispatcher with SuggestionList; the tag 1 here and 2 there is what
         // tells them apart.
         restartScope.d = new ComposableDispatcher(changed, 1, chat);
      }
   }

   public static final void MessageCard(String text, boolean isUser, boolean pending, List attachments, D0.p_2 composer, int changed) {
      composer.S(1323721379);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (composer.f(text) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      // Each argument adds its own group: text 4 or 2, isUser 32 or 16, pending 256 or 128,
      // attachments 2048 or 1024, the higher value meaning it compared unequal.
      if ((changed & 0x30) == 0) {
         dirty |= composer.g(isUser) ? 32 : 16;
      }

      if ((changed & 0x180) == 0) {
         dirty |= composer.g(pending) ? 256 : 128;
      }

      // 1170 is 2 + 16 + 128 + 1024, so the body may be skipped only when all four arguments
      // compared equal; a changed text gives 4 instead of 2 and forces a run.
      if ((((changed & 0xc00) == 0 ? dirty | (composer.h(attachments) ? 2048 : 1024) : dirty) & 0x493) == 1170 && composer.x()) {
         composer.L();
      } else {
         P0.l_2 modifier = P0.l_2.a;
         FillElement fillMaxWidth = androidx.compose.foundation.layout.c_2.a;
         // user messages hug the end, replies the start
         l1.F_2 boxPolicy = k0.o_2.e(isUser ? P0.b_2.O : P0.b_2.M, false);
         int keyHash = composer.P;
         D0.m0_2 localMap = composer.m();
         P0.o_2 materialized = P0.a_2.d(composer, fillMaxWidth);
         n1.k_2.I.getClass();
         n1.i_2 constructor = n1.j_2.b;
         composer.U();
         // On either branch the four setter calls that follow run in this fixed order; the
         // key-hash setter runs only when composer.O is set or the stored value differs from
         // keyHash.
         if (composer.O) {
            composer.l(constructor);
         } else {
            composer.d0();
         }

         D0.d_2.T(n1.j_2.f, composer, boxPolicy);
         D0.d_2.T(n1.j_2.e, composer, localMap);
         n1.h_2 setKeyHash = n1.j_2.g;
         if (composer.O || !D4.j_2.a(composer.G(), keyHash)) {
            e0.G_2.o(keyHash, composer, keyHash, setKeyHash);
         }

         D0.d_2.T(n1.j_2.d, composer, materialized);
         long color;
         // User bubbles take field a of the color set and replies take field r; each branch opens
         // its own group key, closed right after.
         if (isUser) {
            composer.Q(879014746);
            color = ((A0.Q_2) composer.k(A0.T_2.a)).a;
         } else {
            composer.Q(879016001);
            color = ((A0.Q_2) composer.k(A0.T_2.a)).r;
         }

         composer.p(false);
         // Example: a user message gets radii 18, 18, 4, 18 and a reply 18, 18, 18, 4, so only the
         // last two corners trade places.
         float radius = 18;
         // the corner next to the sender is kept tight
         p0.d_2 shape = p0.e_2.b(radius, radius, isUser ? 4 : radius, isUser ? radius : 4);
         g3_2.a(androidx.compose.foundation.layout.c_2.k(modifier, 300), shape, color, 0L, 0.0F, 0.0F, null,
               L0.g_2.b(-154490876, new AttachmentPreviewContent(attachments, text, isUser, pending), composer), composer, 12582918, 120);
         composer.p(true);
      }

      D0.r0_2 restartScope = composer.r();
      if (restartScope != null) {
         // Captures all four arguments plus changed, so a rerun repeats the same bubble.
         restartScope.d = new MessageCardLambda(text, isUser, pending, attachments, changed);
      }
   }

   public static final void SuggestionList(C4.c_2 onSuggestionClick, D0.p_2 composer, int changed) {
      composer.S(-142854261);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (composer.h(onSuggestionClick) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      // Only the callback is compared, because the prompts come from the static list.
      if ((dirty & 3) == 2 && composer.x()) {
         composer.L();
      } else {
         k0.b_2 arrangement = k0.j_2.a;
         float spacing = 8;
         k0.g_2 columnSpacing = new k0.g_2(spacing);
         P0.l_2 modifier = P0.l_2.a;
         k0.s columnPolicy = k0.r_2.a(columnSpacing, P0.b_2.U, composer, 6);
         int keyHash = composer.P;
         D0.m0_2 localMap = composer.m();
         P0.o_2 materialized = P0.a_2.d(composer, modifier);
         n1.k_2.I.getClass();
         n1.i_2 constructor = n1.j_2.b;
         composer.U();
         if (composer.O) {
            composer.l(constructor);
         } else {
            composer.d0();
         }

         D0.d_2.T(n1.j_2.f, composer, columnPolicy);
         D0.d_2.T(n1.j_2.e, composer, localMap);
         n1.h_2 setKeyHash = n1.j_2.g;
         if (composer.O || !D4.j_2.a(composer.G(), keyHash)) {
            e0.G_2.o(keyHash, composer, keyHash, setKeyHash);
         }

         D0.d_2.T(n1.j_2.d, composer, materialized);
         composer.Q(821707160);
         // two suggestions per row
         for (List row : (ArrayList<List>) q4.k_2.o(suggestions, 2)) {
            k0.b_2 rowArrangement = k0.j_2.a;
            k0.P_2 rowPolicy = k0.O_2.a(new k0.g_2(spacing), P0.b_2.S, composer, 6);
            int rowKeyHash = composer.P;
            D0.m0_2 rowLocalMap = composer.m();
            P0.o_2 rowMaterialized = P0.a_2.d(composer, modifier);
            n1.k_2.I.getClass();
            n1.i_2 rowConstructor = n1.j_2.b;
            composer.U();
            if (composer.O) {
               composer.l(rowConstructor);
            } else {
               composer.d0();
            }

            D0.d_2.T(n1.j_2.f, composer, rowPolicy);
            D0.d_2.T(n1.j_2.e, composer, rowLocalMap);
            n1.h_2 rowSetKeyHash = n1.j_2.g;
            if (composer.O || !D4.j_2.a(composer.G(), rowKeyHash)) {
               e0.G_2.o(rowKeyHash, composer, rowKeyHash, rowSetKeyHash);
            }

            D0.d_2.T(n1.j_2.d, composer, rowMaterialized);
            k0.Q_2 rowScope = k0.Q_2.a;
            composer.Q(1832759988);
            for (String suggestion : (List<String>) row) {
               p0.d_2 shape = p0.e_2.a(14);
               X0_2 colors = A0.T_2.a;
               long color = ((A0.Q_2) composer.k(colors)).r;
               g0.v_2 border = BorderStrokeKt.BorderStroke(1, W0.t_2.b(0.4F, ((A0.Q_2) composer.k(colors)).a));
               P0.o_2 weighted = k0.Q_2.a(rowScope, modifier);
               composer.Q(227698578);
               // Example: changed = 0 with a different callback gives dirty & 0xe of 4, so every
               // row's action is rebuilt; because of |, composer.f(suggestion) is still called
               // every time.
               boolean clickChanged = (dirty & 0xe) == 4 | composer.f(suggestion);
               Object clickValue = composer.G();
               if (clickChanged || clickValue == D0.l_2.a) {
                  clickValue = new ActionDispatcher(onSuggestionClick, 2, suggestion);
                  composer.a0(clickValue);
               }

               C4.a_2 onClick = (C4.a_2) clickValue;
               composer.p(false);
               // The click action is attached on top of the weighted modifier, so each chip both
               // shares the row width and reacts to taps.
               g3_2.a(androidx.compose.foundation.a_2.d(weighted, false, null, onClick, 7), shape, color, 0L, 0.0F, 0.0F, border,
                     L0.g_2.b(290626949, new TextContent(suggestion, 2), composer), composer, 12582912, 56);
            }

            composer.p(false);
            composer.Q(1832787951);
            // a lone suggestion keeps half the row width
            if (row.size() == 1) {
               k0.c_2.a(composer, k0.Q_2.a(rowScope, modifier));
            }

            composer.p(false);
            composer.p(true);
         }

         composer.p(false);
         composer.p(true);
      }

      D0.r0_2 restartScope = composer.r();
      if (restartScope != null) {
         // The restart lambda keeps the original changed bits, not dirty, together with the
         // callback.
         restartScope.d = new ComposableDispatcher(changed, 2, onSuggestionClick);
      }
   }

   /**
    * Returns a bitmap scaled down by a power of two, or null when the size could not be read; a
    * null array fails at bytes.length.
    */
   public static final Bitmap decodeSampledBitmap(byte[] bytes) {
      BitmapFactory.Options bounds = new BitmapFactory.Options();
      int sample = 1;
      bounds.inJustDecodeBounds = true;
      // With inJustDecodeBounds set, BitmapFactory only fills outWidth and outHeight and allocates
      // no pixels.
      BitmapFactory.decodeByteArray(bytes, 0, bytes.length, bounds);
      int maxDim = 768;
      // A non-positive width or height, as when the bytes cannot be parsed, skips the second
      // decode and returns null.
      if (bounds.outWidth > 0 && bounds.outHeight > 0) {
         // halve until both sides fit within maxDim
         while (bounds.outWidth / sample > maxDim || bounds.outHeight / sample > maxDim) {
            sample *= 2;
         }

         // A new Options is required because bounds still has inJustDecodeBounds set, and reusing
         // it would decode no bitmap.
         BitmapFactory.Options decode = new BitmapFactory.Options();
         decode.inSampleSize = sample;
         return BitmapFactory.decodeByteArray(bytes, 0, bytes.length, decode);
      }

      return null;
   }
}
