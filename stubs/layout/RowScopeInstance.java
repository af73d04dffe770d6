// Stand-in for androidx.compose.foundation.layout.RowScopeInstance under the invented name layout.RowScopeInstance:
// INSTANCE and weight(scope, modifier) = Modifier.weight(1f); the value is k0.Q_2's.
package layout;

public interface RowScopeInstance extends androidx.compose.foundation.layout.RowScope {
    RowScopeInstance INSTANCE = k0.Q_2.a;

    static modifiers.UiModifier weight(Object scope, P0.o_2 modifier) { return k0.Q_2.a(scope, modifier); }
}
