/*
 * Defines the gate navigation destination as one shared constant with its route, title and icons;
 * equality ignores those values, so any two GateDestination objects compare equal.
 */
package app.background;

import i3.S3_2;
import i3.q4_2;

public final class GateDestination extends Destination {
    public static final GateDestination GATE = new GateDestination("gate", "Gate", S3_2.a(), q4_2.a());

    public GateDestination(String route, String title, c1.f_2 selectedIcon, c1.f_2 unselectedIcon) {
        super(route, title, selectedIcon, unselectedIcon);
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof GateDestination)) {
            return false;
        }
        return true;
    }

    /**
     * The fixed hash agrees with equals, which treats all instances as one value.
     */
    @Override
    public int hashCode() {
        return 969009067;
    }

    @Override
    public String toString() {
        return "Gate";
    }
}
