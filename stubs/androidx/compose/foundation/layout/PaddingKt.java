// Stand-in for androidx.compose.foundation.layout.PaddingKt; the same class as a_2.
package androidx.compose.foundation.layout;

public class PaddingKt extends a_2 {
}
