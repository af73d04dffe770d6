/*
 * Runs one of two composable bodies chosen by kind, with captured holding whatever that body
 * needs. Kind 0 takes a navigation controller, remembers two NavigateRoute callbacks built from it
 * and passes them to HomeScreen.render. Every other kind treats captured as a ChatUi and draws one
 * file row with a label plus its added and removed counts. Both branches return p4.y_2.a.
 */
package app.background;

import A0.L3_2;
import A0.S3_2;
import A0.T3_2;

import D0.V_2;
import D0.X0_2;
import D0.m0_2;

import W0.I_2;

import androidx.compose.foundation.layout.FillElement;

import app.relay.SidecarFileDiff;
import app.session2.ChatUi;

import e0.G_2;

import app.providers.ui.B0_2;
import app.providers.ui.HomeScreen;

import k0.O_2;
import k0.P_2;
import k0.Q_2;

import w1.H_2;

public final class ListItemLambda implements C4.g_2 {
    /**
     * Chooses the branch in e: 0 for the home screen, any other value for the file row.
     */
    public final int kind;
    /**
     * Must be a u2.A_2 when kind is 0 and a ChatUi otherwise; a mismatch throws ClassCastException
     * at the cast.
     */
    public final Object captured;

    public ListItemLambda(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final Object e(Object receiver, Object second, Object third, Object fourth) {
        switch (this.kind) {
        case 0: {
            e0.h_2 scope = (e0.h_2) receiver;
            u2.h_2 entry = (u2.h_2) second;
            D0.p_2 composer = (D0.p_2) third;
            ((Number) fourth).intValue();
            D4.j_2.f(scope, "$this$composable");
            D4.j_2.f(entry, "it");
            // Each Q call is matched by one p(false) before the next block starts, so each bracket
            // holds exactly one remembered callback.
            composer.Q(-462649341);
            u2.A_2 navController = (u2.A_2) captured;
            boolean invalid = composer.h(navController);
            Object remembered = composer.G();
            V_2 empty = D0.l_2.a;
            // A new NavigateRoute is made only when the controller check returns true or composer.G()
            // returns the D0.l_2.a marker. Otherwise the earlier one is reused. The second block
            // follows the same rule with code 3 instead of 2.
            if (invalid || remembered == empty) {
                remembered = new NavigateRoute(navController, 2);
                composer.a0(remembered);
            }
            C4.a_2 onFirst = (C4.a_2) remembered;
            composer.p(false);
            composer.Q(-462646491);
            boolean invalidSecond = composer.h(navController);
            Object rememberedSecond = composer.G();
            if (invalidSecond || rememberedSecond == empty) {
                rememberedSecond = new NavigateRoute(navController, 3);
                composer.a0(rememberedSecond);
            }
            C4.a_2 onSecond = (C4.a_2) rememberedSecond;
            composer.p(false);
            // The argument order matters: HomeScreen.render gets route code 2 first and code 3 second.
            HomeScreen.render(onFirst, onSecond, null, composer, 0);
            return p4.y_2.a;
        }
        // Any kind other than 0 lands here, so kinds 1, 2 and higher all draw a file row.
        default: {
            l0.b_2 items = (l0.b_2) receiver;
            int index = ((Number) second).intValue();
            D0.p_2 composer = (D0.p_2) third;
            int changed = ((Number) fourth).intValue();
            D4.j_2.f(items, "$this$items");
            // Skip test: when the 0x30 bits of changed are unset, 32 or 16 is added depending on
            // composer.d(index). For example, changed 0 with d false gives 16, and 16 & 0x91 is
            // 16, so the row is drawn. changed 144 keeps its 0x30 bit, 144 & 0x91 is 144, and the
            // row is skipped if composer.x() also returns true.
            if ((((changed & 0x30) == 0 ? changed | (composer.d(index) ? 32 : 16) : changed) & 0x91) == 144
                    && composer.x()) {
                composer.L();
            } else {
                // Row with the file name and its added and removed line counts.
                SidecarFileDiff file = (SidecarFileDiff) ((ChatUi) captured).files.get(index);
                P0.f_2 alignment = P0.b_2.T;
                P0.l_2 modifier = P0.l_2.a;
                FillElement fillWidth = androidx.compose.foundation.layout.c_2.a;
                P_2 measurePolicy = O_2.a(k0.j_2.a, alignment, composer, 48);
                int compoundKeyHash = composer.P;
                m0_2 currentCompositionLocalScope = composer.m();
                P0.o_2 materialized = P0.a_2.d(composer, fillWidth);
                n1.k_2.I.getClass();
                n1.i_2 factory = n1.j_2.b;
                // This composer.U() call pairs with composer.p(true) at the end of the branch; the
                // skip branch calls neither.
                composer.U();
                if (composer.O) {
                    composer.l(factory);
                } else {
                    composer.d0();
                }
                D0.d_2.T(n1.j_2.f, composer, measurePolicy);
                D0.d_2.T(n1.j_2.e, composer, currentCompositionLocalScope);
                n1.h_2 setCompositeKeyHash = n1.j_2.g;
                // The hash is written only when composer.O is set or composer.G() gives a value
                // other than compoundKeyHash, so an unchanged hash is not written again.
                if (composer.O || !D4.j_2.a(composer.G(), compoundKeyHash)) {
                    G_2.o(compoundKeyHash, composer, compoundKeyHash, setCompositeKeyHash);
                }
                D0.d_2.T(n1.j_2.d, composer, materialized);
                Q_2 rowScope = Q_2.a;
                String path = file.file;
                String label = L4.g_2.R(path, '/', path);
                X0_2 localTypography = T3_2.a;
                H_2 baseStyle = ((S3_2) composer.k(localTypography)).l;
                B1.m_2 fontFamily = B1.s.c;
                // Only the file label passes through H_2.a with B0_2.b(11) and fontFamily; the two
                // count texts use the typography value read straight from composer.k.
                H_2 nameStyle = H_2.a(baseStyle, 0L, B0_2.b(11), null, fontFamily, 0L, 0, 0L, null, null, 16777181);
                L3_2.b(label,
                        Q_2.a(rowScope, modifier),
                        0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, nameStyle, composer, 0, 3120, 55292);
                // For a file with additions 12 and deletions 3, the row shows +12 and -3.
                String additions = "+" + file.additions;
                H_2 additionsStyle = ((S3_2) composer.k(localTypography)).l;
                long additionsColor = I_2.d(4286302575L);
                B1.k_2 fontWeight = B1.k_2.O;
                L3_2.b(additions,
                        null,
                        additionsColor, 0L, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, additionsStyle, composer, 196992, 0, 65498);
                k0.c_2.a(composer,
                        androidx.compose.foundation.layout.c_2.j(modifier, 6));
                String deletions = "-" + file.deletions;
                H_2 deletionsStyle = ((S3_2) composer.k(localTypography)).l;
                L3_2.b(deletions,
                        null, I_2.d(4293227379L), 0L, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, deletionsStyle, composer, 196992, 0, 65498);
                composer.p(true);
            }
            return p4.y_2.a;
        }
        }
    }
}
