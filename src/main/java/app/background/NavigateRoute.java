/*
 * Runs one navigation step on navController, picked by kind. Kinds 0 and 1, and every value
 * outside 0 to 3, call k with a destination route and a builder callback. Kinds 2 and 3 call the
 * static m with the chat or remote route, null and 6.
 */
package app.background;

import app.bootstrap.BuilderLambda;

public final class NavigateRoute implements C4.a_2 {
    public final int kind;
    public final u2.A_2 navController;

    public NavigateRoute(u2.A_2 navController, int kind) {
        this.kind = kind;
        this.navController = navController;
    }

    @Override
    public final Object b() {
        switch (kind) {
            case 0:
                {
                    String route = HomeDestination.INSTANCE.route;
                    BuilderLambda builder = new BuilderLambda(29);
                    navController.k(route, builder);
                    return p4.y_2.a;
                }
            case 1:
                {
                    // Kind 1 and the default both target the auth route. RouteCallback(0) and
                    // RouteCallback(2) each pass a further callback, kind 1 or 3, to the E_2 they
                    // receive, and that callback sets popUpTo.a to true.
                    String route = AuthDestination.INSTANCE.route;
                    RouteCallback builder = new RouteCallback(0);
                    navController.k(route, builder);
                    return p4.y_2.a;
                }
            case 2:
                {
                    String route = ChatDestination.INSTANCE.route;
                    u2.A_2.m(navController, route, null, 6);
                    return p4.y_2.a;
                }
            case 3:
                {
                    String route = RemoteDestination.INSTANCE.route;
                    u2.A_2.m(navController, route, null, 6);
                    return p4.y_2.a;
                }
            // Reached by kind 4, which ComposableRoute passes, and by any other value outside 0 to
            // 3, negatives included.
            default:
                {
                    String route = AuthDestination.INSTANCE.route;
                    RouteCallback builder = new RouteCallback(2);
                    navController.k(route, builder);
                    return p4.y_2.a;
                }
        }
    }
}
