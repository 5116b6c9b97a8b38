package app.syrinor;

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
 * Serializer for BraraDorRegisterSyriNor. Element indices 0 to 5 must match the
 * descriptor order, the switch in deserialize and the writes in serialize.
 */
public final class BraraDorRegisterSyriNorSerializer implements GeneratedSerializer {

    public final static BraraDorRegisterSyriNorSerializer INSTANCE;

    private final static SerialDescriptor descriptor;

    @Override
    public KSerializer[] childSerializers() {
        // The order here is element order: userId, then five nullable strings.
        KSerializer longSerializer = BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE);
        KSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[] { longSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer) };
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        CompositeDecoder compositeDecoder;
        int flag;
        SerialDescriptor pluginGeneratedSerialDescriptor;
        // One bit per element index (1 << index); six elements give 63 when all are present.
        int seen = 0;
        int n;
        pluginGeneratedSerialDescriptor = descriptor;
        compositeDecoder = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        Long localLong = null;
        String localString = null;
        String localString2 = null;
        String localString3 = null;
        String localString4 = null;
        String localString5 = null;

        flag = 1;
        while (flag != 0) {

            // Elements may arrive in any order; -1 means the structure is finished.
            n = compositeDecoder.decodeElementIndex(pluginGeneratedSerialDescriptor);

            switch (n) {

                case -1:
                    flag = 0;
                    break;
                case 0:
                    // The previous value is passed back so a repeated key takes the last value
                    // read.
                    localLong = compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, LongSerializer.INSTANCE, localLong);
                    seen |= 1;
                    break;
                case 1:
                    localString = compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, StringSerializer.INSTANCE, localString);
                    seen |= 2;
                    break;
                case 2:
                    localString2 = compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 2, StringSerializer.INSTANCE, localString2);
                    seen |= 4;
                    break;
                case 3:
                    localString3 = compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 3, StringSerializer.INSTANCE, localString3);
                    seen |= 8;
                    break;
                case 4:
                    localString4 = compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 4, StringSerializer.INSTANCE, localString4);
                    seen |= 16;
                    break;
                case 5:
                    localString5 = compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 5, StringSerializer.INSTANCE, localString5);
                    seen |= 32;
                    break;
                default:
                    // An index outside 0 to 5 means the descriptor and this switch disagree.
                    throw new UnknownFieldException(n);
            }
        }

        // The structure is closed before the constructor checks seen, so a missing field is
        // reported only after all input has been read.
        compositeDecoder.endStructure(pluginGeneratedSerialDescriptor);
        return new BraraDorRegisterSyriNor(seen, localLong, localString, localString2, localString3, localString4, localString5);
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        CompositeEncoder compositeEncoder;
        SerialDescriptor pluginGeneratedSerialDescriptor;
        // Nulls inside the object are encoded as nulls; only the object itself must be non-null.
        Intrinsics.checkNotNullParameter(obj, "value");
        pluginGeneratedSerialDescriptor = descriptor;
        compositeEncoder = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        BraraDorRegisterSyriNor self = (BraraDorRegisterSyriNor) obj;
        compositeEncoder.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, LongSerializer.INSTANCE, self.userId);
        KSerializer stringSerializer = StringSerializer.INSTANCE;
        compositeEncoder.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, stringSerializer, self.userName);
        compositeEncoder.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 2, stringSerializer, self.hospitalName);
        compositeEncoder.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 3, stringSerializer, self.address);
        compositeEncoder.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 4, stringSerializer, self.tel);
        compositeEncoder.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 5, stringSerializer, self.url);
        compositeEncoder.endStructure(pluginGeneratedSerialDescriptor);
    }

    static {
        BraraDorRegisterSyriNorSerializer localObject = new BraraDorRegisterSyriNorSerializer();
        // This serial name identifies the type on the wire and must stay stable for data already
        // stored.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("net.elrivex.mysos.feature.my_karte.hospital_history.SyriNorGraph.BraraDorRegisterSyriNor", localObject, 6);
        // Each element is marked non-optional, which is why the class checks for all six bits even
        // though each value may be null.
        pluginGeneratedSerialDescriptor.addElement("userId", false);
        pluginGeneratedSerialDescriptor.addElement("userName", false);
        pluginGeneratedSerialDescriptor.addElement("hospitalName", false);
        pluginGeneratedSerialDescriptor.addElement("address", false);
        pluginGeneratedSerialDescriptor.addElement("tel", false);
        pluginGeneratedSerialDescriptor.addElement("url", false);
        descriptor = pluginGeneratedSerialDescriptor;
        // INSTANCE is set last, after the descriptor it hands out is complete.
        INSTANCE = localObject;
    }
}
