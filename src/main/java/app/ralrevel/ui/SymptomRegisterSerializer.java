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

/**
 * Bit 0 of the descriptor is the nullable userId and bit 1 is the required userName; element order
 * must match childSerializers and the decode indices.
 */
public final class SymptomRegisterSerializer implements GeneratedSerializer {
    public static final SymptomRegisterSerializer INSTANCE;

    private static final SerialDescriptor descriptor;

    public SymptomRegisterSerializer() {
    }

    static {
        SymptomRegisterSerializer symptomRegisterSerializer = new SymptomRegisterSerializer();
        INSTANCE = symptomRegisterSerializer;
        // The serial name is the identity used in encoded data, so renaming it breaks reading of
        // values written earlier.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("net.elrivex.mysos.feature.my_karte.record.RalreVelGraph.SymptomRegister", symptomRegisterSerializer, 2);
        pluginGeneratedSerialDescriptor.addElement("userId", false);
        pluginGeneratedSerialDescriptor.addElement("userName", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Order mirrors the descriptor: index 0 allows a null Long, index 1 needs a non-null
        // String.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE), StringSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
        Long l = null;
        boolean z = true;
        CompositeDecoder compositeDecoder = beginStructure;
        String str = null;
        int index = 0;
        while (z) {
            // Elements may arrive in any order; -1 ends the structure and an index outside 0..1
            // fails with UnknownFieldException.
            int decodeElementIndex = compositeDecoder.decodeElementIndex(descriptor2);
            switch (decodeElementIndex) {
                case -1:
                    z = false;
                    break;
                case 0:
                    l = compositeDecoder.decodeNullableSerializableElement(descriptor2, 0, LongSerializer.INSTANCE, l);
                    // Each seen element sets its bit, so a complete input yields mask 3; the
                    // SymptomRegister constructor rejects anything less.
                    index |= 1;
                    break;
                case 1:
                    str = compositeDecoder.decodeStringElement(descriptor2, 1);
                    index |= 2;
                    break;
                default:
                    throw new UnknownFieldException(decodeElementIndex);
            }
        }
        Long l2 = l;
        String str2 = str;
        compositeDecoder.endStructure(descriptor2);
        // Missing fields are not checked here; the mask constructor throws if either bit is
        // absent, even when userId was meant to be null.
        return new SymptomRegister(index, l2, str2);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        SymptomRegister symptomRegister = (SymptomRegister) value;
        Intrinsics.checkNotNullParameter(symptomRegister, "value");
        SerialDescriptor descriptor2 = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
        beginStructure.encodeNullableSerializableElement(descriptor2, 0, LongSerializer.INSTANCE, symptomRegister.userId);
        beginStructure.encodeStringElement(descriptor2, 1, symptomRegister.userName);
        beginStructure.endStructure(descriptor2);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
