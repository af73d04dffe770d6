package app.providers.ui;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class ProtoEncoder implements encoders.ObjectEncoderContext {
    public static final Charset UTF_8 = Charset.forName("UTF-8");
    public static final encoders.FieldDescriptor KEY_DESCRIPTOR;
    public static final encoders.FieldDescriptor VALUE_DESCRIPTOR;
    public static final BuiltinEncoder DEFAULT_ENCODER;
    public final FieldContextWriter valueEncoder = new FieldContextWriter(this, 0);
    public OutputStream out;
    public final HashMap objectEncoders;
    public final HashMap valueEncoders;
    public final BuiltinEncoder fallbackEncoder;

    static {
        // Descriptors for the key and value fields, used when a Map entry is written as a nested
        // message.
        HashMap map = helpers.Helpers.propertyMap(Protobuf.class, new ProtobufConfig(1));
        KEY_DESCRIPTOR = new encoders.FieldDescriptor("key", helpers.Helpers.unmodifiableCopy(map));
        HashMap map1 = helpers.Helpers.propertyMap(Protobuf.class, new ProtobufConfig(2));
        VALUE_DESCRIPTOR = new encoders.FieldDescriptor("value", helpers.Helpers.unmodifiableCopy(map1));
        DEFAULT_ENCODER = new BuiltinEncoder(0);
    }

    public ProtoEncoder(ByteArrayOutputStream byteArrayOutputStream, HashMap objectEncoderMap, HashMap valueEncoderMap,
            BuiltinEncoder objectEncoder) {
        this.out = byteArrayOutputStream;
        this.objectEncoders = objectEncoderMap;
        this.valueEncoders = valueEncoderMap;
        this.fallbackEncoder = objectEncoder;
    }

    public static int fieldNumber(encoders.FieldDescriptor fieldDescriptor) {
        Protobuf fieldDesc = (Protobuf) fieldDescriptor.properties.get(Protobuf.class);
        if (fieldDesc == null) {
            throw new encoders.EncodingException("Field has no @Protobuf config");
        }
        return ((ProtobufConfig) fieldDesc).tag;
    }

    @Override
    public final encoders.ObjectEncoderContext add(encoders.FieldDescriptor fieldDescriptor, Object obj) throws IOException {
        encodeValue(fieldDescriptor, obj, true);
        return this;
    }

    /**
     * Null writes nothing. With skipDefault set, empty strings, empty byte arrays and zero numbers
     * are omitted.
     */
    public final void encodeValue(encoders.FieldDescriptor field, Object value, boolean skipDefault) throws IOException {
        if (value != null) {
            if (value instanceof CharSequence) {
                CharSequence strVal = (CharSequence) value;
                if (!skipDefault || strVal.length() != 0) {
                    // wire type 2: length-delimited
                    writeVarint32(fieldNumber(field) << 3 | 2);
                    byte[] bytes = strVal.toString().getBytes(UTF_8);
                    writeVarint32(bytes.length);
                    out.write(bytes);
                    return;
                }
            } else if (value instanceof Collection) {
                // Elements are written as repeated fields with skipDefault false, so zeros and
                // empty strings inside a list are kept. An empty collection writes nothing.
                for (Object element : (Collection) value) {
                    encodeValue(field, element, false);
                }
            } else if (value instanceof Map) {
                for (Map.Entry entry : (Set<Map.Entry>) ((Map) value).entrySet()) {
                    encodeNested(DEFAULT_ENCODER, field, entry, false);
                }
            } else {
                if (value instanceof Double) {
                    double doubleVal = (Double) value;
                    if (!skipDefault || doubleVal != 0.0) {
                        // wire type 1: 64-bit
                        writeVarint32(fieldNumber(field) << 3 | 1);
                        out.write(ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putDouble(doubleVal).array());
                    }
                    return;
                }
                if (value instanceof Float) {
                    float floatVal = (Float) value;
                    if (!skipDefault || floatVal != 0.0F) {
                        // wire type 5: 32-bit
                        writeVarint32(fieldNumber(field) << 3 | 5);
                        out.write(ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putFloat(floatVal).array());
                    }
                    return;
                }
                // Other numbers go through longValue as wire type 0. A negative int is
                // sign-extended, so -1 takes ten bytes.
                if (value instanceof Number) {
                    long longValue = ((Number) value).longValue();
                    if (!skipDefault || longValue != 0L) {
                        Protobuf fieldDesc = (Protobuf) field.properties.get(Protobuf.class);
                        if (fieldDesc == null) {
                            throw new encoders.EncodingException("Field has no @Protobuf config");
                        }
                        writeVarint32(((ProtobufConfig) fieldDesc).tag << 3);
                        writeVarint64(longValue);
                    }
                    return;
                }
                if (value instanceof Boolean) {
                    encodeVarintField(field, ((Boolean) value).booleanValue() ? 1 : 0, skipDefault);
                    return;
                }
                // Lookup order is exact-class object encoders, then value encoders, then
                // ProtoEnum, then Enum ordinal, then the fallback. Subclasses do not match the
                // maps.
                if (!(value instanceof byte[])) {
                    Class<?> cls = value.getClass();
                    app.providers.ui.ObjectEncoder objectEncoder = (app.providers.ui.ObjectEncoder) this.objectEncoders.get(cls);
                    if (objectEncoder != null) {
                        encodeNested(objectEncoder, field, value, skipDefault);
                        return;
                    }
                    Class<?> cls2 = value.getClass();
                    encoders.Encoder valueEncoder = (encoders.ValueEncoder) this.valueEncoders.get(cls2);
                    if (valueEncoder != null) {
                        // The single shared writer is reset before each use, so it reports this
                        // field and skip flag rather than those of an earlier value.
                        FieldContextWriter receiver = this.valueEncoder;
                        receiver.encoded = false;
                        receiver.field = field;
                        receiver.skipDefault = skipDefault;
                        valueEncoder.encode(value, receiver);
                        return;
                    }
                    // Enums always skip a zero number, even inside collections where skipDefault
                    // is false.
                    if (value instanceof ProtoEnum) {
                        encodeVarintField(field, ((ProtoEnum) value).getNumber(), true);
                        return;
                    }
                    if (value instanceof Enum) {
                        encodeVarintField(field, ((Enum) value).ordinal(), true);
                        return;
                    }
                    encodeNested(this.fallbackEncoder, field, value, skipDefault);
                    return;
                }
                byte[] byteVal = (byte[]) value;
                if (!skipDefault || byteVal.length != 0) {
                    writeVarint32(fieldNumber(field) << 3 | 2);
                    writeVarint32(byteVal.length);
                    out.write(byteVal);
                    return;
                }
            }
        }
    }

    /**
     * Zero is always omitted here, with no skip flag involved.
     */
    @Override
    public final encoders.ObjectEncoderContext add(encoders.FieldDescriptor fieldDescriptor, long value) throws IOException {
        if (value != 0L) {
            Protobuf fieldDesc = (Protobuf) fieldDescriptor.properties.get(Protobuf.class);
            if (fieldDesc == null) {
                throw new encoders.EncodingException("Field has no @Protobuf config");
            }
            writeVarint32(((ProtobufConfig) fieldDesc).tag << 3);
            writeVarint64(value);
        }
        return this;
    }

    /**
     * Unlike the long path, a negative int is written as its 32-bit pattern: -1 takes five bytes,
     * not ten.
     */
    public final void encodeVarintField(encoders.FieldDescriptor fieldDescriptor, int i, boolean z) throws IOException {
        if (!z || i != 0) {
            Protobuf fieldDesc = (Protobuf) fieldDescriptor.properties.get(Protobuf.class);
            if (fieldDesc == null) {
                throw new encoders.EncodingException("Field has no @Protobuf config");
            }
            writeVarint32(((ProtobufConfig) fieldDesc).tag << 3);
            writeVarint32(i);
        }
    }

    /**
     * The encoder runs twice, once to measure and once to write, so it must produce the same bytes
     * both times. With z set, a nested message that encodes to nothing is left out entirely.
     */
    public final void encodeNested(app.providers.ui.ObjectEncoder objectEncoder, encoders.FieldDescriptor fieldDescriptor, Object obj,
            boolean z) throws IOException {
        // first pass only counts the encoded size so the length prefix can be written
        CountingOutputStream countingOutputStream = new CountingOutputStream(0);
        countingOutputStream.length = 0L;
        long length;
        try {
            OutputStream output = this.out;
            this.out = countingOutputStream;
            try {
                objectEncoder.encode(obj, this);
            } finally {
                // out is restored even if the encoder throws, so later writes never land in the
                // counting stream.
                this.out = output;
            }
            length = countingOutputStream.length;
        } catch (Throwable e) {
            try {
                countingOutputStream.close();
            } catch (Throwable e1) {
                e.addSuppressed(e1);
            }
            throw e;
        }
        countingOutputStream.close();
        if (z && length == 0L) {
            return;
        }
        writeVarint32(fieldNumber(fieldDescriptor) << 3 | 2);
        writeVarint64(length);
        objectEncoder.encode(obj, this);
    }

    /**
     * Seven bits per byte, low group first, with the high bit set on every byte but the last. For
     * example, 300 gives 0xAC 0x02. The unsigned shift also ends the loop for negative values.
     */
    public final void writeVarint32(int value) throws IOException {
        int low;
        while (true) {
            low = value & 0x7f;
            if ((value & ~0x7f) == 0L) {
                break;
            }
            out.write(low | 0x80);
            value >>>= 7;
        }
        out.write(low);
    }

    /**
     * Same scheme for 64 bits, at most ten bytes.
     */
    public final void writeVarint64(long value) throws IOException {
        int low;
        while (true) {
            low = (int) value & 0x7f;
            if ((~0x7fL & value) == 0L) {
                break;
            }
            out.write(low | 0x80);
            value >>>= 7;
        }
        out.write(low);
    }
}
