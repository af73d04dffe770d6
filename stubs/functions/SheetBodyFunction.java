// Stands for kotlin.jvm.functions.Function3 under an invented name (a composable body: scope, composer, changed).
package functions;

public interface SheetBodyFunction extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
}
