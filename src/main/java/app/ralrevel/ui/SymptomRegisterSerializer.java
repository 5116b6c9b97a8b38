/*
 * Converts SymptomRegister to and from a structured encoding with two required elements: userId at
 * index 0 as a nullable long and userName at index 1 as a string. A single shared instance owns
 * the descriptor, which is built once in the static block. Decoding reads elements in whatever
 * order the decoder reports them, records each one in a bit mask, and leaves the required-field
 * check to SymptomRegister's mask constructor. Encoding writes both elements in index order.
 */
package app.ralrevel.ui;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class SymptomRegisterSerializer implements GeneratedSerializer {
    public static final SymptomRegisterSerializer INSTANCE;

    private static final SerialDescriptor descriptor;

    public SymptomRegisterSerializer() {
    }

    static {
        SymptomRegisterSerializer symptomRegisterSerializer = new SymptomRegisterSerializer();
        INSTANCE = symptomRegisterSerializer;
        // The descriptor's serial name and its two non-optional elements set the field names and
        // count that encoders and decoders rely on. A new field needs an element added here and a
        // serializer at the same position in childSerializers.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("net.elrivex.mysos.feature.my_karte.record.RalreVelGraph.SymptomRegister", symptomRegisterSerializer, 2);
        pluginGeneratedSerialDescriptor.addElement("userId", false);
        pluginGeneratedSerialDescriptor.addElement("userName", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE), StringSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        Long userId = null;
        boolean reading = true;
        String userName = null;
        int seenMask = 0;
        while (reading) {
            // Index -1 ends the structure, and any index beyond 1 is rejected with
            // UnknownFieldException.
            int index = compositeDecoder.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    // A repeated element overwrites the earlier value, and the mask bit is set
                    // either way.
                    userId = compositeDecoder.decodeNullableSerializableElement(descriptor, 0, LongSerializer.INSTANCE, userId);
                    seenMask |= 1;
                    break;
                case 1:
                    userName = compositeDecoder.decodeStringElement(descriptor, 1);
                    seenMask |= 2;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        compositeDecoder.endStructure(descriptor);
        // Input that holds only userName leaves seenMask at 2, so the constructor throws the
        // missing-field exception instead of building an object with a null name.
        return new SymptomRegister(seenMask, userId, userName);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        SymptomRegister symptomRegister = (SymptomRegister) value;
        Intrinsics.checkNotNullParameter(symptomRegister, "value");
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
        compositeEncoder.encodeNullableSerializableElement(descriptor, 0, LongSerializer.INSTANCE, symptomRegister.userId);
        compositeEncoder.encodeStringElement(descriptor, 1, symptomRegister.userName);
        compositeEncoder.endStructure(descriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
