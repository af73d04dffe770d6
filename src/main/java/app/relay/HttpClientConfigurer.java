/*
 * One k() serves two setup steps chosen by kind: kind 0 registers two entries on a K3.h_2, one of
 * them a new kind-1 instance of this class carrying the same config, and any other kind hands its
 * R3.b_2, together with ClientCacheHolder.cache, to d4.d_2.a.
 */
package app.relay;

public final class HttpClientConfigurer implements C4.c_2 {
    public final int kind;
    public final SidecarApi config;

    public HttpClientConfigurer(SidecarApi config, int kind) {
        this.kind = kind;
        this.config = config;
    }

    @Override
    public final Object k(Object obj) {
        switch (this.kind) {
            case 0: {
                K3.h_2 clientConfig = (K3.h_2) obj;
                D4.j_2.f(clientConfig, "$this$HttpClient");
                clientConfig.a(R3.g_2.c, new HttpClientConfigurer(this.config, 1));
                clientConfig.a(Q3.O_2.d, new app.bootstrap.AppLambdaHub(12));
                return p4.y_2.a;
            }
            default: {
                R3.b_2 authConfig = (R3.b_2) obj;
                D4.j_2.f(authConfig, "$this$install");
                d4.d_2.a(authConfig, ClientCacheHolder.cache);
                return p4.y_2.a;
            }
        }
    }
}
