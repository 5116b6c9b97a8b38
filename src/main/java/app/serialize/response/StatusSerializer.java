/*
 * Converts Status2 to and from a structured format, using a four-element descriptor ordered
 * status, type, code, message. Decoding walks the element indexes, stores each value and sets the
 * matching bit. It then hands the values and the mask to the Status2 constructor, which applies
 * the defaults and the required check. Encoding always writes status, and writes each optional
 * field only when it is non-null or the encoder asks for defaults. The serializer for the message
 * list comes lazily from Status2.childSerializers.
 */
package app.serialize.response;

import app.serialize.codec.CompositeDecoder;
import app.serialize.codec.CompositeEncoder;
import app.serialize.codec.Decoder;
import app.serialize.codec.Encoder;

import app.chat.q6_2;

import core.Lazy;

import descriptors.SerialDescriptor;

import app.json.UnknownFieldException;

import internal.GeneratedSerializer;
import internal.IntSerializer;
import internal.PluginGeneratedSerialDescriptor;
import internal.StringSerializer;

import java.util.List;

import jvm.Intrinsics;

import serialization.KSerializer;

public final class StatusSerializer implements GeneratedSerializer {

    public static final StatusSerializer INSTANCE = new StatusSerializer();

    private static final SerialDescriptor descriptor;

    static {
        // The boolean passed with each name marks the element as optional; only status is
        // required, which matches bit 1 in the Status2 constructor.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("net.elrivex.mysos.core.data.network.serialize.response.common.Status", INSTANCE, 4);
        serialDescriptor.addElement("status", false);
        serialDescriptor.addElement("type", true);
        serialDescriptor.addElement("code", true);
        serialDescriptor.addElement("message", true);

        descriptor = serialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder crompositeDecoder = decoder.beginStructure(serialDescriptor);
        Lazy[] lazyArr = Status2.childSerializers;

        // Bits 1, 2, 4 and 8 record which of elements 0 to 3 appeared. The int starts at 0, but if
        // bit 1 stays clear the constructor rejects the result.
        int seenMask = 0;
        int decodeIntElement = 0;

        List<String> list = null;
        // nullableSerializableElement holds code (index 2) and nullableSerializableElement2 holds
        // type (index 1); the constructor call below passes them in that crossed order.
        String nullableSerializableElement = null;
        String nullableSerializableElement2 = null;

        int decoding = 1;
        while (decoding != 0) {
            // Input {status:3, message:["x"]} yields indices 0, 3 and then -1. seenMask becomes 1
            // and then 9, so the result has type and code null.
            int elementIndex = crompositeDecoder.decodeElementIndex(serialDescriptor);
            if (elementIndex == -1) {
                decoding = 0;
            } else {
                if (elementIndex != 0) {
                    if (elementIndex != 1) {
                        if (elementIndex != 2) {
                            if (elementIndex != 3) {
                                // Any index above 3 stops decoding with an exception; it is not
                                // skipped.
                                throw new UnknownFieldException(elementIndex);
                            }

                            // Index 3 uses the lazily created list serializer from slot 3 of
                            // Status2.childSerializers.
                            list = (List<String>) crompositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, (KSerializer) lazyArr[3].getValue(), list);
                            seenMask |= 8;
                        } else {

                            nullableSerializableElement = (String) crompositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, nullableSerializableElement);
                            seenMask |= 4;
                        }
                    } else {

                        nullableSerializableElement2 = (String) crompositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, nullableSerializableElement2);
                        seenMask |= 2;
                    }
                } else {
                    decodeIntElement = crompositeDecoder.decodeIntElement(serialDescriptor, 0);
                    seenMask |= 1;
                }
            }
        }

        crompositeDecoder.endStructure(serialDescriptor);
        return new Status2(seenMask, decodeIntElement, nullableSerializableElement2, nullableSerializableElement, list);
    }

    @Override
    public final KSerializer[] childSerializers() {
        Lazy[] lazyArr = Status2.childSerializers;
        KSerializer stringSerializer = StringSerializer.INSTANCE;
        // Slot 0 is the plain int serializer. The three optional slots pass through q6_2.b, and
        // the last one wraps the lazy message serializer.
        return new KSerializer[]{IntSerializer.INSTANCE, q6_2.b(stringSerializer), q6_2.b(stringSerializer), q6_2.b((KSerializer) lazyArr[3].getValue())};
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        Status2 status2 = (Status2) obj;
        Intrinsics.checkNotNullParameter(status2, "value");

        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        Lazy[] lazyArr = Status2.childSerializers;
        int status = status2.status;
        List<String> list = status2.message;
        String nullableSerializableElement = status2.code;
        String nullableSerializableElement2 = status2.type;

        // status has no default, so it is written first whatever its value.
        compositeEncoder.encodeIntElement(0, status, serialDescriptor);
        // A null type is skipped unless the encoder wants defaults. When it is skipped, decoding
        // leaves bit 2 clear and the field comes back null, as it was before encoding.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || nullableSerializableElement2 != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, nullableSerializableElement2);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || nullableSerializableElement != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, nullableSerializableElement);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 3) || list != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 3, (KSerializer) lazyArr[3].getValue(), list);
        }

        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
