/*
 * Builds nine shared L0.b_2 wrappers once, at class initialization; six wrap SessionDialogLambda
 * instances and three wrap ScreenContentLambda fields.
 */
package app.ui2;

public abstract class ModelContent {
    public static final L0.b_2 modelTitleLambda;
    public static final L0.b_2 modelSubtitleLambda;
    public static final L0.b_2 modelActionLambda;
    public static final L0.b_2 modelNoteLambda;
    public static final L0.b_2 modelHintLambda;
    public static final L0.b_2 modelListLambda;
    public static final L0.b_2 modelFooterLambda;
    public static final L0.b_2 modelEmptyLambda;
    public static final L0.b_2 modelSearchLambda;

    static {
        // Title and list both end up drawing "Cerca modelli" (indices 12 and 16). Subtitle and
        // action draw icons with "Connetti provider" and "Gestisci modelli" (13 and 14), note
        // draws "Gratis" (15) and search draws "Cerca provider" (17).
        modelTitleLambda = new L0.b_2(SessionDialogLambda.searchModelsLabel, false, 887047078);
        modelSubtitleLambda = new L0.b_2(SessionDialogLambda.connectProviderLabel, false, -1158348798);
        modelActionLambda = new L0.b_2(SessionDialogLambda.manageModelsLabel, false, -1326517461);
        modelNoteLambda = new L0.b_2(SessionDialogLambda.freeLabel, false, 893579725);
        modelHintLambda = new L0.b_2(ScreenContentLambda.connectProviderButton, false, 626127062);
        modelListLambda = new L0.b_2(SessionDialogLambda.searchModelsTitle, false, -202626898);
        modelFooterLambda = new L0.b_2(ScreenContentLambda.backButton, false, -1126053686);
        modelEmptyLambda = new L0.b_2(ScreenContentLambda.backTextButton, false, 928074561);
        modelSearchLambda = new L0.b_2(SessionDialogLambda.searchProvidersLabel, false, 1638644901);
    }
}
