/*
 * Renders a card body from four captured values. An outer layout node holds a clipped box that
 * contains the A0.v0.a call fed with modifier and color. A second node follows it and stacks the
 * title over the subtitle. Each of the three nodes is emitted the same way: read key P and context
 * m(), resolve a modifier through P0.a_2.d, call U(), take l(nodeFactory) or d0() depending on O,
 * then apply policy, context, key and modifier through the n1.j_2 setters. nodeFactory and the
 * four setters are read once, before the first node, and reused for the other two.
 */
package app.ui2;

import A0.L3_2;
import A0.S3_2;
import A0.T3_2;

import D0.X0_2;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.draw.ClipKt;


public final class InfoCardContent implements C4.f_2 {
    /**
     * Passed unchanged as the first argument of A0.v0.a inside the clipped box; it is never
     * applied as a modifier of this card's own nodes.
     */
    public final c1.f_2 modifier;
    /**
     * Tint handed to A0.v0.a; the box behind it takes its color from theme field r instead.
     */
    public final long color;
    public final String title;
    public final String subtitle;

    public InfoCardContent(c1.f_2 modifier, long color, String title, String subtitle) {
        this.modifier = modifier;
        this.color = color;
        this.title = title;
        this.subtitle = subtitle;
    }

    /**
     * Casts its three arguments to scope, composer and an int flag, and passes the scope to
     * D4.j_2.f with its parameter name before any other use.
     */
    @Override
    public final Object h(Object $this$CrimeCard, Object composer, Object changed) {
        k0.t_2 $this$CrimeCard2 = (k0.t_2) $this$CrimeCard;
        D0.p_2 composer2 = (D0.p_2) composer;
        int flags = ((Number) changed).intValue();
        D4.j_2.f($this$CrimeCard2, "$this$CrimeCard");
        // The build is skipped only when the bits of 17 in flags equal 16 and x() returns true.
        // With flags 16, 16 & 17 = 16, so x() decides; with flags 17 or 0 the full build below
        // always runs.
        if ((flags & 17) == 16 && composer2.x()) {
            composer2.L();
        } else {
            P0.l_2 companion_1 = P0.l_2.a;
            FillElement fillElement = androidx.compose.foundation.layout.c_2.a;
            k0.P_2 columnMeasurePolicy = k0.O_2.a(k0.j_2.a, P0.b_2.T, composer2, 48);
            int compositeKey = composer2.P;
            D0.m0_2 compositionContext = composer2.m();
            // The outer node takes fillElement as its modifier, while companion_1 stays bare as
            // the base for the box and text modifiers built later.
            P0.o_2 modifierD = P0.a_2.d(composer2, fillElement);
            n1.k_2.I.getClass();
            n1.i_2 nodeFactory = n1.j_2.b;
            composer2.U();
            if (composer2.O) {
                composer2.l(nodeFactory);
            } else {
                composer2.d0();
            }
            n1.h_2 nodeUpdateSetAndReconcile = n1.j_2.f;
            D0.d_2.T(nodeUpdateSetAndReconcile, composer2, columnMeasurePolicy);
            n1.h_2 nodeUpdateSetAndReconcile2 = n1.j_2.e;
            D0.d_2.T(nodeUpdateSetAndReconcile2, composer2, compositionContext);
            n1.h_2 nodeUpdateSetAndReconcile3 = n1.j_2.g;
            // The key setter runs on the creating pass, or when the stored value G() no longer
            // equals compositeKey. When O is false and G() equals the key, the call is skipped.
            if (composer2.O || !D4.j_2.a(composer2.G(), compositeKey)) {
                e0.G_2.o(compositeKey, composer2, compositeKey, nodeUpdateSetAndReconcile3);
            }
            n1.h_2 nodeUpdateSetAndReconcile4 = n1.j_2.d;
            D0.d_2.T(nodeUpdateSetAndReconcile4, composer2, modifierD);
            k0.Q_2 columnScopeInstance = k0.Q_2.a;
            // The box modifier is built from companion_1 with 48 through c_2.g and clipped to
            // shape p0.e_2.a(6) before a_2.a adds the theme's r color, so the clip comes first in
            // the chain.
            P0.o_2 modifierG = ClipKt.clip(androidx.compose.foundation.layout.c_2.g(companion_1, 48), p0.e_2.a(6));
            X0_2 compositionLocalKey = A0.T_2.a;
            long backgroundColor = ((A0.Q_2) composer2.k(compositionLocalKey)).r;
            P0.o_2 modifierA = androidx.compose.foundation.a_2.a(modifierG, backgroundColor, W0.I_2.a);
            l1.F_2 boxMeasurePolicyE = k0.o_2.e(P0.b_2.N, false);
            int compositeKey2 = composer2.P;
            D0.m0_2 compositionContext2 = composer2.m();
            P0.o_2 modifierD2 = P0.a_2.d(composer2, modifierA);
            composer2.U();
            if (composer2.O) {
                composer2.l(nodeFactory);
            } else {
                composer2.d0();
            }
            // The box reuses the outer node's setters with its own policy from k0.o_2.e(P0.b_2.N,
            // false), its own key and its own context.
            D0.d_2.T(nodeUpdateSetAndReconcile, composer2, boxMeasurePolicyE);
            D0.d_2.T(nodeUpdateSetAndReconcile2, composer2, compositionContext2);
            if (composer2.O || !D4.j_2.a(composer2.G(), compositeKey2)) {
                e0.G_2.o(compositeKey2, composer2, compositeKey2, nodeUpdateSetAndReconcile3);
            }
            D0.d_2.T(nodeUpdateSetAndReconcile4, composer2, modifierD2);
            P0.o_2 modifierG2 = androidx.compose.foundation.layout.c_2.g(companion_1, 28);
            // This is the only content of the box. modifierG2 starts again from bare companion_1
            // with 28, so it does not carry the clip.
            A0.v0.a(this.modifier, null, modifierG2, this.color, composer2, 432, 0);
            // First of three p(true) calls, matching the three U() openings. It comes right after
            // the box content and before the text node's modifier is built.
            composer2.p(true);
            // The text node's modifier is k0.Q_2.a over columnScopeInstance and companion_1, then
            // a_2.l with 16, three zeros and mask 14.
            P0.o_2 columnScopeInstance2 = k0.Q_2.a(columnScopeInstance, companion_1);
            P0.o_2 modifierL = androidx.compose.foundation.layout.a_2.l(columnScopeInstance2, 16, 0.0f, 0.0f, 0.0f, 14);
            k0.s columnPolicyA = k0.r_2.a(k0.j_2.c, P0.b_2.U, composer2, 0);
            int compositeKey3 = composer2.P;
            D0.m0_2 compositionContext3 = composer2.m();
            P0.o_2 modifierD3 = P0.a_2.d(composer2, modifierL);
            composer2.U();
            if (composer2.O) {
                composer2.l(nodeFactory);
            } else {
                composer2.d0();
            }
            D0.d_2.T(nodeUpdateSetAndReconcile, composer2, columnPolicyA);
            D0.d_2.T(nodeUpdateSetAndReconcile2, composer2, compositionContext3);
            if (composer2.O || !D4.j_2.a(composer2.G(), compositeKey3)) {
                e0.G_2.o(compositeKey3, composer2, compositeKey3, nodeUpdateSetAndReconcile3);
            }
            D0.d_2.T(nodeUpdateSetAndReconcile4, composer2, modifierD3);
            w1.H_2 textStyleI = ((S3_2) composer2.k(T3_2.a)).h;
            B1.k_2 colorRole = B1.k_2.O;
            // The title uses theme style h and colorRole B1.k_2.O with no explicit color. The
            // subtitle below takes color field s and style k, with no colorRole.
            L3_2.b(this.title, null, 0L, 0L, null, colorRole, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyleI, composer2, 196608, 0, 65502);
            w1.H_2 textStyleK = ((S3_2) composer2.k(T3_2.a)).k;
            long texto = ((A0.Q_2) composer2.k(compositionLocalKey)).s;
            L3_2.b(this.subtitle, null, texto, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyleK, composer2, 0, 0, 65530);
            // The last two p(true) calls follow the text node: one for it, then one for the outer
            // node.
            composer2.p(true);
            composer2.p(true);
        }
        return p4.y_2.a;
    }
}
