// Stands for io.ktor.client.HttpClientConfig (final there): holds the real one; a = install.
package K3;

import io.ktor.client.HttpClientConfig;
import io.ktor.client.plugins.HttpClientPlugin;
import io.ktor.client.plugins.contentnegotiation.ContentNegotiationConfig;
import kotlin.jvm.functions.Function1;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class h_2 {
    public final HttpClientConfig real;

    public h_2(HttpClientConfig real) { this.real = real; }

    // ContentNegotiation's config reaches the block as the R3.b_2 that the Java blocks cast to.
    public void a(HttpClientPlugin plugin, Function1 configure) {
        real.install(plugin, config -> configure.invoke(config instanceof ContentNegotiationConfig ? new R3.b_2((ContentNegotiationConfig) config) : config));
    }
}
