/*
 * Continuation for AccountApi.ensureSuccess; n stores the incoming result, marks flags and calls
 * ensureSuccess with null and itself.
 */
package app.relay;

public final class EnsureSuccessContinuation extends v4.c_2 {
    public W3.b_2 sink;
    public final AccountApi service;
    public Object result;
    public int flags;

    public EnsureSuccessContinuation(AccountApi service, v4.c_2 continuation) {
        super(continuation);
        this.service = service;
    }

    @Override
    public final Object n(Object result) {
        this.result = result;
        // ORing with Integer.MIN_VALUE leaves bits 0 to 30 as they were, so 2 becomes -2147483646.
        this.flags |= Integer.MIN_VALUE;
        return this.service.ensureSuccess(null, this);
    }
}
