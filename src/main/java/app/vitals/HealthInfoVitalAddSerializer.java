/*
 * Reads and writes a HealthInfoVitalAdd as a structure of three elements: a nullable Long userId
 * at index 0, a String userName at 1 and a boolean isMe at 2. The static block registers these
 * names in index order. serialize, deserialize and childSerializers rely on the same order, so any
 * change to the elements must be made in all four places.
 */
package app.vitals;

import builtins.Serializers;
import descriptors.Descriptor;
import encoding.InputReader;
import encoding.OutputWriter;
import encoding.StructureReader;
import encoding.StructureWriter;
import errors.UnknownFieldError;
import generated.BooleanCodec;
import generated.ClassDescriptor;
import generated.GeneratedCodec;
import generated.LongCodec;
import generated.StringCodec;
import lang.Checks;
import serialization.Serializer;

public final class HealthInfoVitalAddSerializer implements GeneratedCodec {
    public static final HealthInfoVitalAddSerializer INSTANCE = new HealthInfoVitalAddSerializer();
    private static final Descriptor descriptor;

    static {
        ClassDescriptor classDescriptor = new ClassDescriptor("net.elrivex.mysos.feature.my_karte.health_info.HealthInfoGraph.HealthInfoVitalAdd", INSTANCE, 3);
        classDescriptor.addElement("userId", false);
        classDescriptor.addElement("userName", false);
        classDescriptor.addElement("isMe", false);
        descriptor = classDescriptor;
    }

    @Override
    public final Object deserialize(InputReader decoder) {
        Descriptor serialDescriptor = descriptor;
        StructureReader reader = decoder.beginStructure(serialDescriptor);
        // Decoding loops over element indices in whatever order the reader supplies them, until
        // the reader returns -1.
        int reading = 1;
        // Records which elements were read: bit 0 for userId, bit 1 for userName and bit 2 for
        // isMe. The mask is passed to the constructor, so input holding only userName and isMe
        // gives 6 and leaves userId null.
        int mask = 0;
        boolean isMe = false;
        Long userId = null;
        String userName = null;
        while (reading != 0) {
            int index = reader.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                reading = 0;
            } else if (index == 0) {
                userId = (Long) reader.decodeNullable(serialDescriptor, 0, LongCodec.INSTANCE, userId);
                mask |= 1;
            } else if (index == 1) {
                userName = reader.decodeString(serialDescriptor, 1);
                mask |= 2;
            } else {
                if (index != 2) {
                    // Any index other than 0, 1, 2 or -1 is rejected.
                    throw new UnknownFieldError(index);
                }
                isMe = reader.decodeBoolean(serialDescriptor, 2);
                mask |= 4;
            }
        }
        reader.endStructure(serialDescriptor);
        return new HealthInfoVitalAdd(mask, userId, userName, isMe);
    }

    @Override
    public final Descriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(OutputWriter encoder, Object obj) {
        HealthInfoVitalAdd value = (HealthInfoVitalAdd) obj;
        Checks.checkParameter(value, "value");
        Descriptor serialDescriptor = descriptor;
        StructureWriter writer = encoder.beginStructure(serialDescriptor);
        // Every element is written in index order, including a null userId through the nullable
        // Long codec.
        writer.encodeNullable(serialDescriptor, 0, LongCodec.INSTANCE, value.userId);
        writer.encodeString(serialDescriptor, 1, value.userName);
        writer.encodeBoolean(serialDescriptor, 2, value.isMe);
        writer.endStructure(serialDescriptor);
    }

    @Override
    public final Serializer[] childSerializers() {
        // The order must match the element indices declared in the descriptor.
        return new Serializer[]{Serializers.nullable(LongCodec.INSTANCE), StringCodec.INSTANCE, BooleanCodec.INSTANCE};
    }
}
