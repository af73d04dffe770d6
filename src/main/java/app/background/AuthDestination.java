/*
 * Defines the auth navigation destination as one shared constant, with INSTANCE as a second name
 * for the same object, and treats all AuthDestination objects as equal.
 */
package app.background;

import i3.S3_2;
import i3.q4_2;

public final class AuthDestination extends Destination {
    public static final AuthDestination AUTH = new AuthDestination("auth", "Auth", S3_2.a(), q4_2.a());
    /**
     * Static fields are set in textual order, so AUTH must stay declared above this line for
     * INSTANCE to get the same object.
     */
    public static final AuthDestination INSTANCE = AUTH;

    public AuthDestination(String route, String title, c1.f_2 selectedIcon, c1.f_2 unselectedIcon) {
        super(route, title, selectedIcon, unselectedIcon);
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof AuthDestination)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return 968849544;
    }

    @Override
    public String toString() {
        return "Auth";
    }
}
