/*
 * Immutable snapshot of the home screen, built from the full nine-value constructor or from a
 * short form that fills defaults from a bit mask. copy$default derives a new snapshot from an
 * existing one and keeps the fields whose bits are set. The three header fields are set from
 * remote, direct and sidecarUrl in the constructor, so they always match those values; they are
 * left out of equals, hashCode and toString.
 */
package app.session2;

import java.util.List;

import app.relay.SidecarSessionInfo;

import C1.r_2;
import D4.j_2;
import q4.s;

/**
 * State of the home screen: loading flags, sidecar URL, connection mode, sessions and error.
 */
public final class HomeUi {

    public final boolean loading;
    public final boolean creating;
    public final String sidecarUrl;
    public final boolean remote;
    public final boolean direct;
    public final boolean linked;
    public final List<SidecarSessionInfo> sessions;
    public final String error;
    public final boolean created;
    /**
     * The home header's names for remote (the account relay is online), direct (the desktop is on
     * the relay) and sidecarUrl (the LAN desktop's address).
     */
    public final boolean accountConnected;
    public final boolean directConnected;
    public final String lanDesktop;

    /**
     * In the short form, bit 1 forces loading to false, and bits 4, 8, 16 and 32 clear url and the
     * three flags; bit 2 is never read. creating and created are always false, error is null and
     * sessions is s.J. With i = 0 every passed value is kept.
     */
    public HomeUi(boolean isLoading, String url, boolean isRemote, boolean isDirect, boolean isLinked, int i) {
        this((i & 1) != 0 ? false : isLoading, false, (i & 4) != 0 ? null : url, (i & 8) != 0 ? false : isRemote, (i & 16) != 0 ? false : isDirect, (i & 32) != 0 ? false : isLinked, s.J, null, false);
    }

    public HomeUi(boolean loading, boolean creating, String sidecarUrl, boolean remote, boolean direct, boolean linked, List sessions, String error, boolean created) {
        j_2.f(sessions, "sessions");
        this.loading = loading;
        this.creating = creating;
        this.sidecarUrl = sidecarUrl;
        this.remote = remote;
        this.direct = direct;
        this.linked = linked;
        this.sessions = sessions;
        this.error = error;
        this.created = created;
        // The header names share the constructor's values, so any copy keeps them in step with no
        // extra work.
        this.accountConnected = remote;
        this.directConnected = direct;
        this.lanDesktop = sidecarUrl;
    }

    /**
     * A set bit keeps homeUi's field and a clear bit takes the argument, from bit 1 for loading up
     * to bit 256 for created. Example: i = 383 (511 without bit 128) keeps every field except
     * error, which takes the passed value.
     */
    public static HomeUi copy$default(HomeUi homeUi, boolean loading, boolean creating, String sidecarUrl, boolean remote, boolean direct, boolean linked, List sessions, String error, boolean created, int i) {
        boolean newLoading = (i & 1) != 0 ? homeUi.loading : loading;
        boolean newCreating = (i & 2) != 0 ? homeUi.creating : creating;
        String newSidecarUrl = (i & 4) != 0 ? homeUi.sidecarUrl : sidecarUrl;
        boolean newRemote = (i & 8) != 0 ? homeUi.remote : remote;
        boolean newDirect = (i & 16) != 0 ? homeUi.direct : direct;
        boolean newLinked = (i & 32) != 0 ? homeUi.linked : linked;
        List newSessions = (i & 64) != 0 ? homeUi.sessions : sessions;
        String newError = (i & 128) != 0 ? homeUi.error : error;
        boolean newCreated = (i & 256) != 0 ? homeUi.created : created;
        // getClass() on a null homeUi throws NullPointerException, so a null source fails even
        // when i is 0 and none of its fields were read.
        homeUi.getClass();
        j_2.f(newSessions, "sessions");
        return new HomeUi(newLoading, newCreating, newSidecarUrl, newRemote, newDirect, newLinked, newSessions, newError, newCreated);
    }

    /** copy$default under the name ClearStateSuspend calls. */
    public static HomeUi copy(HomeUi homeUi, boolean loading, boolean creating, String sidecarUrl, boolean remote, boolean direct, boolean linked, List sessions, String error, boolean created, int i) {
        return copy$default(homeUi, loading, creating, sidecarUrl, remote, direct, linked, sessions, error, created, i);
    }

    /**
     * Compares the nine constructor fields in declaration order and stops at the first difference.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HomeUi)) {
            return false;
        }
        HomeUi homeUi = (HomeUi) obj;
        if (this.loading != homeUi.loading) {
            return false;
        }
        if (this.creating != homeUi.creating) {
            return false;
        }
        if (!j_2.a(this.sidecarUrl, homeUi.sidecarUrl)) {
            return false;
        }
        if (this.remote != homeUi.remote) {
            return false;
        }
        if (this.direct != homeUi.direct) {
            return false;
        }
        if (this.linked != homeUi.linked) {
            return false;
        }
        if (!j_2.a(this.sessions, homeUi.sessions)) {
            return false;
        }
        if (!j_2.a(this.error, homeUi.error)) {
            return false;
        }
        if (this.created != homeUi.created) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each step multiplies by 31 before adding the next field, in the same order as equals; a
        // null sidecarUrl or error adds 0.
        int result = Boolean.hashCode(this.loading);
        int withCreating = r_2.h(result * 31, 31, this.creating);
        String url = this.sidecarUrl;
        int withSessions = r_2.h(r_2.h(r_2.h((withCreating + (url == null ? 0 : url.hashCode())) * 31, 31, this.remote), 31, this.direct), 31, this.linked) + this.sessions.hashCode();
        String errorText = this.error;
        return Boolean.hashCode(this.created) + (((withSessions * 31) + (errorText != null ? errorText.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("HomeUi(loading=");
        sb.append(this.loading);
        sb.append(", creating=");
        sb.append(this.creating);
        sb.append(", sidecarUrl=");
        sb.append(this.sidecarUrl);
        sb.append(", remote=");
        sb.append(this.remote);
        sb.append(", direct=");
        sb.append(this.direct);
        sb.append(", linked=");
        sb.append(this.linked);
        sb.append(", sessions=");
        sb.append(this.sessions);
        sb.append(", error=");
        sb.append(this.error);
        sb.append(", created=");
        sb.append(this.created);
        sb.append(")");
        return sb.toString();
    }

}
