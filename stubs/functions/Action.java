// Stands for kotlin.jvm.functions.Function0 under an invented name (C4.a_2, the R8 one, extends it).
package functions;

public interface Action extends kotlin.jvm.functions.Function0<Object> {
}
