// Stands for kotlinx.coroutines.Dispatchers (R8 name): a = Default, c = IO.
package N4;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class O_2 {
    private O_2() {}

    public static final CoroutineDispatcher a = Dispatchers.getDefault();

    public static final CoroutineDispatcher c = Dispatchers.getIO();
}
