/*
 * Holds one snapshot of the chat screen, written by the jobs in ChatJobs and read by the screen.
 * Thirteen state fields come from the constructor. items, session and enabled are taken from
 * files, active and connected in that same constructor, so they cannot drift from them.
 * copy$default and copy rebuild a snapshot from an old one and a bit mask, and equals, hashCode
 * and toString cover the thirteen state fields only.
 */
package app.session2;

import app.relay.SidecarSessionInfo;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import util.HashOutline;

/**
 * Immutable snapshot of the chat screen. Every change goes through the constructor or
 * copy$default, so callers always get a new object and never mutate one in place.
 */
public final class ChatUi {
    public final boolean loading;

    /**
     * The loaders in ChatJobs compare its sessionId with the session they fetched for and drop
     * results that do not match; null means no session is open.
     */
    public final SidecarSessionInfo active;

    /**
     * Null when there is no error; loadMessagesJob fills it with the failure's message, or with
     * Failed to load messages.
     */
    public final String error;

    /**
     * Replaced whole by loadSessionDiffJob, and shared with items.
     */
    public final List<app.relay.SidecarFileDiff> files;
    public final boolean linked;

    /**
     * loadMessagesJob merges into this list in one update, keeping longer text already received
     * and dropping held messages whose id starts with local-.
     */
    public final List<app.relay.SidecarMessage> messages;
    public final boolean remote;

    public final String sidecarUrl;

    public final List<SidecarSessionInfo> sessions;
    public final boolean sending;
    /**
     * Also copied into enabled.
     */
    public final boolean connected;

    public final boolean streaming;

    public final boolean wsConnected;

    /** files under the name the changed-files list reads. */
    public final List items;

    /** active under the name the chat screen reads. */
    public final SidecarSessionInfo session;

    /** Whether the drawer opens: true once the desktop is connected. */
    public final boolean enabled;

    /**
     * sessions, messages and files must not be null, because hashCode calls hashCode on each of
     * them directly. error, sidecarUrl and active may be null.
     */
    public ChatUi(boolean loading, String error, String sidecarUrl, boolean remote, boolean linked, List sessions, SidecarSessionInfo active, List messages, boolean sending, boolean connected, boolean wsConnected, boolean streaming, List files) {
        this.loading = loading;
        this.error = error;
        this.sidecarUrl = sidecarUrl;
        this.remote = remote;
        this.linked = linked;
        this.sessions = sessions;
        this.active = active;
        this.messages = messages;
        this.sending = sending;
        this.connected = connected;
        this.wsConnected = wsConnected;
        this.streaming = streaming;
        this.files = files;
        // Set last, from the parameters just stored; copy$default never passes these three, so
        // they always follow files, active and connected.
        this.items = files;
        this.session = active;
        this.enabled = connected;
    }

    /**
     * Each bit of mask stands for one parameter, in constructor order from bit 0 (loading) to bit
     * 12 (files). A set bit keeps the value from chatState and ignores the argument. For example,
     * mask 5 (bits 0 and 2) keeps loading and sidecarUrl and takes the other eleven fields from
     * the arguments.
     */
    public static ChatUi copy$default(ChatUi chatState, boolean loading, String error, String sidecarUrl, boolean remote, boolean linked, List sessions, SidecarSessionInfo active, List messages, boolean sending, boolean connected, boolean wsConnected, boolean streaming, List files, int mask) {
        // Each line reads one bit, so a bit above 12 changes nothing. Example: mask 8191 sets all
        // thirteen bits and gives an equal snapshot that is still a new object.
        boolean newLoading = (mask & 1) != 0 ? chatState.loading : loading;
        String newError = (mask & 2) != 0 ? chatState.error : error;
        String newSidecarUrl = (mask & 4) != 0 ? chatState.sidecarUrl : sidecarUrl;
        boolean newRemote = (mask & 8) != 0 ? chatState.remote : remote;
        boolean newLinked = (mask & 16) != 0 ? chatState.linked : linked;
        List newSessions = (mask & 32) != 0 ? chatState.sessions : sessions;
        SidecarSessionInfo newActive = (mask & 64) != 0 ? chatState.active : active;
        List newMessages = (mask & 128) != 0 ? chatState.messages : messages;
        boolean newSending = (mask & 256) != 0 ? chatState.sending : sending;
        boolean newConnected = (mask & 512) != 0 ? chatState.connected : connected;
        boolean newWsConnected = (mask & 1024) != 0 ? chatState.wsConnected : wsConnected;
        boolean newStreaming = (mask & 2048) != 0 ? chatState.streaming : streaming;
        List newFiles = (mask & 4096) != 0 ? chatState.files : files;
        return new ChatUi(newLoading, newError, newSidecarUrl, newRemote, newLinked, newSessions, newActive, newMessages, newSending, newConnected, newWsConnected, newStreaming, newFiles);
    }

    /** copy$default under the name the relay listener calls. */
    public static ChatUi copy(ChatUi chatState, boolean loading, String error, String sidecarUrl, boolean remote, boolean linked, List sessions, SidecarSessionInfo active, List messages, boolean sending, boolean connected, boolean wsConnected, boolean streaming, List files, int mask) {
        // Adds nothing to copy$default: the same mask rules apply.
        return copy$default(chatState, loading, error, sidecarUrl, remote, linked, sessions, active, messages, sending, connected, wsConnected, streaming, files, mask);
    }

    @Override
    public final boolean equals(Object obj) {
        // An identity shortcut that spares walking the three lists when a snapshot is compared
        // with itself.
        if (this == obj) {
            return true;
        }
        // Null and objects of other types are never equal.
        if (!(obj instanceof ChatUi)) {
            return false;
        }
        ChatUi chatState = (ChatUi) obj;
        // Compares every field. The three lists are compared with their own equals, so two states
        // holding equal but distinct lists are still equal.
        return this.loading == chatState.loading && Intrinsics.areEqual(this.error, chatState.error) && Intrinsics.areEqual(this.sidecarUrl, chatState.sidecarUrl) && this.remote == chatState.remote && this.linked == chatState.linked && Intrinsics.areEqual(this.sessions, chatState.sessions) && Intrinsics.areEqual(this.active, chatState.active) && Intrinsics.areEqual(this.messages, chatState.messages) && this.sending == chatState.sending && this.connected == chatState.connected && this.wsConnected == chatState.wsConnected && this.streaming == chatState.streaming && Intrinsics.areEqual(this.files, chatState.files);
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31. A null error, sidecarUrl or
        // active adds 0. Keep this order in step with equals if fields are added.
        int result = Boolean.hashCode(this.loading) * 31;
        String error = this.error;
        int withError = (result + (error == null ? 0 : error.hashCode())) * 31;
        String sidecarUrl = this.sidecarUrl;
        int withLinked = HashOutline.addBoolean(HashOutline.addBoolean((withError + (sidecarUrl == null ? 0 : sidecarUrl.hashCode())) * 31, 31, this.remote), 31, this.linked);
        // The lists hash through their own hashCode, so equal but distinct lists hash alike, as
        // equals requires.
        int withSessions = (this.sessions.hashCode() + withLinked) * 31;
        SidecarSessionInfo sidecarSessionInfo = this.active;
        int withActive = (withSessions + (sidecarSessionInfo != null ? sidecarSessionInfo.hashCode() : 0)) * 31;
        int withStreaming = HashOutline.addBoolean(HashOutline.addBoolean(HashOutline.addBoolean(HashOutline.addBoolean((this.messages.hashCode() + withActive) * 31, 31, this.sending), 31, this.connected), 31, this.wsConnected), 31, this.streaming);
        // files comes last and is added without a further * 31.
        return this.files.hashCode() + withStreaming;
    }

    @Override
    public final String toString() {
        // The fields are read into locals and appended in constructor order; items, session and
        // enabled are left out.
        boolean loading = this.loading;
        String error = this.error;
        String sidecarUrl = this.sidecarUrl;
        boolean remote = this.remote;
        boolean linked = this.linked;
        List sessions = this.sessions;
        SidecarSessionInfo sidecarSessionInfo = this.active;
        List messages = this.messages;
        boolean sending = this.sending;
        boolean connected = this.connected;
        boolean wsConnected = this.wsConnected;
        boolean streaming = this.streaming;
        List files = this.files;
        StringBuilder sb = new StringBuilder("ChatUi(loading=");
        sb.append(loading);
        sb.append(", error=");
        // A null error prints as null.
        sb.append(error);
        sb.append(", sidecarUrl=");
        sb.append(sidecarUrl);
        sb.append(", remote=");
        sb.append(remote);
        sb.append(", linked=");
        sb.append(linked);
        sb.append(", sessions=");
        // The lists print through their own toString, so a long chat makes a long string.
        sb.append(sessions);
        sb.append(", active=");
        sb.append(sidecarSessionInfo);
        sb.append(", messages=");
        sb.append(messages);
        sb.append(", sending=");
        sb.append(sending);
        sb.append(", connected=");
        sb.append(connected);
        sb.append(", wsConnected=");
        sb.append(wsConnected);
        sb.append(", streaming=");
        sb.append(streaming);
        sb.append(", files=");
        sb.append(files);
        sb.append(")");
        return sb.toString();
    }
}
