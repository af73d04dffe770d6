// Stands for io.ktor.client.plugins.DefaultRequest; b = its Plugin.
package Q3;

import io.ktor.client.plugins.DefaultRequest;

public final class g_2 {
    private g_2() {}

    public static final DefaultRequest.Plugin b = DefaultRequest.Plugin;
}
