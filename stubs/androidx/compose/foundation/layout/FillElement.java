// Stand-in for androidx.compose.foundation.layout.FillElement (fillMaxWidth / fillMaxSize): a modifier that is
// accepted and dropped.
package androidx.compose.foundation.layout;

public final class FillElement implements modifiers.UiModifier {
}
