// Stand-in for androidx.compose.foundation.layout.ColumnScope / ColumnScopeInstance (R8 k0.t_2): a the instance,
// whose a(fill) is Modifier.weight(1f, fill) (dropped). The one ColumnScope object of every spelling.
package k0;

public interface t_2 extends layouts.ColumnContent, androidx.compose.foundation.layout.ColumnScope {
    t_2 a = new t_2() {
        @Override public modifiers.UiModifier a(boolean fill) { return modifiers.ModifierRoot.instance; }
    };

    modifiers.UiModifier a(boolean fill);
}
