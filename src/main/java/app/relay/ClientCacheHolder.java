/*
 * Holds one static value, built at class load and read by HttpClientConfigurer.
 */
package app.relay;

import app.providers.ui.H6;

public abstract class ClientCacheHolder {
    public static final c5.t_2 cache = H6.a(new app.bootstrap.AppLambdaHub(20));
}
