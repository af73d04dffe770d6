/*
 * Immutable snapshot of the account screen: an account loading flag, the account (me), customerId
 * and error, the device list with its own loading flag and error, and a busy flag.
 * copyState$default builds a changed copy from a bit mask. equals, hashCode and toString cover all
 * eight fields in constructor order.
 */
package app.session2;

import app.data.model.AccountDevice;
import app.data.model.AccountMe;
import C1.r_2;
import D4.j_2;

import java.util.List;

public final class DevicesState {
  public final boolean loading;
  public final AccountMe me;
  public final String customerId;
  public final String error;
  public final List<AccountDevice> devices;
  public final boolean devicesLoading;
  public final String deviceError;
  public final boolean busy;

  public DevicesState(boolean loading, AccountMe me, String customerId, String error, List devices, boolean devicesLoading, String deviceError, boolean busy) {
    // devices is the only argument checked; the other references may be null.
    j_2.f(devices, "devices");
    this.loading = loading;
    this.me = me;
    this.customerId = customerId;
    this.error = error;
    this.devices = devices;
    this.devicesLoading = devicesLoading;
    this.deviceError = deviceError;
    this.busy = busy;
  }

  // Each set bit of the mask keeps the matching field of the original state.
  public static DevicesState copyState$default(DevicesState devicesState, boolean z, AccountMe accountMe, String str, String str2, List list, boolean z2, String str3, boolean z3, int i) {
    // Bits follow constructor order, from 1 for loading up to 128 for busy. For example,
    // AccountViewModel2.load passes 246 (2+4+16+32+64+128), so only loading (bit 1) and error (bit
    // 8) take the new arguments, true and null.
    boolean z4 = (i & 1) != 0 ? devicesState.loading : z;
    AccountMe accountMe2 = (i & 2) != 0 ? devicesState.me : accountMe;
    String str4 = (i & 4) != 0 ? devicesState.customerId : str;
    String str5 = (i & 8) != 0 ? devicesState.error : str2;
    List list2 = (i & 16) != 0 ? devicesState.devices : list;
    boolean z5 = (i & 32) != 0 ? devicesState.devicesLoading : z2;
    String str6 = (i & 64) != 0 ? devicesState.deviceError : str3;
    boolean z6 = (i & 128) != 0 ? devicesState.busy : z3;
    devicesState.getClass();
    // The chosen list gets the same check the constructor applies, whether it was kept or newly
    // passed.
    j_2.f(list2, "devices");
    return new DevicesState(z4, accountMe2, str4, str5, list2, z5, str6, z6);
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof DevicesState)) {
      return false;
    }
    DevicesState other = (DevicesState)obj;
    if (this.loading != other.loading) {
      return false;
    }
    if (!j_2.a(this.me, other.me)) {
      return false;
    }
    if (!j_2.a(this.customerId, other.customerId)) {
      return false;
    }
    if (!j_2.a(this.error, other.error)) {
      return false;
    }
    if (!j_2.a(this.devices, other.devices)) {
      return false;
    }
    if (this.devicesLoading != other.devicesLoading) {
      return false;
    }
    if (!j_2.a(this.deviceError, other.deviceError)) {
      return false;
    }
    if (this.busy != other.busy) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // The hash chains the fields in constructor order with multiplier 31. The nullable me,
    // customerId, error and deviceError each add 0 when null, and devices is hashed directly
    // because the constructor checked it.
    var result = Boolean.hashCode(this.loading);
    result = result * 31;
    var hashCode = this.me == null ? 0 : this.me.hashCode();
    result = (result + hashCode) * 31;
    hashCode = this.customerId == null ? 0 : this.customerId.hashCode();
    result = (result + hashCode) * 31;
    hashCode = this.error == null ? 0 : this.error.hashCode();
    result = (result + hashCode) * 31;
    hashCode = this.devices.hashCode();
    result = r_2.h((result + hashCode) * 31, 31, this.devicesLoading);
    hashCode = this.deviceError == null ? 0 : this.deviceError.hashCode();
    result = (result + hashCode) * 31;
    return result + Boolean.hashCode(this.busy);
  }

  @Override
  public final String toString() {
    return "State(loading=" + this.loading + ", me=" + this.me + ", customerId=" + this.customerId + ", error=" + this.error + ", devices=" + this.devices + ", devicesLoading=" + this.devicesLoading + ", deviceError=" + this.deviceError + ", busy=" + this.busy + ")";
  }
}
