/*
 * Reads and writes FamilyDetail as a structure with one required long element, userId, at index 0.
 * The static block creates the single instance and its descriptor. deserialize collects the
 * element and leaves the presence check to the FamilyDetail constructor, and serialize writes
 * userId back at the same index.
 */
package family;

import app.json.UnknownFieldException;
import app.serialize.KSerializer;
import app.serialize.codec.CompositeDecoder;
import app.serialize.codec.CompositeEncoder;
import app.serialize.codec.Decoder;
import app.serialize.codec.Encoder;
import app.serialize.descriptors.SerialDescriptor;
import app.serialize.plugin.GeneratedSerializer;
import app.serialize.plugin.LongSerializer;
import app.serialize.plugin.PluginGeneratedSerialDescriptor;

public final class FamilyDetailSerializer implements GeneratedSerializer {
    public static final FamilyDetailSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        FamilyDetailSerializer familyDetailSerializer = new FamilyDetailSerializer();
        INSTANCE = familyDetailSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("net.elrivex.mysos.feature.my_page.family.FamilyGraph.FamilyDetail", familyDetailSerializer, 1);
        // false marks userId as not optional, matching the constructor's requirement that bit 0 be
        // set.
        pluginGeneratedSerialDescriptor.addElement("userId", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // One child serializer, in element order, for the long at index 0.
        return new KSerializer[]{LongSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(serialDescriptor);
        long j2 = 0;
        boolean z = true;
        int i2 = 0;
        // Loops until decodeElementIndex returns -1. Index 0 stores the long and sets i2 to 1, and
        // a repeated index 0 keeps the last value. Any other index throws UnknownFieldException.
        while (z) {
            int iDecodeElementIndex = compositeDecoderBeginStructure.decodeElementIndex(serialDescriptor);
            if (iDecodeElementIndex == -1) {
                z = false;
            } else {
                if (iDecodeElementIndex != 0) {
                    throw new UnknownFieldException(iDecodeElementIndex);
                }
                j2 = compositeDecoderBeginStructure.decodeLongElement(serialDescriptor, 0);
                i2 = 1;
            }
        }
        compositeDecoderBeginStructure.endStructure(serialDescriptor);
        // When userId never appeared, i2 is still 0 and the constructor rejects the input.
        return new FamilyDetail(i2, j2);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        FamilyDetail value = (FamilyDetail) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoderBeginStructure = encoder.beginStructure(serialDescriptor);
        compositeEncoderBeginStructure.encodeLongElement(serialDescriptor, 0, value.userId);
        compositeEncoderBeginStructure.endStructure(serialDescriptor);
    }
}
