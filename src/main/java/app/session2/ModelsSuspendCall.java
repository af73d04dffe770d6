/*
 * Continuation for ProviderViewModel.loadModels: on resume, n stores the result, sets the top bit
 * of flags (Integer.MIN_VALUE), and calls loadModels again with itself.
 */
package app.session2;

import app.relay.SidecarProviderList;
import v4.c_2;

public final class ModelsSuspendCall extends c_2 {
  public SidecarProviderList request;
  public ProviderViewModel model;

  public final ProviderViewModel owner;
  public int label;
  public Object result;
  public int flags;

    public ModelsSuspendCall(ProviderViewModel owner, c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

  @Override
  public final Object n(Object result) {
    this.result = result;
    this.flags |= -2147483648;
    return ProviderViewModel.loadModels( this.owner, this);
  }
}
