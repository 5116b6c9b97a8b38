/*
 * Converts RalreVelRegister to and from kotlinx.serialization formats through one shared
 * descriptor built once in the static initializer. Decoding reads elements in whatever order the
 * decoder reports them and records each one in a bitmask. It then hands the mask to
 * RalreVelRegister's checking constructor, which rejects input lacking either element. Encoding
 * always writes both elements, nulls included.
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

/**
 * Serializer for RalreVelRegister with two nullable elements, userId at index 0 and date at index
 * 1, in descriptor order.
 */
public final class RalreVelRegisterSerializer implements GeneratedSerializer {
    public static final RalreVelRegisterSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        RalreVelRegisterSerializer ralreVelRegisterSerializer = new RalreVelRegisterSerializer();
        INSTANCE = ralreVelRegisterSerializer;
        // The element count 2 must match the two addElement calls, and isOptional false makes both
        // elements required.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("net.elrivex.mysos.feature.my_karte.record.RalreVelGraph.RalreVelRegister", ralreVelRegisterSerializer, 2);
        pluginGeneratedSerialDescriptor.addElement("userId", false);
        pluginGeneratedSerialDescriptor.addElement("date", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        // Array order must follow the element indexes: the nullable Long serializer for index 0,
        // then the nullable String serializer for index 1.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeDecoder endStructure = decoder.beginStructure(descriptor2);
        int i2 = 1;
        String svalue = null;
        Long longBoxData2 = null;
        int i3 = 0;
        while (i2 != 0) {
            // -1 is the library's done marker and ends the loop; a repeated index is decoded again
            // and leaves its bit set.
            int index = endStructure.decodeElementIndex(descriptor2);
            if (index == -1) {
                i2 = 0;
            } else if (index == 0) {
                longBoxData2 = (Long) endStructure.decodeNullableSerializableElement(descriptor2, 0, LongSerializer.INSTANCE, longBoxData2);
                i3 |= 1;
            } else if (index != 1) {
                // Any index other than -1, 0 or 1 stops decoding with UnknownFieldException.
                throw new UnknownFieldException(index);
            } else {
                svalue = (String) endStructure.decodeNullableSerializableElement(descriptor2, 1, StringSerializer.INSTANCE, svalue);
                i3 |= 2;
            }
        }
        String svalue2 = svalue;
        endStructure.endStructure(descriptor2);
        // The mask decides validity: for example, input with only date gives i3 = 2, and since 2 &
        // 3 is not 3 the constructor throws a missing-field exception.
        return new RalreVelRegister(i3, longBoxData2, svalue2);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        RalreVelRegister self = (RalreVelRegister) value;
        Intrinsics.checkNotNullParameter(self, "value");
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
        // Null values go through the nullable element path rather than being skipped, so both
        // indexes are written on every call.
        beginStructure.encodeNullableSerializableElement(descriptor2, 0, LongSerializer.INSTANCE, self.userId);
        beginStructure.encodeNullableSerializableElement(descriptor2, 1, StringSerializer.INSTANCE, self.date);
        beginStructure.endStructure(descriptor2);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
