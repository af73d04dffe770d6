/*
 * Carries the state of UpdateCheckUi.checkForUpdate across suspension: context, updater,
 * preferences, four states and two flags, plus the resumed result and label; resuming passes
 * control back into checkForUpdate with this object.
 */
package app.ui;

import ai.fenvivan.app.Updater;

import android.content.Context;
import android.content.SharedPreferences;

import app.providers.ui.UpdateCheckUi;

/**
 * Continuation state of the suspending update check.
 */
public final class UpdateCheckContinuation extends v4.c_2 {
    public Context context;
    public Updater updater;
    public SharedPreferences preferences;
    public D0.b0_2 progressState;
    public D0.b0_2 hostState;
    public D0.b0_2 pathState;
    public D0.b0_2 urlState;
    public boolean checked;
    public boolean running;
    public Object result;
    public int label;

    @Override
    public final Object n(Object $result) {
        this.result = $result;
        // Setting the sign bit of label flags a resumed call; every other argument to
        // checkForUpdate is null or false, so only this object brings data into that call.
        this.label |= Integer.MIN_VALUE;
        return UpdateCheckUi.checkForUpdate(null, null, null, null, null, null, null, null, false, false, this);
    }

    public UpdateCheckContinuation(t4.d_2 completion) {
        super(completion);
    }
}
