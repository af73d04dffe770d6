package app.ui2;

/**
 * All four holders wrap ScreenContentLambda instances. The provider-related SessionDialogLambda
 * branches are bound in ModelContent instead.
 */
public abstract class ProviderContent {
    public static final L0.b_2 providerTitleLambda;
    public static final L0.b_2 providerSubtitleLambda;
    public static final L0.b_2 providerActionLambda;
    public static final L0.b_2 providerNoteLambda;

    static {
        providerTitleLambda = new L0.b_2(ScreenContentLambda.noSessionsCard, false, 887020078);
        providerSubtitleLambda = new L0.b_2(ScreenContentLambda.emptyStateItem, false, -2096003276);
        providerActionLambda = new L0.b_2(ScreenContentLambda.linkDesktopCard, false, 183157103);
        providerNoteLambda = new L0.b_2(ScreenContentLambda.emptyStateItemSecond, false, 1495101045);
    }
}
