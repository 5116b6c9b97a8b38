/*
 * Converts Import to and from an encoded form field by field. A static two-element descriptor
 * places userId at index 0 and userName at index 1. deserialize gathers whatever indices the
 * decoder yields into locals plus a presence mask, and serialize writes each field back under the
 * same index. INSTANCE is the one instance created here, and ImportSerializerCompanion hands it
 * out.
 */
package app.fenralia;

import app.serialize.codec.CompositeDecoder;
import app.serialize.codec.CompositeEncoder;
import app.serialize.codec.Decoder;
import app.serialize.codec.Encoder;
import ao.SerialDescriptor;
import app.chat.BuiltinSerializersKt;
import co.GeneratedSerializer;
import co.LongSerializer;
import co.PluginGeneratedSerialDescriptor;
import co.StringSerializer;
import kotlin.jvm.internal.Intrinsics;
import app.json.UnknownFieldException;
import yn.KSerializer;

public final class ImportSerializer implements GeneratedSerializer {
    public static final ImportSerializer INSTANCE = new ImportSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("net.elrivex.mysos.feature.my_page.fenralia.FenraLiaConnectGraph.Import", INSTANCE, 2);
        // Both elements are added with the flag true, which fits with either one being absent and
        // then set to null by the Import(seenMask, ...) constructor.
        pluginGeneratedSerialDescriptor.addElement("userId", true);
        pluginGeneratedSerialDescriptor.addElement("userName", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override // yn.KSerializer
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.d(serialDescriptor);
        Long userId = null;
        boolean continueLoop = true;
        int seenMask = 0;
        String userName = null;
        // Loops until the decoder returns index -1. Index 0 reads a Long into userId, index 1
        // reads a String into userName, and any other index throws UnknownFieldException. If an
        // index comes twice, the local keeps the later decoded result.
        while (continueLoop) {
            int index = compositeDecoder.q(serialDescriptor);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        throw new UnknownFieldException(index);
                    }
                    userName = (String) compositeDecoder.i(serialDescriptor, 1, StringSerializer.INSTANCE, userName);
                    seenMask |= 2;
                } else {
                    userId = (Long) compositeDecoder.i(serialDescriptor, 0, LongSerializer.INSTANCE, userId);
                    seenMask |= 1;
                }
            } else {
                continueLoop = false;
            }
        }
        compositeDecoder.c(serialDescriptor);
        // For input that holds only userName, seenMask ends as 2, and the resulting Import has
        // userId null.
        return new Import(seenMask, userId, userName);
    }

    @Override // co.GeneratedSerializer
    public final KSerializer[] b() {
        return new KSerializer[]{BuiltinSerializersKt.b(LongSerializer.INSTANCE), BuiltinSerializersKt.b(StringSerializer.INSTANCE)};
    }

    @Override // yn.KSerializer
    public final SerialDescriptor d() {
        return descriptor;
    }

    @Override // yn.KSerializer
    public final void serialize(Encoder encoder, Object obj) {
        Import value = (Import) obj;
        Intrinsics.e(value, "value");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.d(serialDescriptor);
        // A field is written when D for its index is true or when its value is non-null. A null
        // field left out of the output decodes back to null, so the round trip keeps the value.
        if (compositeEncoder.D(serialDescriptor, 0) || value.userId != null) {
            compositeEncoder.o(serialDescriptor, 0, LongSerializer.INSTANCE, value.userId);
        }
        if (compositeEncoder.D(serialDescriptor, 1) || value.userName != null) {
            compositeEncoder.o(serialDescriptor, 1, StringSerializer.INSTANCE, value.userName);
        }
        compositeEncoder.endStructure(serialDescriptor);
    }
}
