/*
 * Creates fifteen L0.b_2 wrappers in one static block. Seven wrap SessionDialogLambda indices 5 to
 * 11: the "Rename session" text and the close, attach, menu, share, edit and refresh icons. The
 * other eight wrap ScreenContentLambda fields.
 */
package app.ui2;

/**
 * This class mixes ScreenContentLambda and SessionDialogLambda instances. What each field draws is
 * set by the instance it wraps, and the field is named after it.
 */
public abstract class SessionListContent {
    public static final L0.b_2 newSessionLabel;
    public static final L0.b_2 swipeDeleteBackground;
    public static final L0.b_2 desktopNotLinkedCard;
    public static final L0.b_2 menuIcon;
    public static final L0.b_2 shareIcon;
    public static final L0.b_2 editIcon;
    public static final L0.b_2 refreshIcon;
    public static final L0.b_2 saveLabel;
    public static final L0.b_2 cancelLabel;
    public static final L0.b_2 renameSessionTitle;
    public static final L0.b_2 retryLabel;
    public static final L0.b_2 loadingIndicatorItem;
    public static final L0.b_2 noMessagesCard;
    public static final L0.b_2 closeIcon;
    public static final L0.b_2 attachIcon;

    static {
        newSessionLabel = new L0.b_2(ScreenContentLambda.newSessionButton, false, 487766151);
        swipeDeleteBackground = new L0.b_2(ScreenContentLambda.deleteIconButton, false, -711942095);
        desktopNotLinkedCard = new L0.b_2(ScreenContentLambda.desktopNotLinkedCard, false, 1639426526);
        // menuIcon draws the Filled.Menu vector with "sessions", shareIcon the Filled.Share vector
        // with "export transcript", editIcon the Filled.Edit vector with "rename session", and
        // refreshIcon the Filled.Refresh vector with no string. Each vector is built on its first
        // draw and reused afterwards.
        menuIcon = new L0.b_2(SessionDialogLambda.menuIcon, false, -1112464286);
        shareIcon = new L0.b_2(SessionDialogLambda.shareIcon, false, -991081639);
        editIcon = new L0.b_2(SessionDialogLambda.editIcon, false, 1216876157);
        refreshIcon = new L0.b_2(SessionDialogLambda.refreshIcon, false, -1008369189);
        saveLabel = new L0.b_2(ScreenContentLambda.saveButton, false, 1542538152);
        cancelLabel = new L0.b_2(ScreenContentLambda.confirmCancelButton, false, 1135514666);
        // renameSessionTitle wraps index 5, which passes the English string "Rename session",
        // whereas the dialog prompts in SessionDialogLambda are Italian.
        renameSessionTitle = new L0.b_2(SessionDialogLambda.renameSessionLabel, false, -2140247569);
        retryLabel = new L0.b_2(ScreenContentLambda.retryTextButton, false, 147595668);
        loadingIndicatorItem = new L0.b_2(ScreenContentLambda.loadingIndicatorItem, false, -1562918228);
        noMessagesCard = new L0.b_2(ScreenContentLambda.noMessagesCard, false, -692494177);
        // closeIcon draws the Filled.Close icon (index 6), and attachIcon draws the
        // T3_2.a() icon labelled "attach file" (index 7).
        closeIcon = new L0.b_2(SessionDialogLambda.closeIcon, false, -1231137353);
        attachIcon = new L0.b_2(SessionDialogLambda.attachIcon, false, -2029214987);
    }
}
