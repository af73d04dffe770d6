// Stands for io.ktor.client.plugins.contentnegotiation.ContentNegotiationConfig (final there): holds the real one.
package R3;

import io.ktor.client.plugins.contentnegotiation.ContentNegotiationConfig;

public final class b_2 {
    public final ContentNegotiationConfig real;

    public b_2(ContentNegotiationConfig real) { this.real = real; }
}
