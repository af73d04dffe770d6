package app.providers.ui;

/**
 * Encoding through this always throws the exception that missingEncoder builds for the given
 * object.
 */
public final class UnsupportedEncoder implements app.providers.ui.ObjectEncoder {
    public static final UnsupportedEncoder INSTANCE = new UnsupportedEncoder();

    static {
        // The descriptor built here is not stored.
        helpers.Helpers.toDescriptor(helpers.Helpers.propertyMap(Protobuf.class,
                helpers.Helpers.withTag(helpers.Helpers.propertyMap(Protobuf.class,
                        helpers.Helpers.withTag(helpers.Helpers.propertyMap(Protobuf.class, new ProtobufConfig(1)), 2)), 3)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        throw helpers.Helpers.missingEncoder(obj);
    }
}
