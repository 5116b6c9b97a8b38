/*
 * Reads and writes a SetSymptomRequestBody as a structure with a single string element named
 * symptom. The shared instance holds a static descriptor built with that one element, which every
 * method passes to the codec. Decoding loops until the end marker, and the body's constructor then
 * checks that symptom was seen.
 */
package app.network.request;

import descriptors.SerialDescriptor;
import app.serialize.codec.CompositeDecoder;
import app.serialize.codec.CompositeEncoder;
import app.serialize.codec.Decoder;
import app.serialize.codec.Encoder;
import app.json.UnknownFieldException;
import internal.GeneratedSerializer;
import internal.PluginGeneratedSerialDescriptor;
import internal.StringSerializer;
import kotlin.jvm.internal.Intrinsics;
import serialization.KSerializer;

public final class SetSymptomRequestBodySerializer implements GeneratedSerializer {
    public static final SetSymptomRequestBodySerializer INSTANCE = new SetSymptomRequestBodySerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginClass = new PluginGeneratedSerialDescriptor("net.elrivex.mysos.core.data.network.serialize.request.SetSymptomRequestBody", INSTANCE, 1);
        pluginClass.addElement("symptom", false);
        descriptor = pluginClass;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
        String symptom = null;
        boolean decoding = true;
        int seenMask = 0;
        while (decoding) {
            int index = beginStructure.decodeElementIndex(descriptor);
            if (index == -1) {
                decoding = false;
            } else if (index == 0) {
                symptom = beginStructure.decodeStringElement(descriptor, 0);
                // Assigning 1 instead of OR-ing is enough because bit 0 is the only bit. A
                // repeated symptom element simply replaces the string.
                seenMask = 1;
            } else {
                // Any index other than 0 or -1 throws UnknownFieldException.
                throw new UnknownFieldException(index);
            }
        }
        beginStructure.endStructure(descriptor);
        // The mask is passed first, then the decoded string.
        return new SetSymptomRequestBody(seenMask, symptom);
    }

    @Override
    public KSerializer[] childSerializers() {
        return new KSerializer[]{StringSerializer.INSTANCE};
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        SetSymptomRequestBody value = (SetSymptomRequestBody) obj;
        Intrinsics.checkNotNullParameter(value, "value");
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
        // Writes the only element, at index 0.
        beginStructure.encodeStringElement(descriptor, 0, value.symptom);
        beginStructure.endStructure(descriptor);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
