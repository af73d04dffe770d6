/*
 * Continuation for AccountApi.getDevices; n saves the incoming result and calls getDevices again
 * with null and itself.
 */
package app.relay;

public final class GetDevicesContinuation extends v4.c_2 {
    public W3.b_2 sink;
    public final AccountApi service;
    public Object result;
    public int flags;

    public GetDevicesContinuation(AccountApi service, v4.c_2 continuation) {
        super(continuation);
        this.service = service;
    }

    @Override
    public final Object n(Object result) {
        this.result = result;
        // Only bit 31 changes here, so 0 becomes -2147483648, and setting it a second time changes
        // nothing.
        this.flags |= Integer.MIN_VALUE;
        return this.service.getDevices(null, this);
    }
}
