/*
 * Turns raw response text into typed values through the owning RemoteApiClient's json instance,
 * with classId choosing the target type. Three decoders are lenient: OAuth start and screenshot
 * yield null, and file diffs yield an empty list, when decoding throws. The rest let any decoding
 * error reach the caller, and the non-empty session decoder also rejects a blank sessionId with
 * ApiException.
 */
package app.relay;

import java.util.List;
import java.util.Map;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ResponseDecoder implements Function1 {
    // Selects which response type invoke decodes.
    public final int classId;
    /**
     * The client whose json field every decoder reads at call time.
     */
    public final RemoteApiClient this$0;

    public ResponseDecoder(RemoteApiClient remoteApiClient, int i) {
        this.classId = i;
        this.this$0 = remoteApiClient;
    }

    private final SidecarOAuthStart decodeOAuthStart(RemoteApiClient remoteApiClient, String str) {
        Intrinsics.checkNotNullParameter(str, "it");
        Object result;
        // The try/catch follows Kotlin runCatching: a thrown error becomes a Result.Failure
        // object, which the return maps to null.
        try {
            c5.d_2 json = remoteApiClient.json;
            result = (SidecarOAuthStart) json.b(SidecarOAuthStart.Companion.serializer(), str);
        } catch (Throwable e) {
            result = ResultKt.createFailure(e);
        }
        return (SidecarOAuthStart) (result instanceof Result.Failure ? null : result);
    }

    private final String decodeScreenshot(RemoteApiClient remoteApiClient, String str) {
        Intrinsics.checkNotNullParameter(str, "it");
        Object result;
        try {
            c5.d_2 json = remoteApiClient.json;
            // Only the jpeg field is kept, so callers get null both for a null jpeg and for a
            // decoding failure.
            result = ((ScreenShot) json.b(ScreenShot.Companion.serializer(), str)).jpeg;
        } catch (Throwable e) {
            result = ResultKt.createFailure(e);
        }
        return (String) (result instanceof Result.Failure ? null : result);
    }

    private final List<SidecarFileDiff> decodeFileDiffs(RemoteApiClient remoteApiClient, String str) {
        Intrinsics.checkNotNullParameter(str, "it");
        Object result;
        try {
            c5.d_2 json = remoteApiClient.json;
            result = (List) json.b(new b5.c_2(SidecarFileDiff.Companion.serializer(), 0), str);
        } catch (Throwable e) {
            result = ResultKt.createFailure(e);
        }
        // A failure becomes EmptyList, so callers cannot tell an empty reply from an undecodable
        // one.
        if (result instanceof Result.Failure) {
            result = EmptyList.INSTANCE;
        }
        return (List) result;
    }

    private final Map<String, List<SidecarAuthMethod>> decodeAuthMethods(RemoteApiClient remoteApiClient, String str) {
        Intrinsics.checkNotNullParameter(str, "it");
        c5.d_2 json = remoteApiClient.json;
        // Decodes a map keyed by strings whose values are lists of SidecarAuthMethod; unlike the
        // lenient decoders, any decoding error is thrown to the caller.
        return (Map) json.b(new b5.G_2(b5.r0_2.a, new b5.c_2(SidecarAuthMethod.Companion.serializer(), 0), 1), str);
    }

    private final List<SidecarMessage> decodeMessages(RemoteApiClient remoteApiClient, String str) {
        Intrinsics.checkNotNullParameter(str, "it");
        c5.d_2 json = remoteApiClient.json;
        return (List) json.b(new b5.c_2(SidecarMessage.Companion.serializer(), 0), str);
    }

    private final List<SidecarSessionInfo> decodeSessions(RemoteApiClient remoteApiClient, String str) {
        Intrinsics.checkNotNullParameter(str, "it");
        c5.d_2 json = remoteApiClient.json;
        return (List) json.b(new b5.c_2(SidecarSessionInfo.Companion.serializer(), 0), str);
    }

    private final SidecarSessionInfo decodeSession(RemoteApiClient remoteApiClient, String str) {
        Intrinsics.checkNotNullParameter(str, "it");
        c5.d_2 json = remoteApiClient.json;
        return (SidecarSessionInfo) json.b(SidecarSessionInfo.Companion.serializer(), str);
    }

    private final SidecarSessionInfo decodeNonEmptySession(RemoteApiClient remoteApiClient, String str) {
        Intrinsics.checkNotNullParameter(str, "it");
        c5.d_2 json = remoteApiClient.json;
        SidecarSessionInfo sidecarSessionInfo = (SidecarSessionInfo) json.b(SidecarSessionInfo.Companion.serializer(), str);
        // isBlank treats an empty string and one of only whitespace alike, so a sessionId of "  "
        // is rejected as well.
        if (StringsKt.isBlank(sidecarSessionInfo.sessionId)) {
            throw sneakyThrow(new ApiException("empty session", 0));
        }
        return sidecarSessionInfo;
    }

    // Rethrows without a checked-exception declaration, as Kotlin code does.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    @Override
    public final Object invoke(Object obj) {
        // Mapping: 0 auth methods, 1 session, 2 OAuth start, 3 tasks, 4 non-empty session, 5
        // providers, 6 screenshot, 7 messages, 8 sessions; any other classId decodes file diffs.
        switch (this.classId) {
            case 0:
                return decodeAuthMethods(this.this$0, (String) obj);
            case 1:
                return decodeSession(this.this$0, (String) obj);
            case 2:
                return decodeOAuthStart(this.this$0, (String) obj);
            case 3:
                // Tasks and providers are decoded inline and, like the strict decoders, throw on
                // bad input.
                Intrinsics.checkNotNullParameter((String) obj, "it");
                c5.d_2 json = this.this$0.json;
                return (SidecarTasks) json.b(SidecarTasks.Companion.serializer(), (String) obj);
            case 4:
                return decodeNonEmptySession(this.this$0, (String) obj);
            case 5:
                Intrinsics.checkNotNullParameter((String) obj, "it");
                c5.d_2 json2 = this.this$0.json;
                return (SidecarProviderList) json2.b(SidecarProviderList.Companion.serializer(), (String) obj);
            case 6:
                return decodeScreenshot(this.this$0, (String) obj);
            case 7:
                return decodeMessages(this.this$0, (String) obj);
            case 8:
                return decodeSessions(this.this$0, (String) obj);
            default:
                return decodeFileDiffs(this.this$0, (String) obj);
        }
    }
}
