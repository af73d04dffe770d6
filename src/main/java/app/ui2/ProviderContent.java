/*
 * Keeps four static L0.b_2 wrappers, built once when the class initializes, each pairing a
 * ScreenContentLambda field with the flag false and its own integer constant, so every reader
 * shares one object per field.
 */
package app.ui2;

public abstract class ProviderContent {
    public static final L0.b_2 noSessionsCard;
    public static final L0.b_2 noSessionsItem;
    public static final L0.b_2 linkDesktopCard;
    public static final L0.b_2 linkDesktopItem;

    static {
        noSessionsCard = new L0.b_2(ScreenContentLambda.noSessionsCard, false, 887020078);
        noSessionsItem = new L0.b_2(ScreenContentLambda.noSessionsItem, false, -2096003276);
        linkDesktopCard = new L0.b_2(ScreenContentLambda.linkDesktopCard, false, 183157103);
        linkDesktopItem = new L0.b_2(ScreenContentLambda.linkDesktopItem, false, 1495101045);
    }
}
