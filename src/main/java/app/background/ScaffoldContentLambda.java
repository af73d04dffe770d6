/*
 * Draws a full-size box for the given innerPadding. L3_2.a receives navController, startRoute, a
 * modifier derived from modifier and the padding, and a remembered NavigationHandler built with
 * the code 2. When relayEnabled is true and relayOnline reads TRUE, DirectChannelHost.render adds
 * an element to the same box, placed with the same center value. The six fields are fixed at
 * construction, and only navController and accountViewModel cause the handler to be rebuilt.
 */
package app.background;

import D0.b0_2;
import D0.f0_2;
import D0.m0_2;

import androidx.compose.foundation.layout.FillElement;

import app.ui.NavigationHandler;
import app.session2.AccountViewModel;

import e0.G_2;

import app.providers.ui.DirectChannelHost;
import app.providers.ui.u5_2;

import i3.L3_2;

import k0.J_2;

import l1.F_2;

public final class ScaffoldContentLambda implements C4.f_2 {
    public final u2.A_2 navController;
    public final String startRoute;
    public final AccountViewModel accountViewModel;
    public final boolean relayEnabled;
    public final f0_2 retries;
    public final b0_2 relayOnline;

    public ScaffoldContentLambda(u2.A_2 navController, String startRoute, AccountViewModel accountViewModel, boolean relayEnabled, f0_2 retries, b0_2 relayOnline) {
        this.navController = navController;
        this.startRoute = startRoute;
        this.accountViewModel = accountViewModel;
        this.relayEnabled = relayEnabled;
        this.retries = retries;
        this.relayOnline = relayOnline;
    }

    @Override
    public final Object h(Object p0, Object p1, Object p2) {
        final J_2 it = (J_2) p0;
        D0.p_2 composer = (D0.p_2) p1;
        int changed = ((Number) p2).intValue();
        D4.j_2.f(it, "innerPadding");
        // Skip test: when the bits in 6 are unset, 4 or 2 is added depending on composer.f(it).
        // For example, changed 0 with f false gives 2, and 2 & 0x13 is 2, so the body runs.
        // changed 18 keeps its bit 2, 18 & 0x13 is 18, and the body is skipped when composer.x()
        // also returns true.
        if ((((changed & 6) == 0 ? changed | (composer.f(it) ? 4 : 2) : changed) & 0x13) == 18 && composer.x()) {
            composer.L();
        } else {
            P0.l_2 modifier = P0.l_2.a;
            final FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.c;
            // The same center value sets the box contents through k0.o_2.e and later places the
            // indicator through box.a.
            P0.g_2 center = P0.b_2.J;
            final F_2 measurePolicy = k0.o_2.e(center,
                    false);
            int compoundKeyHash = composer.P;
            final m0_2 currentCompositionLocalScope = composer.m();
            final P0.o_2 materialized = P0.a_2.d(composer,
                    fillMaxSize);
            n1.k_2.I.getClass();
            final n1.i_2 factory = n1.j_2.b;
            // This composer.U() call pairs with composer.p(true) at the end of the branch; the
            // skip branch calls neither.
            composer.U();
            if (composer.O) {
                composer.l(factory);
            } else {
                composer.d0();
            }
            D0.d_2.T(n1.j_2.f,
                    composer,
                    measurePolicy);
            D0.d_2.T(n1.j_2.e,
                    composer, currentCompositionLocalScope);
            final n1.h_2 setCompositeKeyHash = n1.j_2.g;
            if (composer.O || !D4.j_2.a(composer.G(),
                    compoundKeyHash)) {
                G_2.o(compoundKeyHash, composer,
                        compoundKeyHash, setCompositeKeyHash);
            }
            D0.d_2.T(n1.j_2.d,
                    composer, materialized);
            final androidx.compose.foundation.layout.b_2 box = androidx.compose.foundation.layout.b_2.a;
            final P0.o_2 padded = androidx.compose.foundation.layout.a_2.h(modifier,
                    it);
            composer.Q(-222394148);
            boolean invalid = composer.h(navController);
            // The |= form runs the view-model check even when the controller check already returned
            // true, which || would skip. retries is not checked, so a new retries state alone keeps
            // the old NavigationHandler.
            invalid |= composer.h(accountViewModel);
            Object remembered = composer.G();
            if (invalid || remembered == D0.l_2.a) {
                remembered = new NavigationHandler(navController, accountViewModel, retries, 2);
                composer.a0(remembered);
            }

            final C4.c_2 graph = (C4.c_2) remembered;
            composer.p(false);
            // graph is the remembered handler, so L3_2.a gets the same object on each pass unless
            // the check above rebuilds it.
            L3_2.a(navController, startRoute, padded, null, null, null, null, null, null, null, graph, composer, 0, 0);
            // This Q call and the p(false) after the relay check bracket the block whether or not
            // the indicator is drawn.
            composer.Q(-222341909);
            // relayOnline is read only when relayEnabled is true. The indicator also needs the value
            // to match Boolean.TRUE.
            if (relayEnabled) {
                // A null value passes the Boolean cast and fails the check below, so null hides
                // the indicator just as false does.
                Boolean connected = (Boolean) relayOnline.getValue();
                if (D4.j_2.a(connected, Boolean.TRUE)) {
                    P0.o_2 indicatorModifier = androidx.compose.foundation.layout.c_2.g(box.a(modifier, center), 1);

                    DirectChannelHost.render(u5_2.a(indicatorModifier, 0.01F), composer, 0);
                }
            }

            composer.p(false);
            composer.p(true);
        }
        return p4.y_2.a;
    }
}
