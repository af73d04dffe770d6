/*
 * Defines thirty static instances of one class, each tied for good to one piece of screen content
 * by the integer given to its constructor. The C4.f_2 method h receives a scope, a composer and a
 * change mask as Object. It switches on componentIndex, casts the arguments to the types that case
 * expects, and then either calls composer.L() or emits that case's content. Most cases pass one
 * hard-coded Italian or English label to L3_2.b. Cases 2, 14 and 16 also run the same node-setup
 * sequence, and cases 21 and 23 hand content to TitledContent.render. Every case returns the
 * shared p4.y_2.a value.
 */
package app.ui2;

import A0.F2_2;
import A0.L3_2;
import A0.S3_2;
import A0.T3_2;

import D0.V0_2;
import D0.X0_2;

import app.providers.ui.TitledContent;

import i3.Y3;

/**
 * Shared composable lambda bodies; each instance renders the body selected by {@code componentIndex}.
 */
public final class ScreenContentLambda implements C4.f_2 {
    /**
     * The field name only labels the instance; h picks its output by the index alone. For example,
     * updateProfileButton (1) renders "Aggiorna profilo", and accountItem (9) renders an "Account"
     * header plus a spacer. Instances carry no other state, so one instance can be reused at any
     * number of call sites.
     */
    public static final ScreenContentLambda updateProfileButton = new ScreenContentLambda(1);
    public static final ScreenContentLambda loadingAccountCard = new ScreenContentLambda(2);
    public static final ScreenContentLambda updateButton = new ScreenContentLambda(3);
    public static final ScreenContentLambda retryOutlinedButton = new ScreenContentLambda(4);
    public static final ScreenContentLambda disconnectAllButton = new ScreenContentLambda(5);
    public static final ScreenContentLambda revokeButton = new ScreenContentLambda(6);
    public static final ScreenContentLambda cancelTextButton = new ScreenContentLambda(7);
    public static final ScreenContentLambda logoutCancelButton = new ScreenContentLambda(8);
    public static final ScreenContentLambda accountItem = new ScreenContentLambda(9);
    public static final ScreenContentLambda copyPinButton = new ScreenContentLambda(10);
    public static final ScreenContentLambda newPinButton = new ScreenContentLambda(11);
    public static final ScreenContentLambda newSessionButton = new ScreenContentLambda(12);
    public static final ScreenContentLambda retryTextButton = new ScreenContentLambda(13);
    public static final ScreenContentLambda loadingIndicatorItem = new ScreenContentLambda(14);
    public static final ScreenContentLambda noMessagesCard = new ScreenContentLambda(15);
    public static final ScreenContentLambda deleteIconButton = new ScreenContentLambda(16);
    public static final ScreenContentLambda desktopNotLinkedCard = new ScreenContentLambda(17);
    public static final ScreenContentLambda saveButton = new ScreenContentLambda(18);
    public static final ScreenContentLambda confirmCancelButton = new ScreenContentLambda(19);
    public static final ScreenContentLambda noSessionsCard = new ScreenContentLambda(20);
    public static final ScreenContentLambda noSessionsItem = new ScreenContentLambda(21);
    public static final ScreenContentLambda linkDesktopCard = new ScreenContentLambda(22);
    public static final ScreenContentLambda linkDesktopItem = new ScreenContentLambda(23);
    public static final ScreenContentLambda connectProviderButton = new ScreenContentLambda(24);
    public static final ScreenContentLambda backButton = new ScreenContentLambda(25);
    public static final ScreenContentLambda backTextButton = new ScreenContentLambda(26);
    public static final ScreenContentLambda ignoreButton = new ScreenContentLambda(27);
    public static final ScreenContentLambda cancelOutlinedButton = new ScreenContentLambda(28);
    public static final ScreenContentLambda secondCancelOutlinedButton = new ScreenContentLambda(29);
    /**
     * Selects the switch case in h. It is set once in the constructor and never changed. Indices 0
     * to 28 have their own case; 29 and any other value fall to the default case.
     */
    public final int componentIndex;

    /**
     * Index 0 renders "Annulla" under the "$this$TextButton" receiver name, the same output as
     * indices 7 and 8.
     */
    public static final ScreenContentLambda cancelDialogButton = new ScreenContentLambda(0);

    /**
     * Body for index 28, reached only from case 28 of h. It matches the default case exactly: an
     * OutlinedButton receiver name and the label "Cancel". So indices 28 and 29 render the same
     * thing, and both copies need editing to keep them alike.
     */
    private final Object renderCancelButton(Object scopeArg, Object composerArg, Object changedArg) {
        k0.Q_2 scope = (k0.Q_2) scopeArg;
        D0.p_2 composer = (D0.p_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        D4.j_2.f(scope, "$this$OutlinedButton");
        // Masks bits 0 and 4 of changed and requires the result to be exactly 16. changed = 16
        // gives 16, and if composer.x() is also true, composer.L() runs. changed = 17 gives 17 and
        // changed = 0 gives 0, so both render the label.
        if ((changed & 0x11) == 16 && composer.x()) {
            composer.L();
        } else {
            // Only the label varies. The other arguments are the same literal nulls and zeros,
            // composer, and the integers 6, 0 and 131070 used by every label-only case.
            L3_2.b("Cancel", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6,
                    0, 131070);
        }
        // Returns the same shared value as every case of h, so case 28 can return this result
        // directly.
        return p4.y_2.a;
    }

    /**
     * Accepts any int without a range check. An unknown index raises no error; it just renders the
     * default "Cancel" label under an OutlinedButton scope.
     */
    public ScreenContentLambda(int componentIndex) {
        this.componentIndex = componentIndex;
    }

    @Override
    public final Object h(Object scopeArg, Object composerArg, Object changedArg) {
        // Base value for the size and spacing modifiers in cases 2, 9 and 14. Case 14's box starts
        // from c_2.a instead, and case 16 builds its box modifier from c_2.c.
        P0.l_2 modifier = P0.l_2.a;
        // Returned by every case, so callers get the same value whichever case ran.
        p4.y_2 unit = p4.y_2.a;
        // In every branch: skip when no parameter changed and the composer allows skipping.
        switch (this.componentIndex) {
            // cancelDialogButton: a TextButton-scoped "Annulla" label. Cases 7 and 8 are identical
            // copies of this case.
            case 0: {
                k0.Q_2 scope = (k0.Q_2) scopeArg;
                D0.p_2 composer = (D0.p_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                // The second argument names the receiver to match the cast. Here it is
                // "$this$TextButton"; other cases use "$this$OutlinedButton", "$this$item",
                // "$this$CrimeCard" or "$this$SwipeToDismissBox". Keep it in step with the scope
                // type when moving a body between cases.
                D4.j_2.f(scope, "$this$TextButton");
                if ((changed & 0x11) == 16 && composer.x()) {
                    composer.L();
                } else {
                    L3_2.b("Annulla", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            null, composer, 6, 0, 131070);
                }
                return unit;
            }
            // updateProfileButton: same shape as case 0 with the label "Aggiorna profilo".
            case 1: {
                k0.Q_2 scope = (k0.Q_2) scopeArg;
                D0.p_2 composer = (D0.p_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                D4.j_2.f(scope, "$this$TextButton");
                if ((changed & 0x11) == 16 && composer.x()) {
                    composer.L();
                } else {
                    L3_2.b("Aggiorna profilo", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, null, composer, 6, 0, 131070);
                }
                return unit;
            }
            // loadingAccountCard: under a CrimeCard scope it lays out a row holding F2_2.a
            // followed by the "Caricamento account…" label. Unlike the label-only cases, it runs
            // its own setup sequence from composer.U() to composer.p(true) around its children.
            // Cases 14 and 16 use the same sequence with a different policy and modifier, so the
            // steps must stay together and in this order.
            case 2: {
                k0.t_2 cardScope = (k0.t_2) scopeArg;
                D0.p_2 composer = (D0.p_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                D4.j_2.f(cardScope, "$this$CrimeCard");
                if ((changed & 0x11) == 16 && composer.x()) {
                    composer.L();
                } else {
                    P0.f_2 verticalAlignment = P0.b_2.T;
                    k0.b_2 horizontalArrangement = k0.j_2.a;
                    // Row policy built from k0.g_2(12), the vertical alignment P0.b_2.T, the
                    // composer and the flag 54. The first D0.d_2.T call below passes it under the
                    // key n1.j_2.f.
                    k0.P_2 rowPolicy = k0.O_2.a(new k0.g_2(12), verticalAlignment, composer, 54);
                    // Read once here and used twice below: it is compared with composer.G(), and
                    // passed to e0.G_2.o when the two differ.
                    int compositeKeyHash = composer.P;
                    D0.m0_2 localMap = composer.m();
                    P0.o_2 materialized = P0.a_2.d(composer, modifier);
                    n1.k_2.I.getClass();
                    n1.i_2 nodeFactory = n1.j_2.b;
                    composer.U();
                    // Chooses between l(nodeFactory) and d0() by composer.O. The same flag also
                    // forces the e0.G_2.o call at the check below, so on that path both run.
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.d0();
                    }
                    // Values go to D0.d_2.T in this order: the policy under n1.j_2.f, then the
                    // local map under n1.j_2.e, then, after the key check, the materialized
                    // modifier under n1.j_2.d. Cases 14 and 16 use the same keys in the same
                    // order.
                    D0.d_2.T(n1.j_2.f, composer, rowPolicy);
                    D0.d_2.T(n1.j_2.e, composer, localMap);
                    n1.h_2 setKeyHash = n1.j_2.g;
                    // Calls e0.G_2.o when composer.O is true or when D4.j_2.a reports that
                    // composer.G() and compositeKeyHash differ. When neither holds, nothing is
                    // written for the key.
                    if (composer.O || !D4.j_2.a(composer.G(), compositeKeyHash)) {
                        e0.G_2.o(compositeKeyHash, composer, compositeKeyHash, setKeyHash);
                    }
                    D0.d_2.T(n1.j_2.d, composer, materialized);
                    // Passes a modifier from c_2.g(modifier, 20). Case 14 passes 18 to the same
                    // call; both also pass 0L, 2, 0L, 0, composer, 390 and 26.
                    F2_2.a(androidx.compose.foundation.layout.c_2.g(modifier, 20), 0L, 2, 0L, 0, composer, 390, 26);
                    // Styled with field k of the S3_2 read through composer.k(T3_2.a). It passes
                    // 65534 instead of the 131070 of the label-only cases, so keep that integer
                    // paired with this style argument when copying.
                    L3_2.b("Caricamento account\u2026", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, ((S3_2) composer.k(T3_2.a)).k, composer, 6, 0, 65534);
                    // Last call of the sequence begun at composer.U(). Every case that calls U()
                    // ends with p(true) before returning.
                    composer.p(true);
                }
                return unit;
            }
            // updateButton: TextButton-scoped "Aggiorna".
            case 3: {
                k0.Q_2 scope = (k0.Q_2) scopeArg;
                D0.p_2 composer = (D0.p_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                D4.j_2.f(scope, "$this$TextButton");
                if ((changed & 0x11) == 16 && composer.x()) {
                    composer.L();
                } else {
                    L3_2.b("Aggiorna", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            null, composer, 6, 0, 131070);
                }
                return unit;
            }
            // retryOutlinedButton: OutlinedButton-scoped "Riprova". Case 13 shows an English
            // "Retry" under a TextButton scope.
            case 4: {
                k0.Q_2 scope = (k0.Q_2) scopeArg;
                D0.p_2 composer = (D0.p_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                D4.j_2.f(scope, "$this$OutlinedButton");
                if ((changed & 0x11) == 16 && composer.x()) {
                    composer.L();
                } else {
                    L3_2.b("Riprova", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            null, composer, 6, 0, 131070);
                }
                return unit;
            }
            // disconnectAllButton: OutlinedButton-scoped label with the longest text among the
            // buttons.
            case 5: {
                k0.Q_2 scope = (k0.Q_2) scopeArg;
                D0.p_2 composer = (D0.p_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                D4.j_2.f(scope, "$this$OutlinedButton");
                if ((changed & 0x11) == 16 && composer.x()) {
                    composer.L();
                } else {
                    L3_2.b("Disconnetti tutti i dispositivi", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return unit;
            }
            // revokeButton: TextButton-scoped "Revoca".
            case 6: {
                k0.Q_2 scope = (k0.Q_2) scopeArg;
                D0.p_2 composer = (D0.p_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                D4.j_2.f(scope, "$this$TextButton");
                if ((changed & 0x11) == 16 && composer.x()) {
                    composer.L();
                } else {
                    L3_2.b("Revoca", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                            composer, 6, 0, 131070);
                }
                return unit;
            }
            // cancelTextButton here and logoutCancelButton in case 8 both repeat case 0 exactly,
            // so all three indices render the same "Annulla" label.
            case 7: {
                k0.Q_2 scope = (k0.Q_2) scopeArg;
                D0.p_2 composer = (D0.p_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                D4.j_2.f(scope, "$this$TextButton");
                if ((changed & 0x11) == 16 && composer.x()) {
                    composer.L();
                } else {
                    L3_2.b("Annulla", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            null, composer, 6, 0, 131070);
                }
                return unit;
            }
            case 8: {
                k0.Q_2 scope = (k0.Q_2) scopeArg;
                D0.p_2 composer = (D0.p_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                D4.j_2.f(scope, "$this$TextButton");
                if ((changed & 0x11) == 16 && composer.x()) {
                    composer.L();
                } else {
                    L3_2.b("Annulla", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            null, composer, 6, 0, 131070);
                }
                return unit;
            }
            // accountItem: a header label under a list-item scope, styled with field c of the S3_2
            // read through composer.k(T3_2.a).
            case 9: {
                l0.b_2 itemScope = (l0.b_2) scopeArg;
                D0.p_2 composer = (D0.p_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                D4.j_2.f(itemScope, "$this$item");
                if ((changed & 0x11) == 16 && composer.x()) {
                    composer.L();
                } else {
                    L3_2.b("Account", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            ((S3_2) composer.k(T3_2.a)).c, composer, 6, 0, 65534);
                    // Emitted after the label, with c_2.b(modifier, 8). Unlike cases 2, 14 and 16,
                    // it needs no U() and p(true) pair around it.
                    k0.c_2.a(composer, androidx.compose.foundation.layout.c_2.b(modifier, 8));
                }
                return unit;
            }
            // Cases 10 to 13 carry English labels, unlike the Italian ones above: copyPinButton,
            // newPinButton (OutlinedButton scope), newSessionButton and retryTextButton.
            case 10: {
                k0.Q_2 scope = (k0.Q_2) scopeArg;
                D0.p_2 composer = (D0.p_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                D4.j_2.f(scope, "$this$TextButton");
                if ((changed & 0x11) == 16 && composer.x()) {
                    composer.L();
                } else {
                    L3_2.b("Copy PIN", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            null, composer, 6, 0, 131070);
                }
                return unit;
            }
            case 11: {
                k0.Q_2 scope = (k0.Q_2) scopeArg;
                D0.p_2 composer = (D0.p_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                D4.j_2.f(scope, "$this$OutlinedButton");
                if ((changed & 0x11) == 16 && composer.x()) {
                    composer.L();
                } else {
                    L3_2.b("New PIN", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            null, composer, 6, 0, 131070);
                }
                return unit;
            }
            case 12: {
                k0.Q_2 scope = (k0.Q_2) scopeArg;
                D0.p_2 composer = (D0.p_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                D4.j_2.f(scope, "$this$TextButton");
                if ((changed & 0x11) == 16 && composer.x()) {
                    composer.L();
                } else {
                    L3_2.b("+ New", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                            composer, 6, 0, 131070);
                }
                return unit;
            }
            case 13: {
                k0.Q_2 scope = (k0.Q_2) scopeArg;
                D0.p_2 composer = (D0.p_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                D4.j_2.f(scope, "$this$TextButton");
                if ((changed & 0x11) == 16 && composer.x()) {
                    composer.L();
                } else {
                    L3_2.b("Retry", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                            composer, 6, 0, 131070);
                }
                return unit;
            }
            // loadingIndicatorItem: a list item holding a box with only F2_2.a inside and no
            // label.
            case 14: {
                l0.b_2 itemScope = (l0.b_2) scopeArg;
                D0.p_2 composer = (D0.p_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                D4.j_2.f(itemScope, "$this$item");
                if ((changed & 0x11) == 16 && composer.x()) {
                    composer.L();
                } else {
                    // Box modifier from a_2.i applied to c_2.a with 8. The box policy uses
                    // P0.b_2.M, where case 16 uses P0.b_2.O.
                    P0.o_2 boxModifier = androidx.compose.foundation.layout.a_2.i(
                            androidx.compose.foundation.layout.c_2.a, 8);
                    l1.F_2 boxPolicy = k0.o_2.e(P0.b_2.M, false);
                    int compositeKeyHash = composer.P;
                    D0.m0_2 localMap = composer.m();
                    P0.o_2 materialized = P0.a_2.d(composer, boxModifier);
                    n1.k_2.I.getClass();
                    n1.i_2 nodeFactory = n1.j_2.b;
                    composer.U();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.d0();
                    }
                    D0.d_2.T(n1.j_2.f, composer, boxPolicy);
                    D0.d_2.T(n1.j_2.e, composer, localMap);
                    n1.h_2 setKeyHash = n1.j_2.g;
                    if (composer.O || !D4.j_2.a(composer.G(), compositeKeyHash)) {
                        e0.G_2.o(compositeKeyHash, composer, compositeKeyHash, setKeyHash);
                    }
                    D0.d_2.T(n1.j_2.d, composer, materialized);
                    // Same call as in case 2, but with 18 in place of 20.
                    F2_2.a(androidx.compose.foundation.layout.c_2.g(modifier, 18), 0L, 2, 0L, 0, composer, 390, 26);
                    composer.p(true);
                }
                return unit;
            }
            // noMessagesCard: a CrimeCard body of a title plus a hint line. Cases 17, 20 and 22
            // share this layout and change only the texts and the typography fields they read.
            case 15: {
                k0.t_2 cardScope = (k0.t_2) scopeArg;
                D0.p_2 composer = (D0.p_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                D4.j_2.f(cardScope, "$this$CrimeCard");
                if ((changed & 0x11) == 16 && composer.x()) {
                    composer.L();
                } else {
                    // The S3_2 is looked up twice through composer.k with this same key, once for
                    // each style.
                    X0_2 typographyLocal = T3_2.a;
                    w1.H_2 titleStyle = ((S3_2) composer.k(typographyLocal)).i;
                    // The title also passes B1.k_2.O with the integers 196614 and 65502; the hint
                    // passes a color with 65530. These trailing integers differ from the 6 and
                    // 131070 of the label-only cases, so copy them together with the arguments
                    // they accompany.
                    L3_2.b("No messages yet", null, 0L, 0L, null, B1.k_2.O, null, 0L, null, null, 0L, 0, false, 0,
                            0, null, titleStyle, composer, 196614, 0, 65502);
                    w1.H_2 bodyStyle = ((S3_2) composer.k(typographyLocal)).l;
                    // The color in the third argument is field s of the A0.Q_2 read from
                    // composer.k(A0.T_2.a).
                    L3_2.b("Start with a suggestion or type below.", null, ((A0.Q_2) composer.k(A0.T_2.a)).s, 0L,
                            null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 6, 0,
                            65530);
                }
                return unit;
            }
            // deleteIconButton: under the SwipeToDismissBox receiver name it runs the setup
            // sequence for a box and passes the cached icon to A0.v0.a inside it.
            case 16: {
                k0.Q_2 scope = (k0.Q_2) scopeArg;
                D0.p_2 composer = (D0.p_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                D4.j_2.f(scope, "$this$SwipeToDismissBox");
                if ((changed & 0x11) == 16 && composer.x()) {
                    composer.L();
                } else {
                    // Built from the inside out: c_2.c, then a_2.a with a fixed color from
                    // W0.I_2.d and the shape from p0.e_2.a(8), then a_2.k with 20, 0.0F and 2.
                    P0.o_2 boxModifier = androidx.compose.foundation.layout.a_2.k(
                            androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.c_2.c,
                                    W0.I_2.d(4289741118L), p0.e_2.a(8)),
                            20, 0.0F, 2);
                    l1.F_2 boxPolicy = k0.o_2.e(P0.b_2.O, false);
                    int compositeKeyHash = composer.P;
                    D0.m0_2 localMap = composer.m();
                    P0.o_2 materialized = P0.a_2.d(composer, boxModifier);
                    n1.k_2.I.getClass();
                    n1.i_2 nodeFactory = n1.j_2.b;
                    composer.U();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.d0();
                    }
                    D0.d_2.T(n1.j_2.f, composer, boxPolicy);
                    D0.d_2.T(n1.j_2.e, composer, localMap);
                    n1.h_2 setKeyHash = n1.j_2.g;
                    if (composer.O || !D4.j_2.a(composer.G(), compositeKeyHash)) {
                        e0.G_2.o(compositeKeyHash, composer, compositeKeyHash, setKeyHash);
                    }
                    D0.d_2.T(n1.j_2.d, composer, materialized);
                    // Build the delete icon once and cache it.
                    c1.f_2 deleteIcon = Y3.a;
                    // Y3.a is a static field shared by every instance and every render. Only a
                    // render that finds it null builds the icon; later renders reuse that object.
                    if (deleteIcon == null) {
                        c1.e_2 iconBuilder = new c1.e_2("Filled.Delete", false);
                        int fillType = c1.A_2.a;
                        W0.O_2 fill = new W0.O_2(W0.t_2.b);
                        // The coordinate calls fall into two groups, each beginning with an m(...)
                        // call and ending with c().
                        V0_2 path = new V0_2(2);
                        // First group starts at (6, 19).
                        path.m(6.0F, 19.0F);
                        path.f(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                        path.j(8.0F);
                        path.f(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                        path.r(7.0F);
                        path.i(6.0F);
                        path.s(12.0F);
                        path.c();
                        // Second group starts at (19, 4).
                        path.m(19.0F, 4.0F);
                        path.j(-3.5F);
                        path.l(-1.0F, -1.0F);
                        path.j(-5.0F);
                        path.l(-1.0F, 1.0F);
                        path.i(5.0F);
                        path.s(2.0F);
                        path.j(14.0F);
                        path.r(4.0F);
                        path.c();
                        // The commands gathered in path.J are added to the builder together with
                        // the fill created above.
                        c1.e_2.a(iconBuilder, path.J, fill);
                        // Stores the built icon in both Y3.a and the local variable, so this
                        // render and all later ones use the same object.
                        deleteIcon = Y3.a = iconBuilder.b();
                    }
                    // Passes the icon, the string "delete", null and W0.t_2.c to A0.v0.a. The
                    // builder's fill was made from W0.t_2.b, a different value.
                    A0.v0.a(deleteIcon, "delete", null, W0.t_2.c, composer, 3120, 4);
                    // Ends the sequence begun at composer.U(), after the icon call, as in cases 2
                    // and 14.
                    composer.p(true);
                }
                return unit;
            }
            // desktopNotLinkedCard: same two-text layout as case 15, but reads typography fields h
            // and k instead of i and l.
            case 17: {
                k0.t_2 cardScope = (k0.t_2) scopeArg;
                D0.p_2 composer = (D0.p_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                D4.j_2.f(cardScope, "$this$CrimeCard");
                if ((changed & 0x11) == 16 && composer.x()) {
                    composer.L();
                } else {
                    X0_2 typographyLocal = T3_2.a;
                    w1.H_2 titleStyle = ((S3_2) composer.k(typographyLocal)).h;
                    L3_2.b("Desktop not linked", null, 0L, 0L, null, B1.k_2.O, null, 0L, null, null, 0L, 0, false,
                            0, 0, null, titleStyle, composer, 196614, 0, 65502);
                    w1.H_2 bodyStyle = ((S3_2) composer.k(typographyLocal)).k;
                    L3_2.b("Go to Remote tab: scan the QR from your computer, or tap Connect from anywhere.", null,
                            ((A0.Q_2) composer.k(A0.T_2.a)).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                            0, null, bodyStyle, composer, 6, 0, 65530);
                }
                return unit;
            }
            // saveButton: TextButton-scoped "Save".
            case 18: {
                k0.Q_2 scope = (k0.Q_2) scopeArg;
                D0.p_2 composer = (D0.p_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                D4.j_2.f(scope, "$this$TextButton");
                if ((changed & 0x11) == 16 && composer.x()) {
                    composer.L();
                } else {
                    L3_2.b("Save", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                            composer, 6, 0, 131070);
                }
                return unit;
            }
            // confirmCancelButton: an English "Cancel" under a TextButton scope. Cases 28 and 29
            // show the same text under an OutlinedButton scope.
            case 19: {
                k0.Q_2 scope = (k0.Q_2) scopeArg;
                D0.p_2 composer = (D0.p_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                D4.j_2.f(scope, "$this$TextButton");
                if ((changed & 0x11) == 16 && composer.x()) {
                    composer.L();
                } else {
                    L3_2.b("Cancel", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                            composer, 6, 0, 131070);
                }
                return unit;
            }
            // noSessionsCard: same two-text layout as case 15, with styles i and l.
            case 20: {
                k0.t_2 cardScope = (k0.t_2) scopeArg;
                D0.p_2 composer = (D0.p_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                D4.j_2.f(cardScope, "$this$CrimeCard");
                if ((changed & 0x11) == 16 && composer.x()) {
                    composer.L();
                } else {
                    X0_2 typographyLocal = T3_2.a;
                    w1.H_2 titleStyle = ((S3_2) composer.k(typographyLocal)).i;
                    L3_2.b("No sessions yet", null, 0L, 0L, null, B1.k_2.O, null, 0L, null, null, 0L, 0, false, 0,
                            0, null, titleStyle, composer, 196614, 0, 65502);
                    w1.H_2 bodyStyle = ((S3_2) composer.k(typographyLocal)).l;
                    L3_2.b("Tap New session to start.", null, ((A0.Q_2) composer.k(A0.T_2.a)).s, 0L, null, null,
                            null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 6, 0, 65530);
                }
                return unit;
            }
            // noSessionsItem: a list item that calls TitledContent.render with null,
            // ProviderContent.noSessionsCard, composer, 48 and 1. The content passed is
            // ProviderContent's field, not this class's noSessionsCard.
            case 21: {
                l0.b_2 itemScope = (l0.b_2) scopeArg;
                D0.p_2 composer = (D0.p_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                D4.j_2.f(itemScope, "$this$item");
                if ((changed & 0x11) == 16 && composer.x()) {
                    composer.L();
                } else {
                    TitledContent.render(null, ProviderContent.noSessionsCard, composer, 48, 1);
                }
                return unit;
            }
            // linkDesktopCard: same two-text layout as case 15, with styles i and l.
            case 22: {
                k0.t_2 cardScope = (k0.t_2) scopeArg;
                D0.p_2 composer = (D0.p_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                D4.j_2.f(cardScope, "$this$CrimeCard");
                if ((changed & 0x11) == 16 && composer.x()) {
                    composer.L();
                } else {
                    X0_2 typographyLocal = T3_2.a;
                    w1.H_2 titleStyle = ((S3_2) composer.k(typographyLocal)).i;
                    L3_2.b("Link your desktop", null, 0L, 0L, null, B1.k_2.O, null, 0L, null, null, 0L, 0, false, 0,
                            0, null, titleStyle, composer, 196614, 0, 65502);
                    w1.H_2 bodyStyle = ((S3_2) composer.k(typographyLocal)).l;
                    L3_2.b("Open Remote tab to pair via QR or relay.", null, ((A0.Q_2) composer.k(A0.T_2.a)).s, 0L,
                            null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 6, 0,
                            65530);
                }
                return unit;
            }
            // linkDesktopItem: same as case 21, but passes ProviderContent.linkDesktopCard.
            case 23: {
                l0.b_2 itemScope = (l0.b_2) scopeArg;
                D0.p_2 composer = (D0.p_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                D4.j_2.f(itemScope, "$this$item");
                if ((changed & 0x11) == 16 && composer.x()) {
                    composer.L();
                } else {
                    TitledContent.render(null, ProviderContent.linkDesktopCard, composer, 48, 1);
                }
                return unit;
            }
            // connectProviderButton: TextButton-scoped "+ Connetti provider".
            case 24: {
                k0.Q_2 scope = (k0.Q_2) scopeArg;
                D0.p_2 composer = (D0.p_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                D4.j_2.f(scope, "$this$TextButton");
                if ((changed & 0x11) == 16 && composer.x()) {
                    composer.L();
                } else {
                    L3_2.b("+ Connetti provider", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                            0, null, null, composer, 6, 0, 131070);
                }
                return unit;
            }
            // backButton here and backTextButton in case 26 both render "Indietro" under a
            // TextButton scope and are identical.
            case 25: {
                k0.Q_2 scope = (k0.Q_2) scopeArg;
                D0.p_2 composer = (D0.p_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                D4.j_2.f(scope, "$this$TextButton");
                if ((changed & 0x11) == 16 && composer.x()) {
                    composer.L();
                } else {
                    L3_2.b("Indietro", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            null, composer, 6, 0, 131070);
                }
                return unit;
            }
            case 26: {
                k0.Q_2 scope = (k0.Q_2) scopeArg;
                D0.p_2 composer = (D0.p_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                D4.j_2.f(scope, "$this$TextButton");
                if ((changed & 0x11) == 16 && composer.x()) {
                    composer.L();
                } else {
                    L3_2.b("Indietro", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            null, composer, 6, 0, 131070);
                }
                return unit;
            }
            // ignoreButton: OutlinedButton-scoped "Ignore".
            case 27: {
                k0.Q_2 scope = (k0.Q_2) scopeArg;
                D0.p_2 composer = (D0.p_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                D4.j_2.f(scope, "$this$OutlinedButton");
                if ((changed & 0x11) == 16 && composer.x()) {
                    composer.L();
                } else {
                    L3_2.b("Ignore", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                            composer, 6, 0, 131070);
                }
                return unit;
            }
            // cancelOutlinedButton passes the three arguments unchanged to renderCancelButton and
            // returns its result.
            case 28:
                return renderCancelButton(scopeArg, composerArg, changedArg);
            // Reached by secondCancelOutlinedButton (index 29) and by any instance built with an
            // index outside 0 to 28, such as new ScreenContentLambda(30) or new
            // ScreenContentLambda(-1). All of them render "Cancel" under an OutlinedButton scope.
            default: {
                k0.Q_2 scope = (k0.Q_2) scopeArg;
                D0.p_2 composer = (D0.p_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                D4.j_2.f(scope, "$this$OutlinedButton");
                if ((changed & 0x11) == 16 && composer.x()) {
                    composer.L();
                } else {
                    L3_2.b("Cancel", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                            composer, 6, 0, 131070);
                }
                return unit;
            }
        }
    }
}
