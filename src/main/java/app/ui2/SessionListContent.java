package app.ui2;

/**
 * This class mixes ScreenContentLambda and SessionDialogLambda instances. What each field draws is
 * set by the instance it wraps, so the field names do not indicate the icon.
 */
public abstract class SessionListContent {
    public static final L0.b_2 listTitleLambda;
    public static final L0.b_2 listSubtitleLambda;
    public static final L0.b_2 listHeaderLambda;
    public static final L0.b_2 listCloseIconLambda;
    public static final L0.b_2 listAttachIconLambda;
    public static final L0.b_2 listMenuIconLambda;
    public static final L0.b_2 listShareIconLambda;
    public static final L0.b_2 listEditLambda;
    public static final L0.b_2 listRefreshLambda;
    public static final L0.b_2 listEmptyLambda;
    public static final L0.b_2 listFooterLambda;
    public static final L0.b_2 listActionLambda;
    public static final L0.b_2 listHintLambda;
    public static final L0.b_2 listSearchLambda;
    public static final L0.b_2 listNoteLambda;

    static {
        listTitleLambda = new L0.b_2(ScreenContentLambda.newSessionButton, false, 487766151);
        listSubtitleLambda = new L0.b_2(ScreenContentLambda.deleteIconButton, false, -711942095);
        listHeaderLambda = new L0.b_2(ScreenContentLambda.desktopNotLinkedCard, false, 1639426526);
        // Wraps menuIcon, index 8, which draws Filled.Menu. The next three fields draw the Share,
        // Edit and Refresh icons, indexes 9 to 11.
        listCloseIconLambda = new L0.b_2(SessionDialogLambda.menuIcon, false, -1112464286);
        listAttachIconLambda = new L0.b_2(SessionDialogLambda.shareIcon, false, -991081639);
        listMenuIconLambda = new L0.b_2(SessionDialogLambda.editIcon, false, 1216876157);
        listShareIconLambda = new L0.b_2(SessionDialogLambda.refreshIcon, false, -1008369189);
        listEditLambda = new L0.b_2(ScreenContentLambda.saveButton, false, 1542538152);
        listRefreshLambda = new L0.b_2(ScreenContentLambda.confirmCancelButton, false, 1135514666);
        listEmptyLambda = new L0.b_2(SessionDialogLambda.renameSessionLabel, false, -2140247569);
        listFooterLambda = new L0.b_2(ScreenContentLambda.retryTextButton, false, 147595668);
        listActionLambda = new L0.b_2(ScreenContentLambda.loadingIndicatorItem, false, -1562918228);
        listHintLambda = new L0.b_2(ScreenContentLambda.noMessagesCard, false, -692494177);
        // listSearchLambda draws the Filled.Close icon (index 6), and listNoteLambda draws the
        // T3_2.a() icon labelled "attach file" (index 7).
        listSearchLambda = new L0.b_2(SessionDialogLambda.closeIcon, false, -1231137353);
        listNoteLambda = new L0.b_2(SessionDialogLambda.attachIcon, false, -2029214987);
    }
}
