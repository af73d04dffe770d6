// Stands for kotlinx.coroutines.CoroutineScope (R8 name).
package N4;

public interface E_2 extends kotlinx.coroutines.CoroutineScope {
    /** A real scope handed where the code casts to E_2 (a suspend lambda's receiver) goes on as a ContextScope of its context. */
    static Object of(Object value) {
        return value instanceof kotlinx.coroutines.CoroutineScope && !(value instanceof E_2)
                ? new S4.d_2(((kotlinx.coroutines.CoroutineScope) value).getCoroutineContext()) : value;
    }
}
