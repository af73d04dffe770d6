/*
 * Holds PairingState in stateFlow, exposes it through readOnlyStateFlow, and launches
 * ObserveStateJob when built. errorMessage maps failures to text. applySession copies a pairing
 * start response's pin, bot URL and expiry time into the state.
 */
package app.session2;

import app.api.ApiClient;
import app.data.model.AuthStartResponse;
import app.relay.ApiException;
import app.relay.UnauthorizedException;
import N4.G_2;
import N4.x0;
import Q4.H_2;
import Q4.M_2;
import Q4.Y_2;

public final class PairingViewModel extends androidx.lifecycle.c0_2 {
    public x0 pairingJob;
    public final ApiClient api;
    public final Y_2<PairingState> stateFlow;
    public final H_2 readOnlyStateFlow;

    public PairingViewModel(ApiClient api) {
        this.api = api;
        // The state starts all empty; mask 63 includes bit 32, so no session is taken.
        stateFlow = M_2.c(
                new PairingState(
                        null,
                        63
                )
        );
        readOnlyStateFlow = new H_2(stateFlow);
        G_2.x(
                androidx.lifecycle.X_2.i(this),
                null,
                null,
                new ObserveStateJob(
                        this,
                        null
                ),
                3
        );
    }

    /**
     * Chooses text by exception type. UnauthorizedException gives a sign-in prompt, and an
     * ApiException with statusCode 500 and message "boom" gives "Server error 500: boom". Any
     * other exception gives its own message, or "Something went wrong" when that message is null.
     */
    public static final String errorMessage(
            PairingViewModel viewModel,
            Exception exception
    ) {
        String message;
        if ((exception instanceof UnauthorizedException)) {
            message = "Session expired. Please sign in again.";
        } else if ((exception instanceof ApiException)) {
            message =
                    "Server error "
                            + (
                            (ApiException) exception
                    ).statusCode
                            + ": "
                            + (
                            (ApiException) exception
                    ).message;
        } else {
            message = exception.getMessage();
            if (message == null) {
                message = "Something went wrong";
            }
        }
        return message;
    }

    public static final void applySession(
            PairingViewModel viewModel,
            AuthStartResponse authStartResponse
    ) {
        Y_2 mutableStateFlow = viewModel.stateFlow;
        var pairingState = (PairingState) mutableStateFlow.getValue();
        String pin = authStartResponse.pin;
        Long expiresAt = authStartResponse.expiresAt;
        String botUrl = authStartResponse.botUrl;
        // Loading is cleared and error reset to null while the pin fields are replaced. Mask 32
        // keeps the current session, so the null passed for it is ignored.
        mutableStateFlow.m(
                null,
                PairingState.copyPairingState(
                        pairingState,
                        false,
                        /* error */
                        null,
                        pin,
                        /* botUrl */
                        botUrl,
                        /* pinExpiresAt */
                        expiresAt,
                        /* session */
                        null,
                        32
                )
        );
    }

}
