/*
 * Converts RalreVelEdit to and from two long elements, ralreVelId at index 0 and userId at index
 * 1, using one descriptor and INSTANCE built in the static block. deserialize accepts the elements
 * in any order and passes the presence mask on to RalreVelEdit rather than checking it itself.
 * serialize writes both elements in index order.
 */
package app.ralrevel.ui;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * Serializer for RalreVelEdit. Both ids are required non-null longs.
 */
public final class RalreVelEditSerializer implements GeneratedSerializer {
    public final static RalreVelEditSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    public RalreVelEditSerializer() {
    }

    static {
        RalreVelEditSerializer serializer = new RalreVelEditSerializer();
        INSTANCE = serializer;
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("net.elrivex.mysos.feature.my_karte.record.RalreVelGraph.RalreVelEdit", serializer, 2);
        pluginDescriptor.addElement("ralreVelId", false);
        pluginDescriptor.addElement("userId", false);
        descriptor = pluginDescriptor;
    }

    @Override
    public RalreVelEdit deserialize(Decoder decoder) {
        // Local alias of the static descriptor, used for every decoder call below.
        SerialDescriptor desc = RalreVelEditSerializer.descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);

        // A zero survives only when its element is absent, which the mask reports to RalreVelEdit.
        long ralreVelId = 0;
        long userId = 0;

        boolean unfinished = true;
        // Bit 1 marks ralreVelId as seen and bit 2 marks userId. RalreVelEdit receives the mask to
        // check for missing fields.
        int mask = 0;

        while (unfinished) {
            int index = input.decodeElementIndex(desc);
            // -1 means the decoder has no more elements.
            if (index == -1) {
                unfinished = false;
                continue;
            }
            if (index == 0) {
                ralreVelId = input.decodeLongElement(desc, 0);
                mask |= 1;
            } else if (index == 1) {
                // Decoded as a plain long with no nullable wrapper, unlike RalreVelDetail's
                // userId.
                userId = input.decodeLongElement(desc, 1);
                mask |= 2;
            } else {
                // An index beyond 1 aborts the decode with UnknownFieldException.
                throw new UnknownFieldException(index);
            }
        }

        // The structure is closed before construction, so all input is consumed first.
        input.endStructure(desc);
        return new RalreVelEdit(mask, ralreVelId, userId);
    }

    @Override
    public KSerializer[] childSerializers() {
        // Two non-null long serializers, in element-index order.
        return new KSerializer[]{LongSerializer.INSTANCE, LongSerializer.INSTANCE};
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        RalreVelEdit edit = (RalreVelEdit) obj;
        // The check comes after the cast, so a value of another type fails first at the cast with
        // ClassCastException.
        Intrinsics.checkNotNullParameter(edit, "value");
        SerialDescriptor desc = RalreVelEditSerializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);

        output.encodeLongElement(desc, 0, edit.ralreVelId);
        output.encodeLongElement(desc, 1, edit.userId);

        output.endStructure(desc);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
