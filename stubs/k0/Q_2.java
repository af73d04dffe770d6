// Stand-in for androidx.compose.foundation.layout.RowScope / RowScopeInstance (R8 k0.Q_2): a the instance,
// a(scope, modifier) = Modifier.weight(1f) (dropped). The one RowScope object of every spelling.
package k0;

public interface Q_2 extends layouts.RowItems {
    Q_2 a = new Q_2() {};

    static modifiers.UiModifier a(Object scope, P0.o_2 modifier) { return modifiers.ModifiersKt.ui(modifier); }
}
