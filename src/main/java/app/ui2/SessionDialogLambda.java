/*
 * Implements eighteen shared callbacks selected by an integer index. The single method i switches
 * on that index and either hands a fixed string to A0.L3_2.b, hands an icon to A0.v0.a, or calls
 * composer.L() instead. Indices 0 to 5, 12, 15, 16 and 17 carry text, while 6 to 11, 13 and 14
 * carry icons. Five of those icons are assembled from path steps and cached in static fields of i3
 * classes, so construction runs only while that field is null. Every branch returns the same
 * p4.y_2.a object.
 */
package app.ui2;

import D0.V0_2;

import i3.T3_2;
import i3.V3_2;
import i3.Z3_2;
import i3.d4_2;
import i3.h4_2;
import i3.j4_2;
import i3.k4_2;

/**
 * Instances differ only in index, so behaviour is chosen at call time by the switch in i; the
 * class is final and holds no other state.
 */
public final class SessionDialogLambda implements C4.e_2 {
    /**
     * These eighteen constants are the only instances created here. Other content classes wrap
     * them, and some pairs, such as searchModelsLabel and searchModelsTitle, end up drawing the
     * same text.
     */
    public static final SessionDialogLambda removeDeviceDialog;
    public static final SessionDialogLambda disconnectAllDialog;
    public static final SessionDialogLambda revokeSessionsDialog;
    public static final SessionDialogLambda logoutDialog;
    public static final SessionDialogLambda disconnectDeviceDialog;
    public static final SessionDialogLambda renameSessionLabel;
    public static final SessionDialogLambda closeIcon;
    public static final SessionDialogLambda attachIcon;
    public static final SessionDialogLambda menuIcon;
    public static final SessionDialogLambda shareIcon;
    public static final SessionDialogLambda editIcon;
    public static final SessionDialogLambda refreshIcon;
    public static final SessionDialogLambda searchModelsLabel;
    public static final SessionDialogLambda connectProviderLabel;
    public static final SessionDialogLambda manageModelsLabel;
    public static final SessionDialogLambda freeLabel;
    public static final SessionDialogLambda searchModelsTitle;
    public static final SessionDialogLambda searchProvidersLabel;

    static {
        // Indices run 0 to 17 in declaration order and must match the case labels in i. A constant
        // given an index with no case falls into the default branch and draws "Cerca provider".
        removeDeviceDialog = new SessionDialogLambda(0);
        disconnectAllDialog = new SessionDialogLambda(1);
        revokeSessionsDialog = new SessionDialogLambda(2);
        logoutDialog = new SessionDialogLambda(3);
        disconnectDeviceDialog = new SessionDialogLambda(4);
        renameSessionLabel = new SessionDialogLambda(5);
        closeIcon = new SessionDialogLambda(6);
        attachIcon = new SessionDialogLambda(7);
        menuIcon = new SessionDialogLambda(8);
        shareIcon = new SessionDialogLambda(9);
        editIcon = new SessionDialogLambda(10);
        refreshIcon = new SessionDialogLambda(11);
        searchModelsLabel = new SessionDialogLambda(12);
        connectProviderLabel = new SessionDialogLambda(13);
        manageModelsLabel = new SessionDialogLambda(14);
        freeLabel = new SessionDialogLambda(15);
        searchModelsTitle = new SessionDialogLambda(16);
        searchProvidersLabel = new SessionDialogLambda(17);
    }

    /**
     * Fixed by the constructor and read once per call of i to pick the branch; being final, it
     * cannot change afterwards.
     */
    public final int index;

    @Override
    public final Object i(Object composerArg, Object changed) {
        // The result does not depend on index: all eighteen branches return this same object, so a
        // caller cannot tell from it which branch ran.
        final p4.y_2 unit = p4.y_2.a;
        final int i = this.index;
        // Each branch skips its content when the composer reports it can skip this group
        switch (i) {
            case 0:
                D0.p_2 composer = (D0.p_2) composerArg;
                // Because || short-circuits, composer.x() is consulted only when the low two bits
                // of changed equal 2. With changed = 6, 6 & 3 = 2, so drawing depends on x()
                // returning false. With changed = 4 or 5 the bits are 0 or 1, and the text is
                // drawn without calling x().
                if ((((Number) changed).intValue() & 3) != 2 || !composer.x()) {
                    // The trailing 6, 0 and 131070 are identical in every L3_2.b call here, so
                    // text branches differ only in their string and composer variable.
                    A0.L3_2.b("Rimuovere questo dispositivo?", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    // Taken only when the low bits are exactly 2 and x() returns true; nothing is
                    // drawn, yet the branch still returns the shared object.
                    composer.L();
                }
                return unit;
            case 1:
                D0.p_2 composer2 = (D0.p_2) composerArg;
                if ((((Number) changed).intValue() & 3) != 2 || !composer2.x()) {
                    // Asks whether to disconnect all devices.
                    A0.L3_2.b("Disconnettere tutti i dispositivi?", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 6, 0, 131070);
                } else {
                    composer2.L();
                }
                return unit;
            case 2:
                D0.p_2 composer3 = (D0.p_2) composerArg;
                if ((((Number) changed).intValue() & 3) != 2 || !composer3.x()) {
                    A0.L3_2.b("Tutte le sessioni Exampleware di questo account verranno revocate, incluso questo telefono.", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 6, 0, 131070);
                } else {
                    composer3.L();
                }
                return unit;
            case 3:
                D0.p_2 composer4 = (D0.p_2) composerArg;
                if ((((Number) changed).intValue() & 3) != 2 || !composer4.x()) {
                    // Asks whether to log out; the apostrophe is the typographic ’ character, so a
                    // search using a plain ' will not find this string.
                    A0.L3_2.b("Uscire dall’account?", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 6, 0, 131070);
                } else {
                    composer4.L();
                }
                return unit;
            case 4:
                D0.p_2 composer5 = (D0.p_2) composerArg;
                if ((((Number) changed).intValue() & 3) != 2 || !composer5.x()) {
                    // States that this device will be disconnected from the account.
                    A0.L3_2.b("Questo dispositivo verrà disconnesso dal tuo account Exampleware.", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer5, 6, 0, 131070);
                } else {
                    composer5.L();
                }
                return unit;
            case 5:
                D0.p_2 composer6 = (D0.p_2) composerArg;
                if ((((Number) changed).intValue() & 3) != 2 || !composer6.x()) {
                    // The only English text among the text branches; every other string passed to
                    // L3_2.b here is Italian.
                    A0.L3_2.b("Rename session", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer6, 6, 0, 131070);
                } else {
                    composer6.L();
                }
                return unit;
            case 6:
                D0.p_2 composer7 = (D0.p_2) composerArg;
                if ((((Number) changed).intValue() & 3) != 2 || !composer7.x()) {
                    // Build the icon vector once and cache it
                    c1.f_2 icon = V3_2.a;
                    // When V3_2.a is null the steps below assemble the icon under the builder name
                    // "Filled.Close". The result is written back, so every later call, and any
                    // other reader of V3_2.a, gets the same object.
                    if (icon == null) {
                        c1.e_2 builder = new c1.e_2("Filled.Close", false);
                        int defaultFillType = c1.A_2.a;
                        W0.O_2 fill = new W0.O_2(W0.t_2.b);
                        V0_2 path = new V0_2(2);
                        path.m(19.0f, 6.41f);
                        path.k(17.59f, 5.0f);
                        path.k(12.0f, 10.59f);
                        path.k(6.41f, 5.0f);
                        path.k(5.0f, 6.41f);
                        path.k(10.59f, 12.0f);
                        path.k(5.0f, 17.59f);
                        path.k(6.41f, 19.0f);
                        path.k(12.0f, 13.41f);
                        path.k(17.59f, 19.0f);
                        path.k(19.0f, 17.59f);
                        path.k(13.41f, 12.0f);
                        path.c();
                        // path.J is handed to the builder together with the fill after the last
                        // step, path.c(); builder.b() then produces the c1.f_2 value that gets
                        // cached.
                        c1.e_2.a(builder, path.J, fill);
                        icon = builder.b();
                        // Without this write the null check would pass on every call and the whole
                        // path would be rebuilt each time.
                        V3_2.a = icon;
                    }
                    // The second argument is null here, unlike the attach, menu, share and edit
                    // icons, which pass a string. The third comes from
                    // androidx.compose.foundation.layout.c_2.g applied to P0.l_2.a and 14.
                    A0.v0.a(icon, null, androidx.compose.foundation.layout.c_2.g(P0.l_2.a, 14), 0L, composer7, 432, 8);
                } else {
                    composer7.L();
                }
                return unit;
            case 7:
                D0.p_2 composer8 = (D0.p_2) composerArg;
                if ((((Number) changed).intValue() & 3) != 2 || !composer8.x()) {
                    // The icon comes from a call to T3_2.a() on each draw rather than from an
                    // inline builder. The fourth argument is field a of the A0.Q_2 value read
                    // through composer8.k(A0.T_2.a).
                    A0.v0.a(T3_2.a(), "attach file", null, ((A0.Q_2) composer8.k(A0.T_2.a)).a, composer8, 48, 4);
                } else {
                    composer8.L();
                }
                return unit;
            case 8:
                D0.p_2 composer9 = (D0.p_2) composerArg;
                if ((((Number) changed).intValue() & 3) != 2 || !composer9.x()) {
                    c1.f_2 icon2 = d4_2.a;
                    // Same build-once pattern as index 6, cached in d4_2.a under "Filled.Menu";
                    // the steps form three runs, each ended by path2.c().
                    if (icon2 == null) {
                        c1.e_2 builder2 = new c1.e_2("Filled.Menu", false);
                        int defaultFillType2 = c1.A_2.a;
                        W0.O_2 fill2 = new W0.O_2(W0.t_2.b);
                        V0_2 path2 = new V0_2(2);
                        path2.m(3.0f, 18.0f);
                        path2.j(18.0f);
                        path2.s(-2.0f);
                        path2.k(3.0f, 16.0f);
                        path2.s(2.0f);
                        path2.c();
                        path2.m(3.0f, 13.0f);
                        path2.j(18.0f);
                        path2.s(-2.0f);
                        path2.k(3.0f, 11.0f);
                        path2.s(2.0f);
                        path2.c();
                        path2.m(3.0f, 6.0f);
                        path2.s(2.0f);
                        path2.j(18.0f);
                        path2.k(21.0f, 6.0f);
                        path2.k(3.0f, 6.0f);
                        path2.c();
                        c1.e_2.a(builder2, path2.J, fill2);
                        icon2 = builder2.b();
                        d4_2.a = icon2;
                    }
                    // Passes the string "sessions" and 0L, where the share and edit icons pass a
                    // value read from the composer.
                    A0.v0.a(icon2, "sessions", null, 0L, composer9, 48, 12);
                } else {
                    composer9.L();
                }
                return unit;
            case 9:
                D0.p_2 composer10 = (D0.p_2) composerArg;
                if ((((Number) changed).intValue() & 3) != 2 || !composer10.x()) {
                    c1.f_2 icon3 = k4_2.a;
                    // Cached in k4_2.a under "Filled.Share"; this longest path is built only while
                    // that field is null, ending with a single path3.c().
                    if (icon3 == null) {
                        c1.e_2 builder3 = new c1.e_2("Filled.Share", false);
                        int defaultFillType3 = c1.A_2.a;
                        W0.O_2 fill3 = new W0.O_2(W0.t_2.b);
                        V0_2 path3 = new V0_2(2);
                        path3.m(18.0f, 16.08f);
                        path3.f(-0.76f, 0.0f, -1.44f, 0.3f, -1.96f, 0.77f);
                        path3.k(8.91f, 12.7f);
                        path3.f(0.05f, -0.23f, 0.09f, -0.46f, 0.09f, -0.7f);
                        path3.o(-0.04f, -0.47f, -0.09f, -0.7f);
                        path3.l(7.05f, -4.11f);
                        path3.f(0.54f, 0.5f, 1.25f, 0.81f, 2.04f, 0.81f);
                        path3.f(1.66f, 0.0f, 3.0f, -1.34f, 3.0f, -3.0f);
                        path3.o(-1.34f, -3.0f, -3.0f, -3.0f);
                        path3.o(-3.0f, 1.34f, -3.0f, 3.0f);
                        path3.f(0.0f, 0.24f, 0.04f, 0.47f, 0.09f, 0.7f);
                        path3.k(8.04f, 9.81f);
                        path3.e(7.5f, 9.31f, 6.79f, 9.0f, 6.0f, 9.0f);
                        path3.f(-1.66f, 0.0f, -3.0f, 1.34f, -3.0f, 3.0f);
                        path3.o(1.34f, 3.0f, 3.0f, 3.0f);
                        path3.f(0.79f, 0.0f, 1.5f, -0.31f, 2.04f, -0.81f);
                        path3.l(7.12f, 4.16f);
                        path3.f(-0.05f, 0.21f, -0.08f, 0.43f, -0.08f, 0.65f);
                        path3.f(0.0f, 1.61f, 1.31f, 2.92f, 2.92f, 2.92f);
                        path3.f(1.61f, 0.0f, 2.92f, -1.31f, 2.92f, -2.92f);
                        path3.o(-1.31f, -2.92f, -2.92f, -2.92f);
                        path3.c();
                        c1.e_2.a(builder3, path3.J, fill3);
                        icon3 = builder3.b();
                        k4_2.a = icon3;
                    }
                    // Share and edit (index 10) both pass field s of the same A0.Q_2 value, while
                    // attach (index 7) passes field a. Changing one of these fields therefore
                    // affects only the icons that read it.
                    A0.v0.a(icon3, "export transcript", null, ((A0.Q_2) composer10.k(A0.T_2.a)).s, composer10, 48, 4);
                } else {
                    composer10.L();
                }
                return unit;
            case 10:
                D0.p_2 composer11 = (D0.p_2) composerArg;
                if ((((Number) changed).intValue() & 3) != 2 || !composer11.x()) {
                    c1.f_2 icon4 = Z3_2.a;
                    // Cached in Z3_2.a under "Filled.Edit"; two runs of steps, each ended by
                    // path4.c().
                    if (icon4 == null) {
                        c1.e_2 builder4 = new c1.e_2("Filled.Edit", false);
                        int defaultFillType4 = c1.A_2.a;
                        W0.O_2 fill4 = new W0.O_2(W0.t_2.b);
                        V0_2 path4 = new V0_2(2);
                        path4.m(3.0f, 17.25f);
                        path4.r(21.0f);
                        path4.j(3.75f);
                        path4.k(17.81f, 9.94f);
                        path4.l(-3.75f, -3.75f);
                        path4.k(3.0f, 17.25f);
                        path4.c();
                        path4.m(20.71f, 7.04f);
                        path4.f(0.39f, -0.39f, 0.39f, -1.02f, 0.0f, -1.41f);
                        path4.l(-2.34f, -2.34f);
                        path4.f(-0.39f, -0.39f, -1.02f, -0.39f, -1.41f, 0.0f);
                        path4.l(-1.83f, 1.83f);
                        path4.l(3.75f, 3.75f);
                        path4.l(1.83f, -1.83f);
                        path4.c();
                        c1.e_2.a(builder4, path4.J, fill4);
                        icon4 = builder4.b();
                        Z3_2.a = icon4;
                    }
                    // The string "rename session" goes with this icon, alongside the same field s
                    // used by the share icon.
                    A0.v0.a(icon4, "rename session", null, ((A0.Q_2) composer11.k(A0.T_2.a)).s, composer11, 48, 4);
                } else {
                    composer11.L();
                }
                return unit;
            case 11:
                D0.p_2 composer12 = (D0.p_2) composerArg;
                if ((((Number) changed).intValue() & 3) != 2 || !composer12.x()) {
                    c1.f_2 icon5 = h4_2.a;
                    // Cached in h4_2.a under "Filled.Refresh", with one run of steps ending at
                    // path5.c().
                    if (icon5 == null) {
                        c1.e_2 builder5 = new c1.e_2("Filled.Refresh", false);
                        int defaultFillType5 = c1.A_2.a;
                        W0.O_2 fill5 = new W0.O_2(W0.t_2.b);
                        V0_2 path5 = new V0_2(2);
                        path5.m(17.65f, 6.35f);
                        path5.e(16.2f, 4.9f, 14.21f, 4.0f, 12.0f, 4.0f);
                        path5.f(-4.42f, 0.0f, -7.99f, 3.58f, -7.99f, 8.0f);
                        path5.o(3.57f, 8.0f, 7.99f, 8.0f);
                        path5.f(3.73f, 0.0f, 6.84f, -2.55f, 7.73f, -6.0f);
                        path5.j(-2.08f);
                        path5.f(-0.82f, 2.33f, -3.04f, 4.0f, -5.65f, 4.0f);
                        path5.f(-3.31f, 0.0f, -6.0f, -2.69f, -6.0f, -6.0f);
                        path5.o(2.69f, -6.0f, 6.0f, -6.0f);
                        path5.f(1.66f, 0.0f, 3.14f, 0.69f, 4.22f, 1.78f);
                        path5.k(13.0f, 11.0f);
                        path5.j(7.0f);
                        path5.r(4.0f);
                        path5.l(-2.35f, 2.35f);
                        path5.c();
                        c1.e_2.a(builder5, path5.J, fill5);
                        icon5 = builder5.b();
                        h4_2.a = icon5;
                    }
                    // Like the close icon, this passes a null string, so A0.v0.a receives no text
                    // for this icon.
                    A0.v0.a(icon5, null, null, 0L, composer12, 48, 12);
                } else {
                    composer12.L();
                }
                return unit;
            case 12:
                D0.p_2 composer13 = (D0.p_2) composerArg;
                if ((((Number) changed).intValue() & 3) != 2 || !composer13.x()) {
                    // Indices 12 and 16 make identical calls with "Cerca modelli" (search models),
                    // so a caller gets the same output from either constant.
                    A0.L3_2.b("Cerca modelli", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer13, 6, 0, 131070);
                } else {
                    composer13.L();
                }
                return unit;
            case 13:
                D0.p_2 composer14 = (D0.p_2) composerArg;
                if ((((Number) changed).intValue() & 3) != 2 || !composer14.x()) {
                    // Reuses T3_2.a(), the same icon source as index 7, but with the string
                    // "Connetti provider" (connect provider) and 0L instead of a value read from
                    // the composer.
                    A0.v0.a(T3_2.a(), "Connetti provider", null, 0L, composer14, 48, 12);
                } else {
                    composer14.L();
                }
                return unit;
            case 14:
                D0.p_2 composer15 = (D0.p_2) composerArg;
                if ((((Number) changed).intValue() & 3) != 2 || !composer15.x()) {
                    // Icon from j4_2.a() with the string "Gestisci modelli" (manage models).
                    A0.v0.a(j4_2.a(), "Gestisci modelli", null, 0L, composer15, 48, 12);
                } else {
                    composer15.L();
                }
                return unit;
            case 15:
                D0.p_2 composer16 = (D0.p_2) composerArg;
                if ((((Number) changed).intValue() & 3) != 2 || !composer16.x()) {
                    // Draws "Gratis" (free).
                    A0.L3_2.b("Gratis", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer16, 6, 0, 131070);
                } else {
                    composer16.L();
                }
                return unit;
            case 16:
                D0.p_2 composer17 = (D0.p_2) composerArg;
                if ((((Number) changed).intValue() & 3) != 2 || !composer17.x()) {
                    A0.L3_2.b("Cerca modelli", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer17, 6, 0, 131070);
                } else {
                    composer17.L();
                }
                return unit;
            // Reached for index 17 and for any index without a case, such as 18 or -1, so every
            // such instance draws "Cerca provider" (search provider).
            default:
                D0.p_2 composer18 = (D0.p_2) composerArg;
                if ((((Number) changed).intValue() & 3) != 2 || !composer18.x()) {
                    A0.L3_2.b("Cerca provider", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer18, 6, 0, 131070);
                } else {
                    composer18.L();
                }
                return unit;
        }
    }

    /**
     * Any int is accepted; values outside 0 to 17 are not rejected and only show up as the default
     * branch when i runs.
     */
    public SessionDialogLambda(int index) {
        this.index = index;
    }
}
