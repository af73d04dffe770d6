// Stands for androidx.compose.foundation.ScrollKt under the name RemoteScreens calls: verticalScroll(modifier,
// state) and rememberScrollState(composer). The stand-in shows every child, so the modifier passes through.
package app.providers.ui;

public final class ScrollSupport {
    private ScrollSupport() {}

    public static <M extends P0.o_2> M verticalScroll(M modifier, Object state) { return modifier; }

    public static Object rememberScrollState(Object composer) { return new androidx.compose.foundation.ScrollState(); }
}
