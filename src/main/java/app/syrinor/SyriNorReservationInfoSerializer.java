/*
 * Converts SyriNorReservationInfo to and from kotlinx.serialization structures through one shared
 * INSTANCE and a static descriptor of four elements: hospitalId, userId, userName and isParent at
 * indices 0 to 3. hospitalId and isParent are primitives handled by the long and boolean element
 * calls, while userId and userName are nullable and go through nullable serializable elements.
 * deserialize collects elements in any order the decoder yields them. It then passes the values
 * with a mask of the indices seen to the SyriNorReservationInfo constructor.
 */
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
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class SyriNorReservationInfoSerializer implements GeneratedSerializer {

    /**
     * INSTANCE precedes the static block, so it is already set when the descriptor is built with
     * it.
     */
    public static final SyriNorReservationInfoSerializer INSTANCE = new SyriNorReservationInfoSerializer();

    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("net.elrivex.mysos.feature.my_karte.hospital_history.SyriNorGraph.SyriNorReservationInfo",
                INSTANCE, 4);
        pluginDescriptor.addElement("hospitalId", false);
        pluginDescriptor.addElement("userId", false);
        pluginDescriptor.addElement("userName", false);
        // The order of the addElement calls fixes the indices used in deserialize and serialize,
        // and false marks each element as not optional.
        pluginDescriptor.addElement("isParent", false);
        descriptor = pluginDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        LongSerializer longSerializer = LongSerializer.INSTANCE;
        // Entries follow the element indices. hospitalId uses the plain LongSerializer because it
        // is a primitive long, while userId uses the nullable wrapper of the same serializer.
        return new KSerializer[]{longSerializer, BuiltinSerializersKt.getNullable(longSerializer), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BooleanSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        boolean reading = true;
        Long userId = null;
        // Bits 0 to 3 mark hospitalId, userId, userName and isParent as read. The constructor of
        // SyriNorReservationInfo receives the mask.
        int seenMask = 0;
        // Absent primitives reach the constructor with their defaults, hospitalId 0 and isParent
        // false. For example, input with only userId and userName gives seenMask 2 | 4 = 6.
        boolean isParent = false;
        long hospitalId = 0;
        String userName = null;
        while (reading) {
            int index = compositeDecoder.decodeElementIndex(descriptor);
            if (index != -1) {
                if (index == 0) {
                    hospitalId = compositeDecoder.decodeLongElement(descriptor, 0);
                    seenMask |= 1;
                } else if (index == 1) {
                    userId = compositeDecoder.decodeNullableSerializableElement(descriptor, 1, LongSerializer.INSTANCE, userId);
                    seenMask |= 2;
                } else if (index == 2) {
                    userName = compositeDecoder.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, userName);
                    seenMask |= 4;
                } else {
                    // Any index other than 0 to 3, or the -1 handled below, throws
                    // UnknownFieldException.
                    if (index != 3) {
                        throw new UnknownFieldException(index);
                    }
                    isParent = compositeDecoder.decodeBooleanElement(descriptor, 3);
                    seenMask |= 8;
                }
            } else {
                reading = false;
            }
        }
        compositeDecoder.endStructure(descriptor);
        // Complete input gives seenMask 15, that is 1 + 2 + 4 + 8.
        return new SyriNorReservationInfo(seenMask, hospitalId, userId, userName, isParent);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        SyriNorReservationInfo syriNorReservationInfo = (SyriNorReservationInfo) value;
        Intrinsics.checkNotNullParameter(syriNorReservationInfo, "value");
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
        // All four elements are written in index order, with nulls written rather than skipped.
        compositeEncoder.encodeLongElement(descriptor, 0, syriNorReservationInfo.hospitalId);
        compositeEncoder.encodeNullableSerializableElement(descriptor, 1, LongSerializer.INSTANCE, syriNorReservationInfo.userId);
        compositeEncoder.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, syriNorReservationInfo.userName);
        compositeEncoder.encodeBooleanElement(descriptor, 3, syriNorReservationInfo.isParent);
        compositeEncoder.endStructure(descriptor);
    }
}
