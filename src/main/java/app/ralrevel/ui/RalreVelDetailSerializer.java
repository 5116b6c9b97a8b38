/*
 * Converts RalreVelDetail to and from a two-element structure, using the descriptor built once in
 * the static block next to the single INSTANCE. deserialize takes elements in whatever order the
 * decoder yields them and notes each one in a bit mask. It leaves rejecting any mask other than 3
 * to the RalreVelDetail constructor. serialize always writes index 0 first, then index 1.
 */
package app.ralrevel.ui;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * Serializer for RalreVelDetail under a fixed serial name. Both elements are required, and userId
 * may be null but must be present.
 */
public final class RalreVelDetailSerializer implements GeneratedSerializer {
    public final static RalreVelDetailSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    public RalreVelDetailSerializer() {
    }

    static {
        RalreVelDetailSerializer serializer = new RalreVelDetailSerializer();
        INSTANCE = serializer;
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("net.elrivex.mysos.feature.my_karte.record.RalreVelGraph.RalreVelDetail", serializer, 2);
        pluginDescriptor.addElement("ralreVelId", false);
        pluginDescriptor.addElement("userId", false);
        descriptor = pluginDescriptor;
    }

    @Override
    public RalreVelDetail deserialize(Decoder decoder) {
        CompositeDecoder input = decoder.beginStructure(descriptor);

        // These are placeholders only: if an element never arrives the constructor throws, so
        // these defaults are never returned.
        long ralreVelId = 0;
        Long userId = null;
        boolean unfinished = true;
        int fieldsPresent = 0;

        while (unfinished) {
            int index = input.decodeElementIndex(descriptor);
            // -1 is the decoder's end-of-structure signal.
            if (index == -1) {
                unfinished = false;
                continue;
            }
            if (index == 0) {
                ralreVelId = input.decodeLongElement(descriptor, 0);
                // Bit 1 marks ralreVelId as seen and bit 2 marks userId. The RalreVelDetail
                // constructor rejects any result other than 3.
                fieldsPresent |= 1;
            } else if (index == 1) {
                // The current userId is passed in as the prior value, so if the element appears
                // twice the later one wins. An explicit null is accepted.
                userId = input.decodeNullableSerializableElement(descriptor, 1, LongSerializer.INSTANCE, userId);
                fieldsPresent |= 2;
            } else {
                // Any index other than 0 or 1 fails the whole decode.
                throw new UnknownFieldException(index);
            }
        }

        // The structure is closed before the object is built, so the constructor's missing-field
        // check runs only after all input is consumed.
        input.endStructure(descriptor);
        return new RalreVelDetail(fieldsPresent, ralreVelId, userId);
    }

    @Override
    public KSerializer[] childSerializers() {
        // The order matches the element indexes: a plain long, then a nullable long.
        return new KSerializer[]{LongSerializer.INSTANCE, BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE)};
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        RalreVelDetail detail = (RalreVelDetail) value;
        Intrinsics.checkNotNullParameter(detail, "value");
        CompositeEncoder output = encoder.beginStructure(descriptor);

        output.encodeLongElement(descriptor, 0, detail.ralreVelId);
        // Goes through the nullable wrapper, so a null userId reaches the encoder as a null value.
        output.encodeNullableSerializableElement(descriptor, 1, LongSerializer.INSTANCE, detail.userId);

        output.endStructure(descriptor);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
