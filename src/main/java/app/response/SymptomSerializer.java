/*
 * Converts Symptom to and from a structure with a single required long element, id. INSTANCE and
 * the descriptor are created once in the static initializer and shared by every method.
 * deserialize loops over element indexes until -1, keeps the last id read along with a seen flag,
 * and builds a Symptom from both. serialize always writes id at index 0.
 */
package app.response;

import ao.SerialDescriptor;
import app.serialize.codec.CompositeDecoder;
import app.serialize.codec.CompositeEncoder;
import app.serialize.codec.Decoder;
import app.serialize.codec.Encoder;
import kotlin.jvm.internal.Intrinsics;
import co.GeneratedSerializer;
import co.LongSerializer;
import co.PluginGeneratedSerialDescriptor;
import app.json.UnknownFieldException;
import yn.KSerializer;

public final class SymptomSerializer implements GeneratedSerializer {
    public static final SymptomSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        SymptomSerializer symptomSerializer = new SymptomSerializer();
        INSTANCE = symptomSerializer;
        // One element, so id is index 0.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("net.elrivex.mysos.core.data.network.serialize.response.Symptom", symptomSerializer, 1);
        pluginGeneratedSerialDescriptor.addElement("id", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{LongSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = SymptomSerializer.descriptor;
        CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(descriptor);
        // id is a primitive defaulting to 0, so a missing id reaches the constructor as 0, with
        // seen at 0.
        long id = 0;
        boolean running = true;
        int seen = 0;
        while (running) {
            int index = compositeDecoderBeginStructure.decodeElementIndex(descriptor);
            if (index == -1) {
                running = false;
            } else {
                // Index 0 is the only valid element; other indexes apart from -1 throw
                // UnknownFieldException.
                if (index != 0) {
                    throw new UnknownFieldException(index);
                }
                id = compositeDecoderBeginStructure.decodeLongElement(descriptor, 0);
                // A repeated id overwrites the earlier one and leaves seen at 1.
                seen = 1;
            }
        }
        compositeDecoderBeginStructure.endStructure(descriptor);
        return new Symptom(seen, id);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        Symptom symptom = (Symptom) value;
        Intrinsics.checkNotNullParameter(symptom, "value");
        SerialDescriptor descriptor = SymptomSerializer.descriptor;
        CompositeEncoder compositeEncoderBeginStructure = encoder.beginStructure(descriptor);
        // Written without any presence check, so id appears in every output.
        compositeEncoderBeginStructure.encodeLongElement(descriptor, 0, symptom.id);
        compositeEncoderBeginStructure.endStructure(descriptor);
    }
}
