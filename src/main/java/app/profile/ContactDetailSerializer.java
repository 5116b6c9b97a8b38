/*
 * Converts ContactDetail to and from a structured encoding of three elements: 0 for index, 1 for
 * id and 2 for a nullable userName. One descriptor, built in the static initializer, serves both
 * directions, and childSerializers lists the element serializers in that same index order.
 * Decoding accepts elements in whatever order the decoder reports them. It leaves the check that
 * all three arrived to the ContactDetail decoding constructor.
 */
package app.profile;

import descriptors.SerialDescriptor;

import app.serialize.codec.CompositeDecoder;
import app.serialize.codec.Decoder;
import app.serialize.codec.Encoder;
import encoding.StructureEncoder;

import internal.GeneratedSerializer;
import internal.IntSerializer;
import internal.LongSerializer;
import internal.PluginGeneratedSerialDescriptor;
import internal.StringSerializer;

import intrinsics.Intrinsics;

import app.json.UnknownFieldException;

import serialization.KSerializer;

import serializers.SerializerUtils;

public final class ContactDetailSerializer implements GeneratedSerializer {
    /**
     * Declared before the static block, so it is already set when passed to the descriptor
     * constructor. Java runs static initializers in textual order, so moving this below the block
     * would pass null.
     */
    public static final ContactDetailSerializer INSTANCE = new ContactDetailSerializer();
    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer nullableStringSerializer = SerializerUtils.nullable(StringSerializer.INSTANCE);
        return new KSerializer[]{IntSerializer.INSTANCE, LongSerializer.INSTANCE, nullableStringSerializer};
    }

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("net.elrivex.mysos.feature.my_page.profile.ProfileGraph.ContactDetail", INSTANCE, 3);
        // Every element is added with false, so none counts as optional, which matches the mask of
        // 7 the decoding constructor demands.
        pluginGeneratedSerialDescriptor.addElement("index", false);
        pluginGeneratedSerialDescriptor.addElement("id", false);
        pluginGeneratedSerialDescriptor.addElement("userName", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        ContactDetail contactDetail = (ContactDetail) value;
        Intrinsics.checkNotNullParameter(contactDetail, "value");
        SerialDescriptor descriptor2 = ContactDetailSerializer.descriptor;
        StructureEncoder structureEncoder = encoder.beginStructure(descriptor2);
        structureEncoder.encodeIntAt(0, contactDetail.index, descriptor2);
        structureEncoder.encodeLongElement(descriptor2, 1, contactDetail.id);
        // userName goes through the nullable element path, so a null name is written rather than
        // rejected.
        structureEncoder.encodeNullableSerializableElement(descriptor2, 2, StringSerializer.INSTANCE, contactDetail.userName);
        structureEncoder.endStructure(descriptor2);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = ContactDetailSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor2);
        // bit mask of the elements that were read
        int seen = 0;
        int index = 0;
        long id = 0L;
        String userName = null;
        boolean z = true;
        while (z) {
            // The decoder reports -1 once no elements remain; any other value outside 0 to 2
            // raises UnknownFieldException.
            int elementIndex = compositeDecoder.decodeElementIndex(descriptor2);
            if (elementIndex != -1) {
                if (elementIndex != 0) {
                    if (elementIndex != 1) {
                        if (elementIndex != 2) {
                            throw new UnknownFieldException(elementIndex);
                        }
                        // A repeated element simply overwrites the earlier value, here and in the
                        // two branches below.
                        userName = (String) compositeDecoder.decodeNullableSerializableElement(descriptor2, 2, StringSerializer.INSTANCE, userName);
                        seen |= 4;
                        continue;
                    }
                    id = compositeDecoder.decodeLongElement(descriptor2, 1);
                    seen |= 2;
                    continue;
                }
                index = compositeDecoder.decodeIntElement(descriptor2, 0);
                seen |= 1;
                continue;
            }
            z = false;
        }
        compositeDecoder.endStructure(descriptor2);
        // The zero and null defaults never reach a finished object. If any element was absent, its
        // bit is missing and the constructor throws; for example, input with only id and userName
        // gives seen = 6.
        return new ContactDetail(id, userName, seen, index);
    }
}
