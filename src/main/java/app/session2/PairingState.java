/*
 * Immutable pairing screen state: a loading flag, error text, the pin with its bot URL and expiry
 * time, and an optional Session. A mask constructor builds the empty state, and copyPairingState
 * and its alias copy$default build changed copies. equals, hashCode and toString cover all six
 * fields.
 */
package app.session2;

import app.data.model.Session;
import D4.j_2;

public final class PairingState {
  public final boolean loading;
  public final String error;
  public final String pin;
  public final String botUrl;
  public final Long pinExpiresAt;
  public final Session session;

  public PairingState(boolean loading, String error, String pin, String botUrl, Long pinExpiresAt, Session session) {
    this.loading = loading;
    this.error = error;
    this.pin = pin;
    this.botUrl = botUrl;
    this.pinExpiresAt = pinExpiresAt;
    this.session = session;
  }

  /**
   * Every field starts empty or false, and session is taken only when bit 32 is clear.
   * PairingViewModel passes (null, 63), which sets bit 32 and so yields a null session.
   */
  public PairingState(Session session, int mask) {
    this(
      false,
      null,
      null,
      null,
      null,
      (mask & 32) != 0 ? null : session
    );
  }

  // Each set bit of the mask keeps the matching field of the original state.
  public static PairingState copyPairingState(PairingState pairingState, boolean z, String str, String str2, String str3, Long l, Session session, int i) {
    // Bits follow constructor order, from 1 for loading to 32 for session. applySession passes 32,
    // so the copy takes the new loading, error, pin, botUrl and pinExpiresAt but keeps the current
    // session.
    if ((i & 1) != 0) {
      z = pairingState.loading;
    }
    String str5 = (i & 2) != 0 ? pairingState.error : str;
    String str6 = (i & 4) != 0 ? pairingState.pin : str2;
    String str7 = (i & 8) != 0 ? pairingState.botUrl : str3;
    Long l3 = (i & 16) != 0 ? pairingState.pinExpiresAt : l;
    Session session2 = (i & 32) != 0 ? pairingState.session : session;
    pairingState.getClass();
    return new PairingState(z, str5, str6, str7, l3, session2);
  }

  /** The name the Java screens call copyPairingState by. */
  public static PairingState copy$default(PairingState pairingState, boolean z, String str, String str2, String str3, Long l, Session session, int i) {
    return copyPairingState(pairingState, z, str, str2, str3, l, session, i);
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof PairingState)) {
      return false;
    }
    PairingState pairingState = (PairingState)obj;
    if (this.loading != pairingState.loading) {
      return false;
    }
    if (!j_2.a(this.error, pairingState.error)) {
      return false;
    }
    if (!j_2.a(this.pin, pairingState.pin)) {
      return false;
    }
    if (!j_2.a(this.botUrl, pairingState.botUrl)) {
      return false;
    }
    if (!j_2.a(this.pinExpiresAt, pairingState.pinExpiresAt)) {
      return false;
    }
    if (!j_2.a(this.session, pairingState.session)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // The hash chains the six fields with multiplier 31, and each null reference adds 0.
    var result = Boolean.hashCode(this.loading);
    result = result * 31;
    int hashCode = this.error == null ? 0 : this.error.hashCode();
    result = (result + hashCode) * 31;
    hashCode = this.pin == null ? 0 : this.pin.hashCode();
    result = (result + hashCode) * 31;
    hashCode = this.botUrl == null ? 0 : this.botUrl.hashCode();
    result = (result + hashCode) * 31;
    hashCode = this.pinExpiresAt == null ? 0 : this.pinExpiresAt.hashCode();
    result = (result + hashCode) * 31;
    hashCode = this.session == null ? 0 : this.session.hashCode();
    return result + hashCode;
  }

  @Override
  public final String toString() {
    return "State(loading=" + this.loading + ", error=" + this.error + ", pin=" + this.pin + ", botUrl=" + this.botUrl + ", pinExpiresAt=" + this.pinExpiresAt + ", session=" + this.session + ")";
  }
}
