package app.ui;

import app.ui2.SessionConfig;
import app.ui.WebSignalSender;
import app.ui2.SettingsInputHandler;

import java.util.ArrayList;

public final class SessionState {
    public WebSignalSender first;
    public WebSignalSender second;
    public SessionConfig config;
    public WebSignalSender third;
    public SettingsInputHandler primary;
    public SettingsInputHandler secondary;
    public StateAction job;
    public String title;
    public final ArrayList messages = new ArrayList<>();
    // Set by the owner: where the answer, local ICE candidates, frames and the connected flag go.
    public kotlin.jvm.functions.Function1 onAnswer;
    public kotlin.jvm.functions.Function1 onIceCandidate;
    public kotlin.jvm.functions.Function1 onFrame;
    public kotlin.jvm.functions.Function1 onConnected;
    /** The peer connection of the current offer; null before the first offer and after reset. */
    public webrtc.PeerConnection peer;

    /**
     * first takes an offer: it opens a peer connection, sends its answer, and from then on second
     * hands remote ICE candidates to it, starting with those queued in messages. job closes it.
     */
    public SessionState() {
        this.first = sdp -> {
            if (this.peer != null) this.peer.close();
            webrtc.PeerConnection connection = new webrtc.PeerConnection(
                    candidate -> { if (this.onIceCandidate != null) this.onIceCandidate.invoke(candidate); return kotlin.Unit.INSTANCE; },
                    up -> { if (this.onConnected != null) this.onConnected.invoke(up); return kotlin.Unit.INSTANCE; });
            this.peer = connection;
            String answer = connection.answer(sdp);
            if (this.onAnswer != null) this.onAnswer.invoke(answer);
            this.second = candidate -> { connection.addIceCandidate(candidate); return kotlin.Unit.INSTANCE; };
            for (Object queued : new ArrayList<Object>(this.messages)) connection.addIceCandidate((String) queued);
            this.messages.clear();
            return kotlin.Unit.INSTANCE;
        };
        this.job = new StateAction(() -> {
            if (this.peer != null) this.peer.close();
            this.peer = null;
            this.second = null;
            return kotlin.Unit.INSTANCE;
        });
    }

    /** Reads the peer connection's statistics; a no-op without one. */
    public final void pollStats() {
        if (this.peer != null) this.peer.stats();
    }

    /**
     * Drops the title and messages and calls the job's b() when one is set. The job reference and
     * the sender and handler fields stay assigned.
     */
    public final void reset() {
        this.title = null;
        this.messages.clear();
        final StateAction job = this.job;
        if (job != null) {
            job.b();
        }
    }
}
