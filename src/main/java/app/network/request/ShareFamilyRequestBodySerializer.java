/*
 * Reads and writes a one-field body whose only element, key, is a string, using
 * kotlinx.serialization. deserialize loops until the decoder signals the end, keeps the last key
 * it saw and flags that key's presence. It then passes the flag and the key to the
 * ShareFamilyRequestBody constructor. serialize writes the key as element 0.
 */
package app.network.request;

import app.json.j_2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

// kotlinx.serialization 自動生成シリアライザ
public final class ShareFamilyRequestBodySerializer implements GeneratedSerializer {

    public static final ShareFamilyRequestBodySerializer INSTANCE;

    private static final SerialDescriptor descriptor;

    static {
        ShareFamilyRequestBodySerializer shareFamilyRequestBodySerializer = new ShareFamilyRequestBodySerializer();
        INSTANCE = shareFamilyRequestBodySerializer;
        // The count 1 matches the single addElement call, and key is also the name a format
        // writes.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("net.elrivex.mysos.core.data.network.serialize.request.ShareFamilyRequestBody", shareFamilyRequestBodySerializer, 1);
        pluginGeneratedSerialDescriptor.addElement("key", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        String key = null;
        boolean reading = true;
        // Becomes 1 once key is read. If key never appears, the flag stays 0 and key stays null,
        // and both go to the constructor as they are.
        int seenFields = 0;
        while (reading) {
            int elementIndex = compositeDecoder.decodeElementIndex(serialDescriptor);
            if (elementIndex == -1) {
                reading = false;
            } else {
                // The only valid index is 0; anything else apart from -1 throws j_2 with that
                // index.
                if (elementIndex != 0) {
                    throw new j_2(elementIndex);
                }
                key = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                // Plain assignment works like OR here because only one bit exists. A repeated key
                // overwrites the earlier string.
                seenFields = 1;
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        return new ShareFamilyRequestBody(seenFields, key);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // One entry, for the single string element.
        return new KSerializer[]{StringSerializer.INSTANCE};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ShareFamilyRequestBody shareFamilyRequestBody = (ShareFamilyRequestBody) obj;
        Intrinsics.checkNotNullParameter(shareFamilyRequestBody, "value");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        compositeEncoder.encodeStringElement(serialDescriptor, 0, shareFamilyRequestBody.key);
        compositeEncoder.endStructure(serialDescriptor);
    }
}
