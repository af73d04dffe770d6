/*
 * Handles a pair of strings in one of two ways, chosen by variant. Variant 0 treats the pair as a
 * signal kind and payload and calls a script function in the target WebView. Any other variant
 * passes the pair to a new LoginAction on a PairingViewModel. Both paths return p4.y_2.a.
 */
package app.ui;

import N4.q0_2;

import android.webkit.ValueCallback;
import android.webkit.WebView;

import app.session2.LoginAction;
import app.session2.PairingState;
import app.session2.PairingViewModel;

import org.json.JSONObject;

public final class JsCommandHandler implements C4.e_2 {
    public final int variant;
    public final Object target;

    public JsCommandHandler(int i, Object o) {
        variant = i;
        target = o;
    }

    @Override
    public final Object i(Object o, Object o1) {
        int variant_1 = variant;
        String str = (String) o;
        String str3 = (String) o1;
        switch (variant_1) {
            case 0:
                D4.j_2.f(str, "kind");
                D4.j_2.f(str3, "raw");
                String str2 = JSONObject.quote(str3);
                // JSONObject.quote turns the payload into a script string literal. Every kind
                // other than answer maps to ice, so kind offer with raw x produces ice("x").
                String str4 = str.equals("answer") ? "answer" : "ice";
                str3 = str4 + "(" + str2 + ")";
                ((WebView) this.target).evaluateJavascript(str3, (ValueCallback) null);
                return p4.y_2.a;
            default:
                D4.j_2.f(str, "u");
                D4.j_2.f(str3, "p");
                PairingViewModel sessionViewModel = (PairingViewModel) this.target;

                q0_2 pairingJob = sessionViewModel.pairingJob;
                // Before pairingJob is replaced, d(null) is called on any job it still holds.
                if (pairingJob != null) {
                    pairingJob.d(null);
                }
                Q4.Y_2 y_2 = sessionViewModel.stateFlow;
                // The state is copied with its first field set to true and the rest taken from the
                // current value.
                y_2.m(null, PairingState.copy$default((PairingState) y_2.getValue(), true, null, null, null, null, null, 32));
                LoginAction login = new LoginAction(sessionViewModel, str, str3, null);
                // The result of N4.G_2.x with LoginAction is kept in pairingJob so the next call
                // can reach it.
                sessionViewModel.pairingJob = N4.G_2.x(androidx.lifecycle.X_2.i(sessionViewModel), null, null, login, 3);
                return p4.y_2.a;
        }
    }
}
