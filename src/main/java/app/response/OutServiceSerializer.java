/*
 * Serializes and deserializes OutService, which has six elements. They are a service type, a
 * service name, an id string, an optional nullable staff id, and picture and diary flags.
 * deserialize reads elements in decoder order into locals, tracks them in a six-bit mask and
 * builds the OutService with the mask first. serialize writes every element in index order except
 * the staff id, which is skipped when null unless defaults are requested.
 */
package app.response;

import app.chat.BuiltinSerializersKt;
import descriptors.SerialDescriptor;
import app.serialize.codec.CompositeDecoder;
import app.serialize.codec.CompositeEncoder;
import app.serialize.codec.Decoder;
import app.serialize.codec.Encoder;
import internal.GeneratedSerializer;
import internal.IntSerializer;
import internal.LongSerializer;
import internal.PluginGeneratedSerialDescriptor;
import internal.StringSerializer;
import intrinsics.Intrinsics;
import app.json.UnknownFieldException;
import serialization.KSerializer;

public final class OutServiceSerializer implements GeneratedSerializer {
    public static final OutServiceSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        OutServiceSerializer outServiceSerializer = new OutServiceSerializer();
        INSTANCE = outServiceSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("net.elrivex.mysos.core.data.network.serialize.response.OutService", outServiceSerializer, 6);
        pluginGeneratedSerialDescriptor.addElement("servicetype", false);
        pluginGeneratedSerialDescriptor.addElement("servicename", false);
        pluginGeneratedSerialDescriptor.addElement("mysosoutid", false);
        // Only outservicestaffid is flagged true, meaning optional; the other five elements are
        // required.
        pluginGeneratedSerialDescriptor.addElement("outservicestaffid", true);
        pluginGeneratedSerialDescriptor.addElement("picture_flg", false);
        pluginGeneratedSerialDescriptor.addElement("diary_flg", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The staff id uses the nullable Long wrapper. Indexes 0, 4 and 5 share one IntSerializer,
        // and indexes 1 and 2 use StringSerializer.
        KSerializer nullable = BuiltinSerializersKt.nullable(LongSerializer.INSTANCE);
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        return new KSerializer[]{intSerializer, StringSerializer.INSTANCE, StringSerializer.INSTANCE, nullable, intSerializer, intSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        String serviceName = null;
        // Left null when outservicestaffid is absent. An absent staff id and an explicit null
        // therefore give the same value here, and only bit 8 of the mask tells them apart.
        Long outServiceStaffId = null;
        String mySosOutId = null;
        boolean reading = true;
        // bit mask of the elements that were read
        int seen = 0;
        int serviceType = 0;
        int diaryFlg = 0;
        int pictureFlg = 0;
        while (reading) {
            int index = beginStructure.decodeElementIndex(serialDescriptor);
            // Each case sets bit 1 << index. A full read gives 63, while a read without the
            // optional staff id gives 63 - 8 = 55.
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    serviceType = beginStructure.decodeIntElement(serialDescriptor, 0);
                    seen |= 1;
                    break;
                case 1:
                    serviceName = beginStructure.decodeStringElement(serialDescriptor, 1);
                    seen |= 2;
                    break;
                case 2:
                    mySosOutId = beginStructure.decodeStringElement(serialDescriptor, 2);
                    seen |= 4;
                    break;
                case 3:
                    outServiceStaffId = (Long) beginStructure.decodeNullableSerializableElement(serialDescriptor, 3, LongSerializer.INSTANCE, outServiceStaffId);
                    seen |= 8;
                    break;
                case 4:
                    pictureFlg = beginStructure.decodeIntElement(serialDescriptor, 4);
                    seen |= 16;
                    break;
                case 5:
                    diaryFlg = beginStructure.decodeIntElement(serialDescriptor, 5);
                    seen |= 32;
                    break;
                default:
                    // Indexes beyond 5 throw UnknownFieldException.
                    throw new UnknownFieldException(index);
            }
        }
        beginStructure.endStructure(serialDescriptor);
        // Arguments run mask, type, name, id, staff id, picture flag, diary flag. That matches the
        // element order, not the order in which the locals were declared.
        return new OutService(seen, serviceType, serviceName, mySosOutId, outServiceStaffId, pictureFlg, diaryFlg);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        OutService outService = (OutService) obj;
        Intrinsics.requireNotNullParam(outService, "value");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        int serviceType = outService.serviceType;
        Long outServiceStaffId = outService.outServiceStaffId;
        // encodeIntElement takes the index, the value and then the descriptor.
        beginStructure.encodeIntElement(0, serviceType, serialDescriptor);
        beginStructure.encodeStringElement(serialDescriptor, 1, outService.serviceName);
        beginStructure.encodeStringElement(serialDescriptor, 2, outService.mySosOutId);
        // the optional staff id is written only when set or when defaults are encoded
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 3) || outServiceStaffId != null) {
            // When defaults are requested and the staff id is null, an explicit null is written.
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 3, LongSerializer.INSTANCE, outServiceStaffId);
        }
        beginStructure.encodeIntElement(4, outService.pictureFlg, serialDescriptor);
        beginStructure.encodeIntElement(5, outService.diaryFlg, serialDescriptor);
        beginStructure.endStructure(serialDescriptor);
    }
}
