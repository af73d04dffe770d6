/*
 * Holds two static L0.b_2 wrappers, built once at class initialization around
 * ScreenContentLambda.copyPinButton and newPinButton.
 */
package app.ui2;

public abstract class SessionMenuContent {
    public static final L0.b_2 copyPinLabel;
    public static final L0.b_2 newPinLabel;

    static {
        copyPinLabel = new L0.b_2(ScreenContentLambda.copyPinButton, false, -58395378);
        newPinLabel = new L0.b_2(ScreenContentLambda.newPinButton, false, -519469437);
    }
}
