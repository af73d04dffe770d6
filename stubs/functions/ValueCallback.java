// Stands for kotlin.jvm.functions.Function1 under an invented name (C4.c_2, the R8 one, extends it).
package functions;

public interface ValueCallback extends kotlin.jvm.functions.Function1<Object, Object> {
}
