/*
 * Immutable snapshot of the remote-control screen. It holds the credentials being typed, LAN,
 * websocket and relay connection status, scan results and progress, relay tasks, the latest frame,
 * and the rtc and direct flags. Nothing is changed in place: callers such as RemoteUiAction read
 * the current value, call copy$default with a mask naming the fields to keep, and hand the new
 * instance back to the view model's state holder. equals, hashCode and toString cover all 24
 * fields in constructor order, so a change to any field makes a snapshot unequal to the one before
 * it.
 */
package app.session2;

import android.graphics.Bitmap;

import app.relay.ConnectionState;
import app.relay.SidecarTasks;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import util.HashOutline;

public final class RemoteUi {
    public final boolean connected;
    public final String error;

    /**
     * Must be non-null, because hashCode calls found.hashCode() directly. It is a raw List
     * compared with its own equals, and the short constructor supplies EmptyList.INSTANCE.
     */
    public final List found;

    /**
     * Nullable: a null frame counts as 0 in hashCode and prints as null in toString.
     */
    public final Bitmap frame;
    public final boolean lanReady;

    /**
     * Nullable. RemoteUiAction swaps the value "WS error" for "Account connection active" once the
     * relay is ONLINE without a websocket.
     */
    public final String lastEvent;

    public final String password;

    public final String pendingFound;

    /**
     * Nullable. RemoteUiAction replaces it whole from each pairing text and sets it to null when
     * that text is null or blank.
     */
    public final PendingPair pendingPair;

    /**
     * Nullable. It is refreshed from RelayClient.INSTANCE.lastError on every relay state emission.
     */
    public final String relayError;

    /**
     * Must be non-null for hashCode. equals compares it with ==, so it only matches the same
     * constant object. It starts as IDLE.
     */
    public final ConnectionState relayState;

    /**
     * Must be non-null for hashCode. Every state built by the short constructor gets a new
     * SidecarTasks of its own.
     */
    public final SidecarTasks tasks;
    /**
     * Must be non-null, since hashCode starts from url.hashCode(). The initial state uses the
     * empty string.
     */
    public final String url;
    public final String savedUrl;
    public final boolean scanning;
    public final boolean connecting;
    /**
     * When true, RemoteUiAction forces both connected and live to true on relay updates and skips
     * its disconnect step.
     */
    public final boolean wsConnected;
    public final boolean fcmRegistered;
    public final int scanProgress;
    /**
     * RemoteUiAction resets this to 0 when it rewrites lastEvent and error after the relay goes
     * ONLINE.
     */
    public final int retryIn;
    public final boolean live;
    public final boolean relayBusy;
    public final boolean rtc;
    /**
     * This is the only field replaced when RemoteUiAction handles a Boolean emission.
     */
    public final boolean direct;

    public RemoteUi(String url, String password, String savedUrl, boolean connecting, boolean connected, boolean lanReady, boolean wsConnected, String lastEvent, String error, boolean fcmRegistered, boolean scanning, int scanProgress, List found, int retryIn, boolean live, SidecarTasks tasks, PendingPair pendingPair, String pendingFound, ConnectionState relayState, String relayError, boolean relayBusy, Bitmap frame, boolean rtc, boolean direct) {
        this.url = url;
        this.password = password;
        this.savedUrl = savedUrl;
        this.connecting = connecting;
        this.connected = connected;
        this.lanReady = lanReady;
        this.wsConnected = wsConnected;
        this.lastEvent = lastEvent;
        this.error = error;
        this.fcmRegistered = fcmRegistered;
        this.scanning = scanning;
        this.scanProgress = scanProgress;
        this.found = found;
        this.retryIn = retryIn;
        this.live = live;
        this.tasks = tasks;
        this.pendingPair = pendingPair;
        this.pendingFound = pendingFound;
        this.relayState = relayState;
        this.relayError = relayError;
        this.relayBusy = relayBusy;
        this.frame = frame;
        this.rtc = rtc;
        this.direct = direct;
    }

    /**
     * Mask bits 4, 14, 18 and 22 match the positions of connected, live, relayState and rtc in the
     * full constructor. A set bit replaces that argument with false or IDLE. Every other field
     * gets a fixed start value: empty url and password, an empty found list, zeroes, false and
     * nulls.
     */
    public RemoteUi(boolean connected, boolean live, ConnectionState relayState, boolean rtc, int mask) {
        this("", "", null, false, (mask & 0x10) != 0 ? false : connected, false, false, null, null, false, false, 0, EmptyList.INSTANCE, 0,
                (mask & 0x4000) != 0 ? false : live, new SidecarTasks(), null, null, (0x40000 & mask) != 0 ? ConnectionState.IDLE : relayState, null,
                false, null, (mask & 0x400000) != 0 ? false : rtc, false);
    }

    /** The initial state: nothing typed, saved or found, relay IDLE. */
    public RemoteUi() {
        // The mask equals 4472848 (16 + 16384 + 262144 + 4194304), so all four arguments passed
        // here are overridden.
        this(false, false, null, false, 0x10 | 0x4000 | 0x40000 | 0x400000);
    }

    /**
     * Bit n of mask matches the nth constructor parameter, from url at bit 0 to direct at bit 23.
     * A set bit keeps the value from remoteUi. For example, 16711679 is every bit from 0 to 23
     * except bit 16, so only pendingPair comes from the arguments.
     */
    public static RemoteUi copy$default(RemoteUi remoteUi, String url, String password, String savedUrl, boolean connecting, boolean connected, boolean lanReady, boolean wsConnected, String lastEvent, String error, boolean fcmRegistered, boolean scanning, int scanProgress, List found, int retryIn, boolean live, SidecarTasks tasks, PendingPair pendingPair, String pendingFound, ConnectionState relayState, String relayError, boolean relayBusy, Bitmap frame, boolean rtc, boolean direct, int mask) {
        String newUrl = (mask & 1) != 0 ? remoteUi.url : url;
        String newPassword = (mask & 2) != 0 ? remoteUi.password : password;
        String newSavedUrl = (mask & 4) != 0 ? remoteUi.savedUrl : savedUrl;
        boolean newConnecting = (mask & 8) != 0 ? remoteUi.connecting : connecting;
        boolean newConnected = (mask & 16) != 0 ? remoteUi.connected : connected;
        boolean newLanReady = (mask & 32) != 0 ? remoteUi.lanReady : lanReady;
        boolean newWsConnected = (mask & 64) != 0 ? remoteUi.wsConnected : wsConnected;
        String newLastEvent = (mask & 128) != 0 ? remoteUi.lastEvent : lastEvent;
        String newError = (mask & 256) != 0 ? remoteUi.error : error;
        boolean newFcmRegistered = (mask & 512) != 0 ? remoteUi.fcmRegistered : fcmRegistered;
        boolean newScanning = (mask & 1024) != 0 ? remoteUi.scanning : scanning;
        int newScanProgress = (mask & 2048) != 0 ? remoteUi.scanProgress : scanProgress;
        List newFound = (mask & 4096) != 0 ? remoteUi.found : found;
        int newRetryIn = (mask & 8192) != 0 ? remoteUi.retryIn : retryIn;
        boolean newLive = (mask & 16384) != 0 ? remoteUi.live : live;
        SidecarTasks newTasks = (mask & 32768) != 0 ? remoteUi.tasks : tasks;
        PendingPair newPendingPair = (mask & 65536) != 0 ? remoteUi.pendingPair : pendingPair;
        String newPendingFound = (131072 & mask) != 0 ? remoteUi.pendingFound : pendingFound;
        ConnectionState newRelayState = (262144 & mask) != 0 ? remoteUi.relayState : relayState;
        String newRelayError = (524288 & mask) != 0 ? remoteUi.relayError : relayError;
        boolean newRelayBusy = (1048576 & mask) != 0 ? remoteUi.relayBusy : relayBusy;
        Bitmap newFrame = (2097152 & mask) != 0 ? remoteUi.frame : frame;
        boolean newRtc = (4194304 & mask) != 0 ? remoteUi.rtc : rtc;
        boolean newDirect = (mask & 8388608) != 0 ? remoteUi.direct : direct;
        // All 24 values are chosen before construction, so remoteUi itself is left unchanged. A
        // mask of 0 takes every value from the arguments, and bits above 23 have no effect.
        return new RemoteUi(newUrl, newPassword, newSavedUrl, newConnecting, newConnected, newLanReady, newWsConnected, newLastEvent, newError, newFcmRegistered, newScanning, newScanProgress, newFound, newRetryIn, newLive, newTasks, newPendingPair, newPendingFound, newRelayState, newRelayError, newRelayBusy, newFrame, newRtc, newDirect);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RemoteUi)) {
            return false;
        }
        RemoteUi remoteUi = (RemoteUi) obj;
        // Compares fields in constructor order and stops at the first difference. Primitives and
        // relayState use ==; the rest use Intrinsics.areEqual, which treats two nulls as equal and
        // otherwise calls equals.
        return Intrinsics.areEqual(this.url, remoteUi.url) && Intrinsics.areEqual(this.password, remoteUi.password) && Intrinsics.areEqual(this.savedUrl, remoteUi.savedUrl) && this.connecting == remoteUi.connecting && this.connected == remoteUi.connected && this.lanReady == remoteUi.lanReady && this.wsConnected == remoteUi.wsConnected && Intrinsics.areEqual(this.lastEvent, remoteUi.lastEvent) && Intrinsics.areEqual(this.error, remoteUi.error) && this.fcmRegistered == remoteUi.fcmRegistered && this.scanning == remoteUi.scanning && this.scanProgress == remoteUi.scanProgress && Intrinsics.areEqual(this.found, remoteUi.found) && this.retryIn == remoteUi.retryIn && this.live == remoteUi.live && Intrinsics.areEqual(this.tasks, remoteUi.tasks) && Intrinsics.areEqual(this.pendingPair, remoteUi.pendingPair) && Intrinsics.areEqual(this.pendingFound, remoteUi.pendingFound) && this.relayState == remoteUi.relayState && Intrinsics.areEqual(this.relayError, remoteUi.relayError) && this.relayBusy == remoteUi.relayBusy && Intrinsics.areEqual(this.frame, remoteUi.frame) && this.rtc == remoteUi.rtc && this.direct == remoteUi.direct;
    }

    @Override
    public final int hashCode() {
        // Folds fields in the same order as equals, with 31 as the multiplier, both passed to the
        // HashOutline helpers and applied inline. Nullable references add 0 when null.
        int withPassword = HashOutline.addString(this.url.hashCode() * 31, 31, this.password);
        String savedUrl = this.savedUrl;
        int withWsConnected = HashOutline.addBoolean(HashOutline.addBoolean(HashOutline.addBoolean(HashOutline.addBoolean((withPassword + (savedUrl == null ? 0 : savedUrl.hashCode())) * 31, 31, this.connecting), 31, this.connected), 31, this.lanReady), 31, this.wsConnected);
        String lastEvent = this.lastEvent;
        int withLastEvent = (withWsConnected + (lastEvent == null ? 0 : lastEvent.hashCode())) * 31;
        String error = this.error;
        int withScanning = HashOutline.addBoolean(HashOutline.addBoolean((withLastEvent + (error == null ? 0 : error.hashCode())) * 31, 31, this.fcmRegistered), 31, this.scanning);
        int withScanProgress = HashOutline.addInt(this.scanProgress, withScanning, 31);
        int withFound = (this.found.hashCode() + withScanProgress) * 31;
        int withLive = HashOutline.addBoolean(HashOutline.addInt(this.retryIn, withFound, 31), 31, this.live);
        int withTasks = (this.tasks.hashCode() + withLive) * 31;
        PendingPair pendingPair = this.pendingPair;
        int withPendingPair = (withTasks + (pendingPair == null ? 0 : pendingPair.hashCode())) * 31;
        String pendingFound = this.pendingFound;
        int withPendingFound = (withPendingPair + (pendingFound == null ? 0 : pendingFound.hashCode())) * 31;
        int withRelayState = (this.relayState.hashCode() + withPendingFound) * 31;
        String relayError = this.relayError;
        int withRelayBusy = HashOutline.addBoolean((withRelayState + (relayError == null ? 0 : relayError.hashCode())) * 31, 31, this.relayBusy);
        Bitmap frame = this.frame;
        int withRtc = HashOutline.addBoolean((withRelayBusy + (frame != null ? frame.hashCode() : 0)) * 31, 31, this.rtc);
        // direct is added last, with no further multiply by 31.
        return Boolean.hashCode(this.direct) + withRtc;
    }

    @Override
    public final String toString() {
        // Lists all 24 fields in constructor order as name=value; null references print as null.
        StringBuilder sb = new StringBuilder("RemoteUi(url=");
        sb.append(this.url);
        sb.append(", password=");
        sb.append(this.password);
        sb.append(", savedUrl=");
        sb.append(this.savedUrl);
        sb.append(", connecting=");
        sb.append(this.connecting);
        sb.append(", connected=");
        sb.append(this.connected);
        sb.append(", lanReady=");
        sb.append(this.lanReady);
        sb.append(", wsConnected=");
        sb.append(this.wsConnected);
        sb.append(", lastEvent=");
        sb.append(this.lastEvent);
        sb.append(", error=");
        sb.append(this.error);
        sb.append(", fcmRegistered=");
        sb.append(this.fcmRegistered);
        sb.append(", scanning=");
        sb.append(this.scanning);
        sb.append(", scanProgress=");
        sb.append(this.scanProgress);
        sb.append(", found=");
        sb.append(this.found);
        sb.append(", retryIn=");
        sb.append(this.retryIn);
        sb.append(", live=");
        sb.append(this.live);
        sb.append(", tasks=");
        sb.append(this.tasks);
        sb.append(", pendingPair=");
        sb.append(this.pendingPair);
        sb.append(", pendingFound=");
        sb.append(this.pendingFound);
        sb.append(", relayState=");
        sb.append(this.relayState);
        sb.append(", relayError=");
        sb.append(this.relayError);
        sb.append(", relayBusy=");
        sb.append(this.relayBusy);
        sb.append(", frame=");
        sb.append(this.frame);
        sb.append(", rtc=");
        sb.append(this.rtc);
        sb.append(", direct=");
        sb.append(this.direct);
        sb.append(")");
        return sb.toString();
    }
}
