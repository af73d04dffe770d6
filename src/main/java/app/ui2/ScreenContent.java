/*
 * Supplies the body of two three-argument composable slots chosen by opIndex: case 0 lays out a
 * sign-in column, and any other value draws a clickable session row. Both skip their body when the
 * flags equal 16 after masking with 0x11 and $composer.x() returns true. Lambdas built inside are
 * cached in the composer's slots, with D0.l_2.a marking an empty slot, and are rebuilt when a
 * keyed input reports a change. The five object and boolean fields mean different things per case.
 */
package app.ui2;

import app.background.SelectedContent;
import app.providers.ui.ActionButton;
import app.providers.ui.InputFieldKt;
import app.relay.SidecarSessionInfo;
import app.session2.ChatViewModel;
import app.theme.Palette;
import app.ui.ActionHandler;
import app.ui.ContentLambda;
import app.ui.StateSetter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ScreenContent implements Function3 {
    public final int opIndex;
    /**
     * Passed to SignInAction as skipSubmit and negated in the button's enabled test; in the row
     * case it picks the highlighted background color.
     */
    public final boolean isEnabled;
    public final Object callback;
    /**
     * errorMessage, usernameField and passwordField hold the error text and two string states in
     * case 0. In the row case they hold a drawer state, a ChatViewModel and a SidecarSessionInfo.
     * callback is likewise a Function2 in case 0 or an S4.d_2 scope in the row case.
     */
    public final Object errorMessage;
    public final Object usernameField;
    public final Object passwordField;

    public ScreenContent(boolean isEnabled, Object callback, Object errorMessage, Object usernameField, Object passwordField, int opIndex) {
        this.opIndex = opIndex;
        this.isEnabled = isEnabled;
        this.callback = callback;
        this.errorMessage = errorMessage;
        this.usernameField = usernameField;
        this.passwordField = passwordField;
    }

    @Override
    public final Object invoke(Object receiver, Object composer, Object changed) {
        Unit unitA = Unit.INSTANCE;
        D0.V_2 emptyMarker = D0.l_2.a;
        switch (this.opIndex) {
            // Sign-in form: username, password, optional error text and sign-in button
            case 0: {
                D0.p_2 $composer = (D0.p_2) composer;
                int changed2 = ((Number) changed).intValue();
                // Masking with 0x11 keeps bits 1 and 16; with changed2 = 16 the body is skipped if
                // $composer.x() agrees, while 17 or 0 always draw it.
                if ((changed2 & 0x11) == 16 && $composer.x()) {
                    $composer.L();
                } else {
                    k0.b_2 verticalArrangement = k0.j_2.a;
                    P0.l_2 companion = P0.l_2.a;
                    k0.s columnPolicy = k0.r_2.a(new k0.g_2(12), P0.b_2.U, $composer, 6);
                    int compositeKeyHash = $composer.P;
                    D0.m0_2 compositionContext = $composer.m();
                    P0.o_2 modifierD = P0.a_2.d($composer, companion);
                    n1.k_2.I.getClass();
                    n1.i_2 factory = n1.j_2.b;
                    // Opens the layout node. If $composer.O is true a new node is made from
                    // factory, otherwise d0() is called; the D0.d_2.T calls below then set the
                    // column policy, composition context and modifier on it.
                    $composer.U();
                    if ($composer.O) {
                        $composer.l(factory);
                    } else {
                        $composer.d0();
                    }
                    D0.d_2.T(n1.j_2.f, $composer, columnPolicy);
                    D0.d_2.T(n1.j_2.e, $composer, compositionContext);
                    n1.h_2 nodeUpdate = n1.j_2.g;
                    // The composite key hash is written only when $composer.O is true or the
                    // remembered value differs from the current hash.
                    if ($composer.O || !D4.j_2.a($composer.G(), Integer.valueOf(compositeKeyHash))) {
                        e0.G_2.o(compositeKeyHash, $composer, compositeKeyHash, nodeUpdate);
                    }
                    D0.d_2.T(n1.j_2.d, $composer, modifierD);
                    D0.b0_2 usernameState = (D0.b0_2) this.usernameField;
                    String username = (String) usernameState.getValue();
                    $composer.Q(198384833);
                    Object it2 = $composer.G();
                    // Remembered with no keys, so the setter built on the first pass is reused on
                    // every later pass.
                    if (it2 == emptyMarker) {
                        it2 = new StateSetter(usernameState, 1);
                        $composer.a0(it2);
                    }
                    Function1 function1Lambda = (Function1) it2;
                    $composer.p(false);
                    InputFieldKt.InputField(username, function1Lambda, "Username", null, null, 0, 0, false, false, false, null, $composer, 432, 0, 2040);
                    D0.b0_2 passwordState = (D0.b0_2) this.passwordField;
                    String password = (String) passwordState.getValue();
                    $composer.Q(198387009);
                    Object it4 = $composer.G();
                    if (it4 == emptyMarker) {
                        it4 = new StateSetter(passwordState, 2);
                        $composer.a0(it4);
                    }
                    Function1 function1Lambda2 = (Function1) it4;
                    $composer.p(false);
                    $composer.Q(198389822);
                    // SignInAction is keyed on isEnabled and onSubmit, which it captures; a change
                    // to either creates a new one.
                    boolean invalidEnabled = $composer.g(this.isEnabled);
                    Function2 onSubmit = (Function2) this.callback;
                    boolean invalid3 = invalidEnabled | $composer.f(onSubmit);
                    Object it5 = $composer.G();
                    if (invalid3 || it5 == emptyMarker) {
                        it5 = new SignInAction(this.isEnabled, onSubmit, usernameState, passwordState);
                        $composer.a0(it5);
                    }
                    Function0 action = (Function0) it5;
                    $composer.p(false);
                    // The password field receives SignInAction, which submits only when isEnabled
                    // is false.
                    InputFieldKt.InputField(password, function1Lambda2, "Password", null, null, 0, 7, true, false, false, action, $composer, 14156208, 0, 824);
                    $composer.Q(198392064);
                    String errorMsg = (String) this.errorMessage;
                    // The error text is drawn only when errorMessage is non-null.
                    if (errorMsg != null) {
                        long errorColor = Palette.error;
                        w1.H_2 textStyle = ((A0.S3_2) $composer.k(A0.T3_2.a)).l;
                        A0.L3_2.b(errorMsg, androidx.compose.foundation.layout.c_2.a, errorColor, 0L, null, null, null, 0L, null, new H1.i_2(3), 0L, 0, false, 0, 0, null, textStyle, $composer, 48, 0, 65016);
                    }
                    $composer.p(false);
                    k0.c_2.a($composer, androidx.compose.foundation.layout.c_2.b(companion, 4));
                    $composer.Q(198399056);
                    boolean invalid4 = $composer.f(onSubmit);
                    Object it7 = $composer.G();
                    // Keyed on onSubmit only, so a change of isEnabled alone keeps the existing
                    // handler.
                    if (invalid4 || it7 == emptyMarker) {
                        it7 = new ActionHandler(onSubmit, usernameState, passwordState, 3);
                        $composer.a0(it7);
                    }
                    // onSignIn feeds the button below. For example, with isEnabled false, username
                    // "ann" and a 7-character password the button is disabled; an eighth character
                    // enables it.
                    Function0 onSignIn = (Function0) it7;
                    $composer.p(false);
                    // Enabled when not busy, username not blank and password at least 8 characters
                    ActionButton.PrimaryButton("Sign in", onSignIn, null,
                            !this.isEnabled && !L4.g_2.z((String) usernameState.getValue()) && ((String) passwordState.getValue()).length() >= 8,
                            false, $composer, 6, 20);
                    // Passes true, unlike the group closings above, matching the node opened with
                    // $composer.U().
                    $composer.p(true);
                }
                return unitA;
            }
            // Swipeable session row
            default: {
                D0.p_2 $composer = (D0.p_2) composer;
                int changed3 = ((Number) changed).intValue();
                if ((changed3 & 0x11) == 16 && $composer.x()) {
                    $composer.L();
                } else {
                    float transitionAnimationSpec = A0.y0.a;
                    $composer.Q(-1016962699);
                    // With isEnabled true the background comes from W0.t_2.b with 0.12 and the
                    // theme's color a; otherwise W0.t_2.f is used.
                    long jB = this.isEnabled ? W0.t_2.b(0.12F, ((A0.Q_2) $composer.k(A0.T_2.a)).a) : W0.t_2.f;
                    $composer.p(false);
                    A0.x0 colors = A0.y0.a(jB, $composer, 510);
                    // The row modifier starts from androidx.compose.foundation.layout.c_2.a and
                    // adds a background from the theme's color r with W0.I_2.a. It then receives
                    // the click handler below.
                    P0.o_2 modifierA = androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.c_2.a, ((A0.Q_2) $composer.k(A0.T_2.a)).r, W0.I_2.a);
                    $composer.Q(-1016950900);
                    S4.d_2 coroutineScope = (S4.d_2) this.callback;
                    // ConnectAction is rebuilt if any of the four checks on scope, drawer state,
                    // view model or session returns true.
                    boolean invalid5 = $composer.h(coroutineScope);
                    A0.n0_2 drawerState = (A0.n0_2) this.errorMessage;
                    boolean invalid6 = invalid5 | $composer.f(drawerState);
                    ChatViewModel chatViewModel = (ChatViewModel) this.usernameField;
                    boolean invalid7 = invalid6 | $composer.h(chatViewModel);
                    SidecarSessionInfo session = (SidecarSessionInfo) this.passwordField;
                    boolean invalid8 = invalid7 | $composer.f(session);
                    Object it8 = $composer.G();
                    if (invalid8 || it8 == emptyMarker) {
                        it8 = new ConnectAction(coroutineScope, chatViewModel, session, drawerState);
                        $composer.a0(it8);
                    }
                    Function0 onOpen = (Function0) it8;
                    $composer.p(false);
                    // onOpen becomes the row's click handler, so a click runs ConnectAction with
                    // the scope, view model, session and drawer state.
                    P0.o_2 modifierD2 = androidx.compose.foundation.a_2.d(modifierA, false, null, onOpen, 7);
                    // SelectedContent case 2 receives the session and isEnabled; ContentLambda
                    // case 4 receives the session.
                    L0.b_2 heading = L0.g_2.b(735930072, new SelectedContent(session, this.isEnabled, 2), $composer);
                    L0.b_2 f = L0.g_2.b(-479933259, new ContentLambda(4, session), $composer);
                    A0.F0_2.a(heading, modifierD2, null, f, null, null, colors, 0.0F, 0.0F, $composer, 3078, 436);
                }
                return unitA;
            }
        }
    }
}
