/*
 * A factory whose kind, fixed at construction, decides which view model a builds. Kinds 0, 1 and 3
 * get a new ApiClient over the stored context, and kinds 2, 4 and any other value get the
 * application context. Kind 5 gets the stored context directly.
 */
package app.session2;

import android.content.Context;

import D4.j_2;
import app.api.ApiClient;

public final class ViewModelFactory implements androidx.lifecycle.e0_2 {
  public final int kind;
  public final Context context;

  public ViewModelFactory(Context context, int kind) {
    this.kind = kind;
    // Every branch runs the same check and store; only the label given to the check differs, and
    // kind 0 falls to the default branch.
    switch (kind) {
      case 1: j_2.f(context, "context"); this.context = context; break;
      case 2: j_2.f(context, "ctx"); this.context = context; break;
      case 3: j_2.f(context, "context"); this.context = context; break;
      case 4: j_2.f(context, "ctx"); this.context = context; break;
      case 5: j_2.f(context, "ctx"); this.context = context; break;
      case 6: j_2.f(context, "ctx"); this.context = context; break;
      default: j_2.f(context, "context"); this.context = context; break;
    }
  }

  @Override
  public final androidx.lifecycle.c0_2 a(Class modelClass) {
    // Each call builds a new instance. Kinds 0 and 3 differ only in building AccountViewModel2
    // instead of AccountViewModel.
    switch (kind) {
      case 0: { Context context = this.context;
        ApiClient apiClient = new ApiClient(context);
        return new AccountViewModel2(apiClient); }
      case 1: { Context context = this.context;
        ApiClient apiClient = new ApiClient(context);
        return new PairingViewModel(apiClient); }
      case 2: {
        Context applicationContext = this.context.getApplicationContext();
        j_2.e(applicationContext, "getApplicationContext(...)");
        return new ChatViewModel(applicationContext);
      }
      case 3: { Context context = this.context;
        ApiClient apiClient = new ApiClient(context);
        return new AccountViewModel(apiClient); }
      case 4: {
        Context applicationContext = this.context.getApplicationContext();
        j_2.e(applicationContext, "getApplicationContext(...)");
        return new HomeViewModel(applicationContext);
      }
      case 5: { Context context = this.context;
        return new ProviderViewModel(context); }
      default:
        Context applicationContext = this.context.getApplicationContext();
        j_2.e(applicationContext, "getApplicationContext(...)");
        return new RemoteViewModel(applicationContext);
    }
  }
}
