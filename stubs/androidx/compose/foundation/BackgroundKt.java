// Stand-in for androidx.compose.foundation.BackgroundKt (a = Modifier.background); the same class as a_2.
package androidx.compose.foundation;

public class BackgroundKt extends a_2 {
}
