/*
 * Supplies client setup for an AccountApi through k: index 0 makes three client.a calls, each
 * pairing a key with a callback, and other indices pass service.getJson() with the install scope
 * to d4.d_2.a. Both return p4.y_2.a.
 */
package app.relay;

public final class AccountHttpClientConfig implements C4.c_2 {
    public final int index;
    public final AccountApi service;

    public AccountHttpClientConfig(AccountApi service, int index) {
        this.index = index;
        this.service = service;
    }

    // index 0 configures the HttpClient; any other index configures the plugin installed by it
    @Override
    public final Object k(Object value) {
        p4.y_2 unit = p4.y_2.a;
        AccountApi service = this.service;
        switch (this.index) {
            case 0:
                K3.h_2 client = (K3.h_2) value;
                D4.j_2.f(client, "$this$HttpClient");
                // The nested instance shares this service, so getJson() runs only when that
                // callback is invoked with index 1, not during this call.
                client.a(R3.g_2.c, new AccountHttpClientConfig(service, 1));
                client.a(Q3.O_2.d, new app.bootstrap.AppLambdaHub(3));
                app.bootstrap.AppLambdaHub supplier = new app.bootstrap.AppLambdaHub(4);
                client.a(Q3.g_2.b, supplier);
                break;
            default:
                R3.b_2 install = (R3.b_2) value;
                D4.j_2.f(install, "$this$install");
                d4.d_2.a(install, service.getJson());
                break;
        }
        return unit;
    }
}
