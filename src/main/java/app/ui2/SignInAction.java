/*
 * Submits the sign-in form by passing the current username and password to onSubmit, unless
 * skipSubmit is true, in which case invoking it does nothing.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SignInAction implements Function0 {
    public final boolean skipSubmit;
    public final Function2 onSubmit;
    public final D0.b0_2 usernameState;
    public final D0.b0_2 passwordState;

    public SignInAction(boolean skipSubmit, Function2 onSubmit, D0.b0_2 usernameState, D0.b0_2 passwordState) {
        this.skipSubmit = skipSubmit;
        this.onSubmit = onSubmit;
        this.usernameState = usernameState;
        this.passwordState = passwordState;
    }

    @Override
    public final Object invoke() {
        // Both values are read at click time, so later edits to the states are what get submitted.
        if (!this.skipSubmit) {
            String username = (String) this.usernameState.getValue();
            String password = (String) this.passwordState.getValue();
            this.onSubmit.invoke(username, password);
        }
        return Unit.INSTANCE;
    }
}
