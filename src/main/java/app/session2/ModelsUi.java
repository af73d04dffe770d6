/*
 * Immutable UI state for model selection: a loading flag, error text, a link flag, the provider
 * list, the connected set, the defaults and auth maps, the hidden set, the selected pick and the
 * session id. copyModelsUi$default rebuilds it from a bit mask. equals, hashCode and toString
 * cover all ten fields in constructor order.
 */
package app.session2;

import app.relay.SidecarModelPick;
import C1.r_2;
import D4.j_2;

import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ModelsUi {
  public final boolean loading;
  public final String error;
  public final boolean linked;
  public final List providers;
  public final Set connected;
  public final Map defaults;
  public final Map auth;
  public final Set hidden;
  public final SidecarModelPick selected;
  public final String sessionId;

  public ModelsUi(boolean loading, String error, boolean linked, List providers, Set connected, Map defaults, Map auth, Set hidden, SidecarModelPick selected, String sessionId) {
    // The five collections are checked; error, selected and sessionId are not, so they may be
    // null.
    j_2.f(providers, "providers");
    j_2.f(connected, "connected");
    j_2.f(defaults, "defaults");
    j_2.f(auth, "auth");
    j_2.f(hidden, "hidden");
    this.loading = loading;
    this.error = error;
    this.linked = linked;
    this.providers = providers;
    this.connected = connected;
    this.defaults = defaults;
    this.auth = auth;
    this.hidden = hidden;
    this.selected = selected;
    this.sessionId = sessionId;
  }

  // Each set bit of the mask keeps the matching field of the original state.
  public static ModelsUi copyModelsUi$default(ModelsUi modelsUi, boolean z, String str, boolean z2, List list, Set set, Map map, Map map2, Set set2, SidecarModelPick sidecarModelPick, String str2, int i) {
    // Bits run in constructor order, from 1 for loading through 512 for sessionId. ModelsRefresh
    // passes 512 to replace everything but sessionId. It passes 635 (1+2+8+16+32+64+512) to
    // replace only linked, hidden and selected.
    boolean z3 = (i & 1) != 0 ? modelsUi.loading : z;
    String str3 = (i & 2) != 0 ? modelsUi.error : str;
    boolean z4 = (i & 4) != 0 ? modelsUi.linked : z2;
    List list2 = (i & 8) != 0 ? modelsUi.providers : list;
    Set set3 = (i & 16) != 0 ? modelsUi.connected : set;
    Map map3 = (i & 32) != 0 ? modelsUi.defaults : map;
    Map map4 = (i & 64) != 0 ? modelsUi.auth : map2;
    Set set4 = (i & 128) != 0 ? modelsUi.hidden : set2;
    SidecarModelPick sidecarModelPick2 = (i & 256) != 0 ? modelsUi.selected : sidecarModelPick;
    String str4 = (i & 512) != 0 ? modelsUi.sessionId : str2;
    modelsUi.getClass();
    // The chosen collections are checked here as well as in the constructor they are passed to.
    j_2.f(list2, "providers");
    j_2.f(set3, "connected");
    j_2.f(map3, "defaults");
    j_2.f(map4, "auth");
    j_2.f(set4, "hidden");
    return new ModelsUi(z3, str3, z4, list2, set3, map3, map4, set4, sidecarModelPick2, str4);
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof ModelsUi)) {
      return false;
    }
    // Booleans compare with != and references through j_2.a, and the method returns false at the
    // first field that differs.
    if (loading != ((ModelsUi) obj).loading) {
      return false;
    }
    if (!j_2.a(error, ((ModelsUi) obj).error)) {
      return false;
    }
    if (linked != ((ModelsUi) obj).linked) {
      return false;
    }
    if (!j_2.a(providers, ((ModelsUi) obj).providers)) {
      return false;
    }
    if (!j_2.a(connected, ((ModelsUi) obj).connected)) {
      return false;
    }
    if (!j_2.a(defaults, ((ModelsUi) obj).defaults)) {
      return false;
    }
    if (!j_2.a(auth, ((ModelsUi) obj).auth)) {
      return false;
    }
    if (!j_2.a(hidden, ((ModelsUi) obj).hidden)) {
      return false;
    }
    if (!j_2.a(selected, ((ModelsUi) obj).selected)) {
      return false;
    }
    if (!j_2.a(sessionId, ((ModelsUi) obj).sessionId)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // The hash chains the fields in constructor order with multiplier 31. error, selected and
    // sessionId add 0 when null, the collections are hashed directly, and linked is folded in
    // through r_2.h.
    var result = Boolean.hashCode(this.loading);
    result = result * 31;
    var hashCode = this.error == null ? 0 : this.error.hashCode();
    result = r_2.h((result + hashCode) * 31, 31, this.linked);
    result = (result + this.providers.hashCode()) * 31;
    result = (result + this.connected.hashCode()) * 31;
    result = (result + this.defaults.hashCode()) * 31;
    result = (result + this.auth.hashCode()) * 31;
    result = (result + this.hidden.hashCode()) * 31;
    hashCode = this.selected == null ? 0 : this.selected.hashCode();
    result = (result + hashCode) * 31;
    hashCode = this.sessionId == null ? 0 : this.sessionId.hashCode();
    return result + hashCode;
  }

  @Override
  public final String toString() {
    return "ModelsUi(loading=" + this.loading + ", error=" + this.error + ", linked=" + this.linked + ", providers=" + this.providers + ", connected=" + this.connected + ", defaults=" + this.defaults + ", auth=" + this.auth + ", hidden=" + this.hidden + ", selected=" + this.selected + ", sessionId=" + this.sessionId + ")";
  }
}
