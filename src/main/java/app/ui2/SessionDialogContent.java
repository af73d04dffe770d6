/*
 * Provides fifteen prebuilt L0.b_2 wrappers for account and device confirmations. Ten wrap
 * ScreenContentLambda fields and five wrap SessionDialogLambda indices 0 to 4, whose branches pass
 * Italian prompts to A0.L3_2.b. All are set in one static block and, being final, are never
 * reassigned.
 */
package app.ui2;

// Composable lambda singletons, each bound to its source key
public abstract class SessionDialogContent {
    public static final L0.b_2 removeDeviceCancelLabel;
    public static final L0.b_2 removeDeviceDialogLambda;
    public static final L0.b_2 disconnectAllCancelLabel;
    public static final L0.b_2 disconnectAllDialogLambda;
    public static final L0.b_2 revokeAllDialogLambda;
    public static final L0.b_2 logoutCancelLabel;
    public static final L0.b_2 logoutDialogLambda;
    public static final L0.b_2 disconnectDeviceLambda;
    public static final L0.b_2 accountHeaderItem;
    public static final L0.b_2 updateProfileLabel;
    public static final L0.b_2 loadingAccountCard;
    public static final L0.b_2 refreshLabel;
    public static final L0.b_2 retryLabel;
    public static final L0.b_2 disconnectAllLabel;
    public static final L0.b_2 revokeLabel;

    static {
        removeDeviceCancelLabel = new L0.b_2(ScreenContentLambda.cancelDialogButton, false, -1948915431);
        // Index 0 asks "Rimuovere questo dispositivo?" ("Remove this device?"). Reading
        // SessionDialogLambda here first runs that class's static block, which only constructs its
        // own instances, so the field read is non-null.
        removeDeviceDialogLambda = new L0.b_2(SessionDialogLambda.removeDeviceDialog, false, 1080310260);
        disconnectAllCancelLabel = new L0.b_2(ScreenContentLambda.cancelTextButton, false, -1376629970);
        disconnectAllDialogLambda = new L0.b_2(SessionDialogLambda.disconnectAllDialog, false, 2146819593);
        // Index 2 is a statement, not a question: every session of the account, this phone
        // included, will be revoked. Index 3 below asks whether to log out.
        revokeAllDialogLambda = new L0.b_2(SessionDialogLambda.revokeSessionsDialog, false, 1753820648);
        logoutCancelLabel = new L0.b_2(ScreenContentLambda.logoutCancelButton, false, -1649066257);
        logoutDialogLambda = new L0.b_2(SessionDialogLambda.logoutDialog, false, 1874383306);
        // Index 4 says this device will be disconnected from the account; it is a separate
        // instance from index 0, so the two prompts never share text.
        disconnectDeviceLambda = new L0.b_2(SessionDialogLambda.disconnectDeviceDialog, false, 1481384361);
        accountHeaderItem = new L0.b_2(ScreenContentLambda.accountItem, false, -785158180);
        updateProfileLabel = new L0.b_2(ScreenContentLambda.updateProfileButton, false, -468216118);
        loadingAccountCard = new L0.b_2(ScreenContentLambda.loadingAccountCard, false, 844140924);
        // refreshLabel wraps ScreenContentLambda.updateButton, so what it draws follows that field
        // rather than this field's name.
        refreshLabel = new L0.b_2(ScreenContentLambda.updateButton, false, -1688630492);
        retryLabel = new L0.b_2(ScreenContentLambda.retryOutlinedButton, false, -1847585643);
        disconnectAllLabel = new L0.b_2(ScreenContentLambda.disconnectAllButton, false, 1682450483);
        revokeLabel = new L0.b_2(ScreenContentLambda.revokeButton, false, -1836067665);
    }
}
