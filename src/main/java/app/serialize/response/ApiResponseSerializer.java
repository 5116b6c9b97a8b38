/*
 * Converts ApiResponse to and from a structured format through the codec interfaces and delegates
 * the nested status object to StatusSerializer. Both directions open a structure on the shared
 * one-element descriptor, handle element 0 and close the structure. Decoding records which
 * elements it has seen in a bitmask, which the ApiResponse constructor then checks.
 */
package app.serialize.response;

import app.serialize.codec.CompositeDecoder;
import app.serialize.codec.CompositeEncoder;
import app.serialize.codec.Decoder;
import app.serialize.codec.Encoder;

import descriptors.SerialDescriptor;

import app.json.UnknownFieldException;

import internal.GeneratedSerializer;
import internal.PluginGeneratedSerialDescriptor;

import jvm.Intrinsics;

import serialization.KSerializer;

public final class ApiResponseSerializer implements GeneratedSerializer {

    public static final ApiResponseSerializer INSTANCE = new ApiResponseSerializer();

    private static final SerialDescriptor descriptor;

    static {
        // Registers one element, named status, as non-optional, so it is required.
        PluginGeneratedSerialDescriptor serialDescriptor =
                new PluginGeneratedSerialDescriptor("net.elrivex.mysos.core.data.network.serialize.response.common.ApiResponse", INSTANCE, 1);

        serialDescriptor.addElement("status", false);

        descriptor = serialDescriptor;
    }



    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor1 = descriptor;
        CompositeDecoder crompositeDecoder = decoder.beginStructure(serialDescriptor1);

        int serializableElement = 0;
        Status2 status2 = null;

        // Loops until decodeElementIndex returns -1. Input with only status yields index 0 and
        // then -1, so the mask ends at 1 and construction succeeds. An empty object leaves the
        // mask at 0, and the constructor rejects it.
        int decoding = 1;
        while (decoding != 0) {
            int elementIndex = crompositeDecoder.decodeElementIndex(serialDescriptor1);

            if (elementIndex != -1) {
                if (elementIndex != 0) {
                    throw new UnknownFieldException(elementIndex);
                }

                // The value read so far, null at first, is passed back in, so a repeated status
                // element is read against the earlier one.
                status2 = (Status2) crompositeDecoder.decodeSerializableElement(serialDescriptor1, 0, StatusSerializer.INSTANCE, status2);
                serializableElement = serializableElement | 1;
                continue;
            }
            decoding = 0;
        }

        crompositeDecoder.endStructure(serialDescriptor1);
        return new ApiResponse(serializableElement, status2);
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{StatusSerializer.INSTANCE};
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ApiResponse apiResponse = (ApiResponse) obj;
        Intrinsics.checkNotNullParameter(apiResponse, "value");

        SerialDescriptor serialDescriptor1 = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor1);

        // Element 0 is written unconditionally because the descriptor marks it as required.
        compositeEncoder.encodeSerializableElement(serialDescriptor1, 0, StatusSerializer.INSTANCE, apiResponse.status);
        compositeEncoder.endStructure(serialDescriptor1);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
