/*
 * An update step over mutable preferences that filters the per-session model picks map. Invoking
 * it binds the preferences to a fresh copy and runs the body at once. The body decodes the JSON
 * map of session id to pick and keeps the entries whose provider and model, joined by a colon,
 * appear in allowedKeys. It writes the result back only when something was dropped.
 */
package app.sidecar;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

import c5.t_2;
import app.relay.SidecarModelPick;

import b5.G_2;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.serialization.internal.StringSerializer;

/** Drops stored per-session model picks whose "provider:model" key is not in the allowed set. */
public final class PrunedEntriesUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the MutablePreferences bound by create; it is null on the template instance.
     */
    public Object L$0;
    public final SessionRepository repo;
    public final Set allowedKeys;

    public PrunedEntriesUpdater(SessionRepository repo, Set allowedKeys, Continuation completion) {
        super(2, completion);
        this.repo = repo;
        this.allowedKeys = allowedKeys;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        PrunedEntriesUpdater updater = new PrunedEntriesUpdater(this.repo, this.allowedKeys, completion);
        updater.L$0 = value;
        return updater;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Returns Unit without checking the body's result, since the body never suspends.
        PrunedEntriesUpdater updater = (PrunedEntriesUpdater) this.create((MutablePreferences) p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        updater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        ResultKt.throwOnFailure($result);
        MutablePreferences prefs = (MutablePreferences) this.L$0;
        SessionRepository repo = this.repo;
        Preferences.Key modelKey = repo.modelBySessionKey;
        t_2 json = repo.json;
        String stored = (String) prefs.get(modelKey);
        Unit unit = Unit.INSTANCE;
        if (stored != null) {
            Object decoded;
            try {
                decoded = (Map) json.decodeFromString(new G_2(StringSerializer.INSTANCE, SidecarModelPick.Companion.serializer(), 1), stored);
            } catch (Throwable e) {
                decoded = ResultKt.createFailure(e);
            }
            // A decode failure becomes null, so malformed stored JSON is left as it is rather than
            // overwritten.
            Map picks = (Map) (decoded instanceof Result.Failure ? null : decoded);
            if (picks != null) {
                LinkedHashMap kept = new LinkedHashMap<>();
                for (Map.Entry entry : (Set<Map.Entry>) picks.entrySet()) {
                    SidecarModelPick pick = (SidecarModelPick) entry.getValue();
                    // For example, provider local and model m1 give the key local:m1, which is
                    // kept only if allowedKeys contains exactly that string.
                    String pickKey = pick.provider + ":" + pick.model;
                    if (this.allowedKeys.contains(pickKey)) {
                        kept.put(entry.getKey(), entry.getValue());
                    }
                }
                // Equal sizes mean nothing was filtered, so the preferences are not touched.
                if (kept.size() == picks.size()) {
                    return unit;
                }
                boolean empty = kept.isEmpty();
                Preferences.Key key = repo.modelBySessionKey;
                // Example: three picks with one allowed writes a one-entry map; with none allowed,
                // the key is removed instead of storing an empty map.
                if (empty) {
                    prefs.remove(key);
                } else {
                    prefs.set(key, json.encodeToString(new G_2(StringSerializer.INSTANCE, SidecarModelPick.Companion.serializer(), 1), kept));
                }
            }
        }
        return unit;
    }
}
