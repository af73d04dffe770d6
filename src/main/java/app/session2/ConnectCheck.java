/*
 * Coroutine lambda that combines a string, a second nullable string and a ConnectionState into a
 * Pair of the first string and an availability flag. invoke copies its three arguments into the
 * fields of a fresh instance and runs invokeSuspend at once, which completes without suspending.
 */
package app.session2;

import app.relay.ConnectionState;
import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function4;

public final class ConnectCheck extends SuspendLambda implements Function4<Object, Object, Object, Object, Object> {

    public String L$0;

    public String L$1;

    public ConnectionState L$2;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        String str = (String) obj;
        String str2 = (String) obj2;
        ConnectionState connectionState = (ConnectionState) obj3;
        Continuation continuation = (Continuation) obj4;
        // Each call gets its own instance, so calls do not overwrite each other's stored
        // arguments. The arity of 4 counts the continuation as well as the three values.
        ConnectCheck connectCheck = new ConnectCheck(4, continuation);
        connectCheck.L$0 = str;
        connectCheck.L$1 = str2;
        connectCheck.L$2 = connectionState;
        return connectCheck.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        String str = this.L$0;
        String str2 = this.L$1;
        ConnectionState connectionState = this.L$2;
        // The flag is true when the second string is non-null; otherwise the state decides. For
        // example, "a", null and a state whose isConnected is false give ("a", false).
        // connectionState must be non-null whenever str2 is null.
        Boolean available = str2 != null || connectionState.isConnected();
        return new Pair(str, available);
    }

    public ConnectCheck(int arity, Continuation continuation) {
        super(arity, continuation);
    }
}
