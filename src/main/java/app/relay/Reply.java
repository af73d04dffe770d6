/*
 * Immutable reply value made of a status code, a non-null body and an optional content type.
 */
package app.relay;

import kotlin.jvm.internal.Intrinsics;

public final class Reply {
    public final String body;
    public final String contentType;
    public final int status;

    /**
     * Only body is null-checked; contentType may be null.
     */
    public Reply(int status, String body, String contentType) {
        Intrinsics.checkNotNullParameter(body, "body");
        this.status = status;
        this.body = body;
        this.contentType = contentType;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Reply)) {
            return false;
        }
        Reply reply = (Reply) other;
        if (this.status != reply.status || !Intrinsics.areEqual(this.body, reply.body) || !Intrinsics.areEqual(this.contentType, reply.contentType)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Mixes status, body and contentType with factor 31, the same fields equals compares, so
        // equal replies hash alike; a null contentType adds 0.
        int iHashCode = ((Integer.hashCode(this.status) * 31) + this.body.hashCode()) * 31;
        String str = this.contentType;
        return iHashCode + (str == null ? 0 : str.hashCode());
    }

    @Override
    public String toString() {
        return "Reply(status=" + this.status + ", body=" + this.body + ", contentType=" + this.contentType + ")";
    }
}
