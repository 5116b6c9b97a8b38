/*
 * Encodes and decodes Family as a one-element structure whose element 0 is forceRefresh. The
 * descriptor and INSTANCE are built once in static initialization. Deserialize records in a mask
 * whether the element was seen. Serialize omits a false flag unless the format asks for defaults,
 * so both paths agree on false as the default.
 */
package mypage.navigation;

import ao.SerialDescriptor;
import app.serialize.codec.CompositeDecoder;
import app.serialize.codec.CompositeEncoder;
import app.serialize.codec.Decoder;
import app.serialize.codec.Encoder;
import co.BooleanSerializer;
import co.GeneratedSerializer;
import co.PluginGeneratedSerialDescriptor;
import app.json.UnknownFieldException;
import yn.KSerializer;

public final class FamilySerializer implements GeneratedSerializer {

    public static final FamilySerializer INSTANCE;

    private static final SerialDescriptor descriptor;

    static {
        FamilySerializer familySerializer = new FamilySerializer();
        INSTANCE = familySerializer;
        // The descriptor is given this serializer and an element count of 1; addElement below
        // registers index 0, which both serialize and deserialize use.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("net.elrivex.mysos.feature.my_page.navigation.MyPageGraph.Family", familySerializer, 1);
        pluginGeneratedSerialDescriptor.addElement("forceRefresh", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // One child serializer per element, in index order: index 0 is the Boolean flag.
        return new KSerializer[]{BooleanSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor2);
        int seenMask = 0;
        boolean forceRefresh = false;
        int index = 0;
        // Reads elements until decodeElementIndex returns -1; a repeated forceRefresh overwrites
        // the earlier value, and any index other than 0 throws UnknownFieldException.
        while (index != -1) {
            index = compositeDecoder.decodeElementIndex(descriptor2);
            if (index != -1) {
                if (index != 0) {
                    throw new UnknownFieldException(index);
                }
                forceRefresh = compositeDecoder.decodeBooleanElement(descriptor2, 0);
                seenMask = 1;
            }
        }
        compositeDecoder.endStructure(descriptor2);
        // Example: an empty structure leaves seenMask 0, giving forceRefresh false.
        return new Family(seenMask, forceRefresh);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        Family family = (Family) value;
        boolean forceRefresh = family.forceRefresh;
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor2);
        // The default value (false) is written only when the format asks for defaults.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor2, 0) || forceRefresh) {
            compositeEncoder.encodeBooleanElement(descriptor2, 0, forceRefresh);
        }
        compositeEncoder.endStructure(descriptor2);
    }
}
