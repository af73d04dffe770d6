/*
 * Keeps the account screen's DevicesState in stateFlow and exposes it read-only through
 * readOnlyStateFlow. Construction launches RefreshCoroutine, then calls load and refreshDevices.
 * load cancels any jobs still held in accountJob and devicesJob, marks the state as loading, and
 * launches LoadTimeoutCoroutine into devicesJob and LoadAccountCoroutine into accountJob, passing
 * both the new loadGeneration. Unless the state is busy, refreshDevices launches LoadDevicesJob
 * with the new pollGeneration. errorMessage turns a failure into text.
 */
package app.session2;

import app.api.ApiClient;
import app.relay.ApiException;
import app.relay.UnauthorizedException;
import N4.G_2;
import N4.O_2;
import N4.q0_2;
import N4.x0;
import Q4.H_2;
import Q4.M_2;
import Q4.Y_2;

public final class AccountViewModel2 extends androidx.lifecycle.c0_2 {
  public x0 accountJob;
  public volatile x0 devicesJob;
  public final ApiClient api;
  public volatile int loadGeneration;
  public volatile int pollGeneration;
  public final Y_2<DevicesState> stateFlow;
  public final H_2 readOnlyStateFlow;

  public AccountViewModel2(ApiClient api) {
    this.api = api;
    stateFlow = M_2.c(
      new DevicesState(
        true,
        null,
        null,
        null,
        q4.s.J,
        false,
        null,
        false
      )
    );
    readOnlyStateFlow = new H_2(stateFlow);
    G_2.x(
      androidx.lifecycle.X_2.i(this),
      null,
      null,
      new RefreshCoroutine(
        this,
        null
      ),
      3
    );
    load();
    refreshDevices();
  }

  /**
   * Chooses text by exception type. For example, an ApiException with statusCode 404 and message
   * "Not found" gives "Error 404: Not found", and any other exception with a null message falls
   * back to "Failed to load account".
   */
  public static final String errorMessage(AccountViewModel2 viewModel2, Exception exception) {
    String message;
    if (exception instanceof UnauthorizedException) {
      message = "Session expired.";
    } else if (exception instanceof ApiException) {
      message = "Error " + ((ApiException) exception).statusCode + ": " + ((ApiException) exception).message;
    } else if (exception.getMessage() != null) {
      message = exception.getMessage();
    } else {
      message = "Failed to load account";
    }
    return message;
  }

  public final void load() {
    q0_2 localJob = accountJob;
    if (localJob != null) {
      localJob.d(null);
    }
    q0_2 localJob2 = devicesJob;
    if (localJob2 != null) {
      localJob2.d(null);
    }
    // Each call raises the number by one, and both coroutines launched below receive the raised
    // value.
    ++loadGeneration;
    int generation = loadGeneration;
    Y_2 mutableStateFlow = stateFlow;
    // Mask 246 keeps every field except loading and error, so this copy sets loading to true and
    // clears error, while the account and device fields keep their current values.
    var xc = DevicesState.copyState$default(
      (DevicesState)mutableStateFlow.getValue(),
      true,
      null,
      null,
      null,
      null,
      false,
      null,
      false,
      246
    );
    mutableStateFlow.getClass();
    mutableStateFlow.m(null, xc);
    devicesJob = G_2.x(
      androidx.lifecycle.X_2.i(this),
      O_2.a,
      null,
      new LoadTimeoutCoroutine(
        this,
        generation,
        null
      ),
      2
    );
    accountJob = G_2.x(
      androidx.lifecycle.X_2.i(this),
      O_2.c,
      null,
      new LoadAccountCoroutine(
        this,
        generation,
        null
      ),
      2
    );
  }

  public final void refreshDevices() {
    // A busy state returns here before pollGeneration is raised, so no device job starts.
    if (((DevicesState)stateFlow.getValue()).busy) {
      return;
    }
    ++pollGeneration;
    int gen = pollGeneration;
    G_2.x(
      androidx.lifecycle.X_2.i(this),
      null,
      null,
      new LoadDevicesJob(
        this,
        gen,
        null
      ),
      3
    );
  }
}
