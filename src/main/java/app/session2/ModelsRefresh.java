/*
 * A five-argument combine step over session id, link state, hidden set and picks map that rewrites
 * ProviderViewModel's ModelsUi. With no session id and an inactive link, it raises the owner's
 * generation and resets the model data. Otherwise it marks the state linked, stores the hidden set
 * and the resolved pick, and calls reload when no providers are held and none are loading.
 */
package app.session2;

import app.relay.ConnectionState;
import app.relay.SidecarModelPick;
import C4.h_2;
import p4.a_2;
import p4.y_2;
import Q4.Y_2;
import t4.d_2;
import v4.i_2;

import java.util.Map;
import java.util.Set;

public final class ModelsRefresh extends i_2 implements h_2 {
  public String currentSessionId;
  public ConnectionState session;
  public Set connected;
  public Map auth;

  public final ProviderViewModel repository;

  public ModelsRefresh(ProviderViewModel repository, d_2 completion) {
    super(5, completion);
    this.repository = repository;
  }

  /** The combine transform's call (sessionId, link state, hidden set, picks map): one step of a fresh copy. */
  @Override
  public final Object invoke(Object sid, Object link, Object hidden, Object picks, Object completion) {
    // A fresh instance per call keeps one emission's arguments apart from another's. The fields
    // connected and auth receive the hidden set and the picks map.
    ModelsRefresh step = new ModelsRefresh(repository, t4.d_2.of((kotlin.coroutines.Continuation) completion));
    step.currentSessionId = (String) sid;
    step.session = (ConnectionState) link;
    step.connected = (Set) hidden;
    step.auth = (Map) picks;
    return step.n(y_2.a);
  }


  @Override
  public final Object n(Object result) {
    a_2.e(result);
    var sid = this.currentSessionId;
    var s = this.session;
    var hidden = (Set)this.connected;
    var auth = (Map)this.auth;
    ProviderViewModel viewModelScope = repository;
    Y_2 mutableStateFlow = viewModelScope.state;
    if (sid == null && !s.isActive()) {
      viewModelScope.generation++;
      var value = (ModelsUi)mutableStateFlow.getValue();
      q4.s providers = q4.s.J;
      q4.u_2 defaults = q4.u_2.J;
      q4.t_2 loading = q4.t_2.J;
      q4.t_2 auth2 = q4.t_2.J;
      // Mask 512 keeps only sessionId. loading and linked become false, error and selected become
      // null, hidden takes the new set, and the four collections get fixed values.
      mutableStateFlow.m(null, ModelsUi.copyModelsUi$default(value, false, null, false, providers, defaults, loading, auth2, hidden, null, null, 512));
    } else {
      // The pick is resolved against the sessionId already stored in the state, not against the
      // sid just received.
      SidecarModelPick auth3 = viewModelScope.resolveAuth(((ModelsUi)mutableStateFlow.getValue()).sessionId, auth);
      // Mask 635 keeps loading, error, providers, connected, defaults, auth and sessionId, and
      // replaces only linked (with true), hidden and selected.
      mutableStateFlow.m(null, ModelsUi.copyModelsUi$default(
        (ModelsUi)mutableStateFlow.getValue(),
        false,
        null,
        true,
        null,
        null,
        null,
        null,
        hidden,
        auth3,
        null,
        635
      ));
      if (((ModelsUi)mutableStateFlow.getValue()).providers.isEmpty() && !((ModelsUi)mutableStateFlow.getValue()).loading) {
        viewModelScope.reload();
      }
    }
    return y_2.a;
  }
}
