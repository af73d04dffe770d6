// Stand-in for androidx.compose.foundation.layout.RowScope under the invented name layouts.RowItems: instance
// and weighted(scope, modifier) = Modifier.weight(1f); the value is k0.Q_2's.
package layouts;

public interface RowItems extends layout.RowScopeInstance {
    RowItems instance = k0.Q_2.a;

    static modifiers.UiModifier weighted(Object scope, P0.o_2 modifier) { return k0.Q_2.a(scope, modifier); }
}
