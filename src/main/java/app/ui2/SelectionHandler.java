/*
 * Two-argument callback whose kind decides how result is read. In both modes it first calls
 * ProviderDialogs.updateState(dialogVisible, false), whatever the outcome. It then stores either a
 * success value in selectedDevice or error in errorMessage.
 */
package app.ui2;

import app.providers.ui.ProviderDialogs;
import app.relay.SidecarOAuthStart;

public final class SelectionHandler implements C4.e_2 {
    public final int kind;
    public final D0.b0_2 dialogVisible;
    public final D0.b0_2 selectedDevice;
    public final D0.b0_2 errorMessage;

    public SelectionHandler(D0.b0_2 dialogVisible, D0.b0_2 selectedDevice, D0.b0_2 errorMessage, int kind) {
        this.kind = kind;
        this.dialogVisible = dialogVisible;
        this.selectedDevice = selectedDevice;
        this.errorMessage = errorMessage;
    }

    @Override
    public final Object i(Object result, Object error) {
        p4.y_2 unit = p4.y_2.a;
        switch (kind) {
            case 0:
                SidecarOAuthStart sidecarOAuthStart = (SidecarOAuthStart) result;
                String errorMessage = (String) error;
                ProviderDialogs.updateState(this.dialogVisible, false);
                // A non-null result wins even when error is also set. In that case error is
                // dropped and errorMessage keeps its previous value.
                if (sidecarOAuthStart != null) {
                    this.selectedDevice.setValue(sidecarOAuthStart);
                } else {
                    this.errorMessage.setValue(errorMessage);
                }
                return unit;
            // Any kind other than 0 lands here. result must be a non-null Boolean, because
            // unboxing null throws NullPointerException.
            default:
                boolean saved = ((Boolean) result).booleanValue();
                String message = (String) error;
                ProviderDialogs.updateState(this.dialogVisible, false);
                // On true, selectedDevice is reset to null rather than given a value, and
                // errorMessage is left untouched.
                if (saved) {
                    this.selectedDevice.setValue(null);
                } else {
                    this.errorMessage.setValue(message);
                }
                return unit;
        }
    }
}
