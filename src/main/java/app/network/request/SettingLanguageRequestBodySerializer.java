/*
 * Reads and writes a SettingLanguageRequestBody as a one-element structure whose only element,
 * lang, is a string held in the body's language field. The class builds one instance and one
 * descriptor when it loads and reuses them for all calls. deserialize loops over the element
 * indices from the decoder until the end signal, noting in a bit mask whether lang arrived. It
 * then passes the mask and the value to the body's mask-taking constructor. serialize writes
 * language back under the same index.
 */
package app.network.request;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class SettingLanguageRequestBodySerializer implements GeneratedSerializer {
    public static final SettingLanguageRequestBodySerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        SettingLanguageRequestBodySerializer settingLanguageRequestBodySerializer = new SettingLanguageRequestBodySerializer();
        INSTANCE = settingLanguageRequestBodySerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("net.elrivex.mysos.core.data.network.serialize.request.SettingLanguageRequestBody", settingLanguageRequestBodySerializer, 1);
        // The wire name lang differs from the Java field name language. false marks the element as
        // not optional.
        pluginGeneratedSerialDescriptor.addElement("lang", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Index 0 is read and written as a plain string.
        return new KSerializer[]{StringSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        String language = null;
        int running = 1;
        // Only bit 0 is used: it is 1 once lang has been read, and 0 otherwise.
        int seenMask = 0;
        while (running != 0) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            // Index -1 is the decoder's end signal. If it comes first, language stays null and the
            // mask stays 0.
            if (index == -1) {
                running = 0;
            } else {
                if (index != 0) {
                    // Any index other than 0 falls outside this one-element descriptor and aborts
                    // decoding.
                    throw new UnknownFieldException(index);
                }
                language = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                // If lang appears twice, the last value read is kept.
                seenMask = 1;
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // The mask lets the constructor tell a missing lang from a present one.
        return new SettingLanguageRequestBody(seenMask, language);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        SettingLanguageRequestBody settingLanguageRequestBody = (SettingLanguageRequestBody) obj;
        // A null value fails here, before any structure is begun on the encoder.
        Intrinsics.checkNotNullParameter(settingLanguageRequestBody, "value");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // language is written at index 0 without a check.
        compositeEncoder.encodeStringElement(serialDescriptor, 0, settingLanguageRequestBody.language);
        compositeEncoder.endStructure(serialDescriptor);
    }
}
