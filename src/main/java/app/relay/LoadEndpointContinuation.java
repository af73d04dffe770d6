/*
 * Carries a RemoteApiClient.loadEndpoint call between its entries: savedValue, savedText and
 * result stay on this object, and n re-enters loadEndpoint through client, fixed at construction.
 */
package app.relay;

public final class LoadEndpointContinuation extends v4.c_2 {
    public Object savedValue;
    public String savedText;
    public Object result;
    public int label;
    public final RemoteApiClient client;

    public LoadEndpointContinuation(RemoteApiClient remoteApiClient, v4.c_2 completion) {
        super(completion);
        this.client = remoteApiClient;
    }

    @Override
    public final Object n(Object obj) {
        this.result = obj;
        // Only the sign bit of label changes, and loadEndpoint is re-entered with this object.
        this.label |= Integer.MIN_VALUE;
        return this.client.loadEndpoint(this);
    }
}
