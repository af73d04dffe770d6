package app.json;

import kotlinx.serialization.KSerializer;

public final class NullSerializerProvider {
    /**
     * Returns the same shared instance on every call; nothing is created here.
     */
    public final KSerializer serializer() {
        return ConnectionToggleAction.INSTANCE;
    }
}
