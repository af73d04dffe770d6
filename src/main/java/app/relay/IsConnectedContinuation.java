/*
 * Carries a RemoteApiClient.isConnected call between its entries: savedClient and result stay on
 * this object, and n re-enters the call through client, the RemoteApiClient set at construction.
 */
package app.relay;

public final class IsConnectedContinuation extends v4.c_2 {
    public RemoteApiClient savedClient;
    public Object result;
    public int label;
    public final RemoteApiClient client;

    public IsConnectedContinuation(RemoteApiClient remoteApiClient, v4.c_2 completion) {
        super(completion);
        this.client = remoteApiClient;
    }

    @Override
    public final Object n(Object obj) {
        this.result = obj;
        // Only the sign bit of label changes, so its low bits are kept when isConnected is
        // re-entered with this object.
        this.label |= Integer.MIN_VALUE;
        return this.client.isConnected(this);
    }
}
