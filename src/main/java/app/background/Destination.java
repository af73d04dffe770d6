/*
 * Holds the description of a top-level route, set once in the constructor. Subclasses supply the
 * route string that navigation and bar matching compare, the bar label and the two icons the bar
 * swaps between by selection.
 */
package app.background;

/**
 * A top-level route of the app's navigation: its route, its title (the bar's label) and the icons the
 * navigation bar shows when it is selected or not.
 */
public abstract class Destination {
    public final String route;
    public final String title;
    public final c1.f_2 selectedIcon;
    public final c1.f_2 unselectedIcon;

    public Destination(String route, String title, c1.f_2 selectedIcon, c1.f_2 unselectedIcon) {
        this.route = route;
        this.title = title;
        this.selectedIcon = selectedIcon;
        this.unselectedIcon = unselectedIcon;
    }
}
