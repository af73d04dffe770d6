/*
 * Defines the remote navigation destination. Its filled and outlined phone icons come from the
 * static caches f4_2.a and s4_2.a, and each icon is built and stored only when its field is null.
 * Both paths use the same outer outline commands and differ only in the inner rectangle and in the
 * order of the two inner shapes. REMOTE is made from the two icons, INSTANCE names the same
 * object, and any two RemoteDestination objects are equal.
 */
package app.background;

import D0.V0_2;

import W0.O_2;

import i3.f4_2;
import i3.s4_2;

public final class RemoteDestination extends Destination {
    public static final RemoteDestination REMOTE;

    static {
        // Build the filled and outlined phone icons on first use and cache them.
        c1.f_2 selectedIcon = f4_2.a;
        if (selectedIcon == null) {
            c1.e_2 builder = new c1.e_2("Filled.PhoneAndroid", false);
            int fillType = c1.A_2.a;
            O_2 fill = new O_2(W0.t_2.b);
            V0_2 path = new V0_2(2);
            path.m(16.0F, 1.0F);
            path.k(8.0F, 1.0F);
            path.e(6.34F, 1.0F, 5.0F, 2.34F, 5.0F, 4.0F);
            path.s(16.0F);
            path.f(0.0F, 1.66F, 1.34F, 3.0F, 3.0F, 3.0F);
            path.j(8.0F);
            path.f(1.66F, 0.0F, 3.0F, -1.34F, 3.0F, -3.0F);
            path.k(19.0F, 4.0F);
            path.f(0.0F, -1.66F, -1.34F, -3.0F, -3.0F, -3.0F);
            path.c();
            path.m(14.0F, 21.0F);
            path.j(-4.0F);
            path.s(-1.0F);
            path.j(4.0F);
            path.s(1.0F);
            path.c();
            // In the filled icon the inner rectangle uses x values 6.75 and 17.25 and passes 10.5
            // to path.j; it comes after the small shape at 14, 21.
            path.m(17.25F, 18.0F);
            path.k(6.75F, 18.0F);
            path.k(6.75F, 4.0F);
            path.j(10.5F);
            path.s(14.0F);
            path.c();
            c1.e_2.a(builder, path.J, fill);
            selectedIcon = builder.b();
            f4_2.a = selectedIcon;
        }
        c1.f_2 unselectedIcon = s4_2.a;
        if (unselectedIcon == null) {
            c1.e_2 builder = new c1.e_2("Outlined.PhoneAndroid", false);
            int fillType = c1.A_2.a;
            O_2 fill = new O_2(W0.t_2.b);
            V0_2 path = new V0_2(2);
            path.m(16.0F, 1.0F);
            path.k(8.0F, 1.0F);
            path.e(6.34F, 1.0F, 5.0F, 2.34F, 5.0F, 4.0F);
            path.s(16.0F);
            path.f(0.0F, 1.66F, 1.34F, 3.0F, 3.0F, 3.0F);
            path.j(8.0F);
            path.f(1.66F, 0.0F, 3.0F, -1.34F, 3.0F, -3.0F);
            path.k(19.0F, 4.0F);
            path.f(0.0F, -1.66F, -1.34F, -3.0F, -3.0F, -3.0F);
            path.c();
            // The outlined rectangle uses 7, 17 and 10 in place of 6.75, 17.25 and 10.5, and it is
            // drawn before the small shape at 14, 21 rather than after it.
            path.m(17.0F, 18.0F);
            path.k(7.0F, 18.0F);
            path.k(7.0F, 4.0F);
            path.j(10.0F);
            path.s(14.0F);
            path.c();
            path.m(14.0F, 21.0F);
            path.j(-4.0F);
            path.s(-1.0F);
            path.j(4.0F);
            path.s(1.0F);
            path.c();
            c1.e_2.a(builder, path.J, fill);
            unselectedIcon = builder.b();
            s4_2.a = unselectedIcon;
        }
        REMOTE = new RemoteDestination("remote", "Remote", selectedIcon, unselectedIcon);
    }

    /**
     * Keep this below the static block: static fields are set in textual order and REMOTE is only
     * assigned inside that block, so placed above it INSTANCE would hold null.
     */
    public static final RemoteDestination INSTANCE = REMOTE;

    public RemoteDestination(String route, String title, c1.f_2 selectedIcon, c1.f_2 unselectedIcon) {
        super(route, title, selectedIcon, unselectedIcon);
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof RemoteDestination)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return -471770330;
    }

    @Override
    public String toString() {
        return "Remote";
    }
}
