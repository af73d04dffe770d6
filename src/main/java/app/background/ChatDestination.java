/*
 * Defines the chat navigation destination. Its static setup gets the selected icon from E3_2.a()
 * and takes the unselected icon from the static cache N3_2.a, building the icon and storing it
 * there only when that field is null. Once CHAT is made, INSTANCE is set to the same object, and
 * equality ignores the route, title and icons.
 */
package app.background;

import D0.V0_2;

import W0.O_2;

import i3.E3_2;
import i3.N3_2;

import java.util.ArrayList;

public final class ChatDestination extends Destination {
    public static final ChatDestination CHAT;

    static {
        c1.f_2 selectedIcon = E3_2.a();
        c1.f_2 unselectedIcon = N3_2.a;
        // Build the outlined chat icon on first use and cache it.
        if (unselectedIcon == null) {
            c1.e_2 builder = new c1.e_2("AutoMirrored.Outlined.Chat", true);
            int fillType = c1.A_2.a;
            O_2 fill = new O_2(W0.t_2.b);
            V0_2 path = new V0_2(2);
            path.m(4.0F, 4.0F);
            path.j(16.0F);
            path.s(12.0F);
            path.k(5.17F, 16.0F);
            path.k(4.0F, 17.17F);
            path.k(4.0F, 4.0F);
            // nodes is path.J itself, so the element added next is appended to the same list that
            // is later handed to the builder, after whatever that list already holds.
            ArrayList nodes = path.J;
            nodes.add(new c1.r_2(3, false));
            path.f(-1.1F, 0.0F, -1.99F, 0.9F, -1.99F, 2.0F);
            path.k(2.0F, 22.0F);
            path.l(4.0F, -4.0F);
            path.j(14.0F);
            path.f(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
            path.k(22.0F, 4.0F);
            path.f(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
            path.k(4.0F, 2.0F);
            path.c();
            path.m(6.0F, 12.0F);
            path.j(8.0F);
            path.s(2.0F);
            path.k(6.0F, 14.0F);
            path.s(-2.0F);
            path.c();
            path.m(6.0F, 9.0F);
            path.j(12.0F);
            path.s(2.0F);
            path.k(6.0F, 11.0F);
            path.k(6.0F, 9.0F);
            path.c();
            path.m(6.0F, 6.0F);
            path.j(12.0F);
            path.s(2.0F);
            path.k(6.0F, 8.0F);
            path.k(6.0F, 6.0F);
            path.c();
            c1.e_2.a(builder, nodes, fill);
            unselectedIcon = builder.b();
            // Writing the result back means later readers of N3_2.a get this same object and skip
            // the build.
            N3_2.a = unselectedIcon;
        }
        CHAT = new ChatDestination("chat", "Chat", selectedIcon, unselectedIcon);
    }

    /**
     * Static fields are set in textual order, so this line must stay below the static block;
     * placed above it, INSTANCE would read CHAT before it is assigned and hold null.
     */
    public static final ChatDestination INSTANCE = CHAT;

    public ChatDestination(String route, String title, c1.f_2 selectedIcon, c1.f_2 unselectedIcon) {
        super(route, title, selectedIcon, unselectedIcon);
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ChatDestination)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return 968896056;
    }

    @Override
    public String toString() {
        return "Chat";
    }
}
