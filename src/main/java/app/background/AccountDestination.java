/*
 * Defines the account navigation destination as one shared constant that holds its route, title
 * and two icons, and makes every AccountDestination equal to every other.
 */
package app.background;

import i3.S3_2;
import i3.q4_2;

public final class AccountDestination extends Destination {
    public static final AccountDestination ACCOUNT = new AccountDestination("account", "Account", S3_2.a(), q4_2.a());

    public AccountDestination(String route, String title, c1.f_2 selectedIcon, c1.f_2 unselectedIcon) {
        super(route, title, selectedIcon, unselectedIcon);
    }

    /**
     * Returns true for any AccountDestination, even one built with another route or title, since
     * no field is compared.
     */
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof AccountDestination)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return 285836109;
    }

    @Override
    public String toString() {
        return "Account";
    }
}
