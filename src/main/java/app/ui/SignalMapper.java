/*
 * Builds relay messages from signals: ice nests the parsed payload under candidate, offer keeps it
 * as an sdp string, and close sends only a type. Other kinds send nothing.
 */
package app.ui;

import app.relay.RelayClient;
import app.relay.SessionManager;

import java.util.LinkedHashMap;
import java.util.Map;

/** Turns a signal from the call page into a relay message and sends it. */
public final class SignalMapper implements C4.e_2 {
    @Override
    public final Object i(Object o, Object o2) {
        String kind = (String) o;
        final String raw = (String) o2;
        D4.j_2.f(kind, "kind");
        D4.j_2.f(raw, "raw");
        app.json.A_2 jsonObject;
        // Each known kind fills a LinkedHashMap, which keeps type ahead of the payload key in
        // insertion order.
        switch (kind) {
            case "ice": {
                Map mutableMap = new LinkedHashMap<>();
                app.json.F_2 f_2 = c5.o_2.c("direct.ice");
                D4.j_2.f(f_2, "element");
                mutableMap.put("type", f_2);
                // For ice the raw text is parsed by DirectCalls.json, not quoted. So raw {"a":1}
                // nests as an object under candidate, next to type direct.ice.
                c5.n_2 jsonObject_3 = DirectCalls.json.d(raw);
                D4.j_2.f(jsonObject_3, "element");
                mutableMap.put("candidate", jsonObject_3);
                jsonObject = new app.json.A_2(mutableMap);
                break;
            }
            case "offer": {
                Map mutableMap = new LinkedHashMap<>();
                app.json.F_2 f_22 = c5.o_2.c("direct.offer");
                D4.j_2.f(f_22, "element");
                mutableMap.put("type", f_22);
                // For offer the raw SDP stays a string value and is never parsed.
                app.json.F_2 f_23 = c5.o_2.c(raw);
                D4.j_2.f(f_23, "element");
                mutableMap.put("sdp", f_23);
                jsonObject = new app.json.A_2(mutableMap);
                break;
            }
            case "close": {
                Map mutableMap = new LinkedHashMap<>();
                app.json.F_2 f_24 = c5.o_2.c("direct.close");
                D4.j_2.f(f_24, "element");
                mutableMap.put("type", f_24);
                jsonObject = new app.json.A_2(mutableMap);
                break;
            }
            default:
                // An unknown kind, such as answer, leaves jsonObject null, so nothing reaches the
                // relay.
                jsonObject = null;
                break;
        }
        if (jsonObject != null) {
            RelayClient relayClient = SessionManager.relayClient;
            // The result of send is dropped here, while JsBridge.fallback returns it to the page.
            relayClient.send(jsonObject.toString());
        }
        return p4.y_2.a;
    }
}
