/*
 * Defines the home navigation destination and takes its two icons from the static caches b4_2.a
 * and r4_2.a. Each cache is checked on its own, so a filled icon that is already set does not stop
 * the outlined one from being built. Each built icon is stored back for later readers. HOME is
 * then made from both icons, INSTANCE names the same object, and any two HomeDestination objects
 * compare equal.
 */
package app.background;

import D0.V0_2;

import W0.O_2;

import i3.b4_2;
import i3.r4_2;

public final class HomeDestination extends Destination {
    public static final HomeDestination HOME;

    static {
        // Build the filled and outlined home icons on first use and cache them.
        c1.f_2 selectedIcon = b4_2.a;
        if (selectedIcon == null) {
            c1.e_2 builder = new c1.e_2("Filled.Home", false);
            int fillType = c1.A_2.a;
            O_2 fill = new O_2(W0.t_2.b);
            V0_2 path = new V0_2(2);
            path.m(10.0F, 20.0F);
            path.s(-6.0F);
            path.j(4.0F);
            path.s(6.0F);
            path.j(5.0F);
            path.s(-8.0F);
            path.j(3.0F);
            path.k(12.0F, 3.0F);
            path.k(2.0F, 12.0F);
            path.j(3.0F);
            path.s(8.0F);
            path.c();
            c1.e_2.a(builder, path.J, fill);
            selectedIcon = builder.b();
            // Storing the icon here means the next read of b4_2.a finds it and skips this build.
            b4_2.a = selectedIcon;
        }
        c1.f_2 unselectedIcon = r4_2.a;
        if (unselectedIcon == null) {
            c1.e_2 builder = new c1.e_2("Outlined.Home", false);
            int fillType = c1.A_2.a;
            O_2 fill = new O_2(W0.t_2.b);
            V0_2 path = new V0_2(2);
            path.m(12.0F, 5.69F);
            path.l(5.0F, 4.5F);
            path.r(18.0F);
            path.j(-2.0F);
            path.s(-6.0F);
            path.i(9.0F);
            path.s(6.0F);
            path.i(7.0F);
            path.s(-7.81F);
            path.l(5.0F, -4.5F);
            path.m(12.0F, 3.0F);
            path.k(2.0F, 12.0F);
            path.j(3.0F);
            path.s(8.0F);
            path.j(6.0F);
            path.s(-6.0F);
            path.j(2.0F);
            path.s(6.0F);
            path.j(6.0F);
            path.s(-8.0F);
            path.j(3.0F);
            path.k(12.0F, 3.0F);
            path.c();
            c1.e_2.a(builder, path.J, fill);
            unselectedIcon = builder.b();
            r4_2.a = unselectedIcon;
        }
        HOME = new HomeDestination("home", "Home", selectedIcon, unselectedIcon);
    }

    /**
     * Must stay below the static block, because static fields are set in textual order and HOME is
     * only assigned inside that block.
     */
    public static final HomeDestination INSTANCE = HOME;

    public HomeDestination(String route, String title, c1.f_2 selectedIcon, c1.f_2 unselectedIcon) {
        super(route, title, selectedIcon, unselectedIcon);
    }

    /**
     * Returns true for any HomeDestination, so two objects built with different icons or routes
     * still compare equal.
     */
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof HomeDestination)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return 969052095;
    }

    @Override
    public String toString() {
        return "Home";
    }
}
