/*
 * Converts MynaPrescription to and from a structure of two required primitives: id as a long at
 * index 0 and exchange_no as an int at index 1. INSTANCE and the descriptor are created once in
 * the static initializer. Decoding keeps both values as primitives that default to 0 and ORs one
 * bit per element read into a seen mask. It then passes id, the mask and exchangeNo, in that
 * argument order, to the MynaPrescription constructor. Encoding always writes both values.
 */
package app.response;

import ao.SerialDescriptor;
import app.serialize.codec.CompositeDecoder;
import app.serialize.codec.CompositeEncoder;
import app.serialize.codec.Decoder;
import app.serialize.codec.Encoder;
import kotlin.jvm.internal.Intrinsics;
import co.GeneratedSerializer;
import co.IntSerializer;
import co.LongSerializer;
import co.PluginGeneratedSerialDescriptor;
import app.json.UnknownFieldException;
import yn.KSerializer;

public final class MynaPrescriptionSerializer implements GeneratedSerializer {
    public static final MynaPrescriptionSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        MynaPrescriptionSerializer mynaPrescriptionSerializer = new MynaPrescriptionSerializer();
        INSTANCE = mynaPrescriptionSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("net.elrivex.mysos.core.data.network.serialize.response.MynaPrescription", mynaPrescriptionSerializer, 2);
        pluginGeneratedSerialDescriptor.addElement("id", false);
        pluginGeneratedSerialDescriptor.addElement("exchange_no", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Long comes first and Int second, matching the element indexes.
        return new KSerializer[]{LongSerializer.INSTANCE, IntSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = MynaPrescriptionSerializer.descriptor;
        CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(descriptor);
        // Primitives cannot be null, so a missing element leaves 0 here, and only the seen mask
        // distinguishes absence from a real 0.
        long id = 0;
        int exchangeNo = 0;
        boolean running = true;
        int seen = 0;
        while (running) {
            // -1 ends the loop, 1 reads exchange_no, 0 reads id, and any other index throws
            // UnknownFieldException.
            int index = compositeDecoderBeginStructure.decodeElementIndex(descriptor);
            if (index == -1) {
                running = false;
            } else if (index != 0) {
                if (index != 1) {
                    throw new UnknownFieldException(index);
                }
                exchangeNo = compositeDecoderBeginStructure.decodeIntElement(descriptor, 1);
                seen |= 2;
            } else {
                id = compositeDecoderBeginStructure.decodeLongElement(descriptor, 0);
                seen |= 1;
            }
        }
        compositeDecoderBeginStructure.endStructure(descriptor);
        // For example, input with only id yields seen 1 and exchangeNo 0.
        return new MynaPrescription(id, seen, exchangeNo);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        MynaPrescription prescription = (MynaPrescription) value;
        Intrinsics.checkNotNullParameter(prescription, "value");
        SerialDescriptor serialDescriptor = MynaPrescriptionSerializer.descriptor;
        CompositeEncoder compositeEncoderBeginStructure = encoder.beginStructure(serialDescriptor);
        compositeEncoderBeginStructure.encodeLongElement(serialDescriptor, 0, prescription.id);
        // encodeIntElement takes the index first, the value second and the descriptor last, unlike
        // encodeLongElement above.
        compositeEncoderBeginStructure.encodeIntElement(1, prescription.exchangeNo, serialDescriptor);
        compositeEncoderBeginStructure.endStructure(serialDescriptor);
    }
}
