// Stand-in for androidx.compose.foundation.layout.BoxScopeInstance (R8 b_2): a the instance, whose
// a(modifier, alignment) is Modifier.align (dropped). The one BoxScope object.
package androidx.compose.foundation.layout;

public interface b_2 extends BoxScope {
    b_2 a = new b_2() {
        @Override public modifiers.UiModifier a(P0.o_2 modifier, Object alignment) { return modifiers.ModifiersKt.ui(modifier); }
    };

    modifiers.UiModifier a(P0.o_2 modifier, Object alignment);
}
