/*
 * Keeps the state of one RemoteApiClient.request call between its start and its re-entry through
 * n(): the client, two texts, two values, two C4.c_2 blocks, an int, the resumed result and label.
 * The client is fixed at construction and the completion goes to the superclass.
 */
package app.relay;

public final class RequestContinuation extends v4.c_2 {
    public RemoteApiClient savedClient;
    public String firstText;
    public String secondText;
    public Object firstValue;
    public Object secondValue;
    public C4.c_2 firstBlock;
    public C4.c_2 secondBlock;
    public int savedInt;
    public Object result;
    public int label;
    public final RemoteApiClient client;

    public RequestContinuation(RemoteApiClient remoteApiClient, t4.d_2 completion) {
        super(completion);
        this.client = remoteApiClient;
    }

    @Override
    public final Object n(Object obj) {
        this.result = obj;
        // Only the sign bit of label changes. request is re-entered with null for every
        // argument except this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.client.request(null, null, null, null, null, null, this);
    }
}
