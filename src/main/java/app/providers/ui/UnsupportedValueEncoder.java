package app.providers.ui;

/**
 * Encoding through this always throws the exception that missingEncoder builds for the object.
 */
public final class UnsupportedValueEncoder implements app.providers.ui.ObjectEncoder {
    public static final UnsupportedValueEncoder INSTANCE = new UnsupportedValueEncoder();

    static {
        helpers.Helpers.toDescriptor(helpers.Helpers.propertyMap(Protobuf.class,
                helpers.Helpers.withTag(helpers.Helpers.propertyMap(Protobuf.class, new ProtobufConfig(1)), 2)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        throw helpers.Helpers.missingEncoder(obj);
    }
}
