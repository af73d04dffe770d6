package app.ui2;

// Composable lambda singletons, each bound to its source key
public abstract class SessionDialogContent {
    /**
     * Fields here wrap both ScreenContentLambda and SessionDialogLambda instances. The int passed
     * to each holder is a fixed literal, and each literal is distinct within this class.
     */
    public static final L0.b_2 removeSessionDialogLambda;
    public static final L0.b_2 removeDeviceDialogLambda;
    public static final L0.b_2 revokeSessionsLambda;
    public static final L0.b_2 disconnectAllDialogLambda;
    public static final L0.b_2 revokeAllDialogLambda;
    public static final L0.b_2 logoutLambda;
    public static final L0.b_2 logoutDialogLambda;
    public static final L0.b_2 disconnectDeviceLambda;
    public static final L0.b_2 sessionTitleLambda;
    public static final L0.b_2 sessionSubtitleLambda;
    public static final L0.b_2 sessionStatusLambda;
    public static final L0.b_2 sessionActionLambda;
    public static final L0.b_2 sessionFooterLambda;
    public static final L0.b_2 sessionHintLambda;
    public static final L0.b_2 sessionNoteLambda;

    static {
        removeSessionDialogLambda = new L0.b_2(ScreenContentLambda.cancelDialogButton, false, -1948915431);
        // Reading SessionDialogLambda.removeDeviceDialog runs that class's static block first, so
        // the wrapped instance exists when this holder is built.
        removeDeviceDialogLambda = new L0.b_2(SessionDialogLambda.removeDeviceDialog, false, 1080310260);
        revokeSessionsLambda = new L0.b_2(ScreenContentLambda.cancelTextButton, false, -1376629970);
        disconnectAllDialogLambda = new L0.b_2(SessionDialogLambda.disconnectAllDialog, false, 2146819593);
        // Wraps revokeSessionsDialog, index 2, whose text states that every session of the account
        // is revoked, this phone included.
        revokeAllDialogLambda = new L0.b_2(SessionDialogLambda.revokeSessionsDialog, false, 1753820648);
        logoutLambda = new L0.b_2(ScreenContentLambda.cancelPinButton, false, -1649066257);
        logoutDialogLambda = new L0.b_2(SessionDialogLambda.logoutDialog, false, 1874383306);
        disconnectDeviceLambda = new L0.b_2(SessionDialogLambda.disconnectDeviceDialog, false, 1481384361);
        sessionTitleLambda = new L0.b_2(ScreenContentLambda.accountItem, false, -785158180);
        sessionSubtitleLambda = new L0.b_2(ScreenContentLambda.updateProfileButton, false, -468216118);
        sessionStatusLambda = new L0.b_2(ScreenContentLambda.loadingAccountCard, false, 844140924);
        sessionActionLambda = new L0.b_2(ScreenContentLambda.updateButton, false, -1688630492);
        sessionFooterLambda = new L0.b_2(ScreenContentLambda.retryOutlinedButton, false, -1847585643);
        sessionHintLambda = new L0.b_2(ScreenContentLambda.disconnectAllButton, false, 1682450483);
        sessionNoteLambda = new L0.b_2(ScreenContentLambda.revokeButton, false, -1836067665);
    }
}
