/*
 * Supplies the bodies of two screens, chosen by kind. Kind 0 draws AccountScreen with actions to
 * the home and auth routes and with the AccountViewModel2 held in argument. Any other kind draws
 * SessionMenu with an auth action and a ProgressLambda built from argument. Each action is a
 * NavigateRoute over navController that is kept in the composer's slot between calls and rebuilt
 * only under the conditions below. The four arguments of e are cast to fixed types, so a caller
 * passing other types gets ClassCastException.
 */
package app.background;

import D0.V_2;
import D0.f0_2;

import app.ui.ProgressLambda;

import app.providers.ui.AccountScreen;
import app.providers.ui.SessionMenu;

import app.session2.AccountViewModel2;

public final class ComposableRoute implements C4.g_2 {
    /**
     * 0 selects the AccountScreen body and every other value the SessionMenu body, so argument
     * must be an AccountViewModel2 for 0 and an f0_2 otherwise.
     */
    public final int kind;
    public final Object argument;
    public final u2.A_2 navController;

    public ComposableRoute(u2.A_2 navController, Object argument, int kind) {
        this.kind = kind;
        this.navController = navController;
        this.argument = argument;
    }

    @Override
    public final Object e(Object o, Object o1, Object o2, Object o3) {
        switch (kind) {
            case 0:
                {
                    e0.h_2 composable = (e0.h_2) o;
                    u2.h_2 entry = (u2.h_2) o1;
                    D0.p_2 composer = (D0.p_2) o2;
                    ((Number) o3).intValue();
                    D4.j_2.f(composable, "$this$composable");
                    D4.j_2.f(entry, "it");
                    composer.Q(-462668345);
                    u2.A_2 controller = navController;
                    boolean controllerChanged = composer.h(controller);
                    Object toHome = composer.G();
                    V_2 empty = D0.l_2.a;
                    // A new NavigateRoute is made and handed to a0 when composer.h reports true
                    // for the controller or G yields the empty marker D0.l_2.a; otherwise the
                    // object G returned is reused.
                    if (controllerChanged || toHome == empty) {
                        toHome = new NavigateRoute(controller, 0);
                        composer.a0(toHome);
                    }
                    C4.a_2 toHomeAction = (C4.a_2) toHome;
                    composer.p(false);
                    composer.Q(-462660457);
                    boolean controllerChanged2 = composer.h(controller);
                    Object toAuth = composer.G();
                    // The same rule applies to the second action, built with kind 1 so that
                    // NavigateRoute targets the auth route with RouteCallback(0).
                    if (controllerChanged2 || toAuth == empty) {
                        toAuth = new NavigateRoute(controller, 1);
                        composer.a0(toAuth);
                    }
                    C4.a_2 toAuthAction = (C4.a_2) toAuth;
                    composer.p(false);
                    AccountScreen.render(toHomeAction, toAuthAction, (AccountViewModel2) argument, composer, 0);
                    return p4.y_2.a;
                }
            default:
                {
                    e0.h_2 composable = (e0.h_2) o;
                    u2.h_2 entry = (u2.h_2) o1;
                    D0.p_2 composer = (D0.p_2) o2;
                    ((Number) o3).intValue();
                    D4.j_2.f(composable, "$this$composable");
                    D4.j_2.f(entry, "it");
                    composer.Q(-462635433);
                    u2.A_2 controller = navController;
                    boolean controllerChanged = composer.h(controller);
                    Object toAuth = composer.G();
                    V_2 empty = D0.l_2.a;
                    if (controllerChanged || toAuth == empty) {
                        // NavigateRoute has no case for 4, so this action falls into its default
                        // branch, which navigates to the auth route with RouteCallback(2).
                        toAuth = new NavigateRoute(controller, 4);
                        composer.a0(toAuth);
                    }
                    C4.a_2 toAuthAction = (C4.a_2) toAuth;
                    Object progress = C1.r_2.j(composer, false, -462628090);
                    // Unlike the navigation action, this one is made only when the slot holds the
                    // empty marker, so a later argument does not replace the stored
                    // ProgressLambda.
                    if (progress == empty) {
                        progress = new ProgressLambda((f0_2) argument, 1);
                        composer.a0(progress);
                    }
                    C4.a_2 progressAction = (C4.a_2) progress;
                    composer.p(false);
                    SessionMenu.render(toAuthAction, progressAction, null, null, composer, 48);
                    return p4.y_2.a;
                }
        }
    }
}
