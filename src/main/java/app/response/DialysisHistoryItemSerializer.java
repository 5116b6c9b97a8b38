/*
 * Serializes and deserializes a DialysisHistoryItem made of two strings, name and value.
 * deserialize loops over the element indexes the decoder reports and records each one read in a
 * two-bit mask. It then passes name, mask and value to the item's constructor in that order.
 * serialize writes both strings in index order.
 */
package app.response;

import descriptors.SerialDescriptor;
import app.serialize.codec.CompositeDecoder;
import app.serialize.codec.CompositeEncoder;
import app.serialize.codec.Decoder;
import app.serialize.codec.Encoder;
import internal.GeneratedSerializer;
import internal.PluginGeneratedSerialDescriptor;
import internal.StringSerializer;
import intrinsics.Intrinsics;
import app.json.UnknownFieldException;
import serialization.KSerializer;

public final class DialysisHistoryItemSerializer implements GeneratedSerializer {
    public static final DialysisHistoryItemSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        DialysisHistoryItemSerializer dialysisHistoryItemSerializer = new DialysisHistoryItemSerializer();
        INSTANCE = dialysisHistoryItemSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("net.elrivex.mysos.core.data.network.serialize.response.DialysisHistoryItem", dialysisHistoryItemSerializer, 2);
        pluginGeneratedSerialDescriptor.addElement("name", false);
        pluginGeneratedSerialDescriptor.addElement("value", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Both elements share the one StringSerializer instance.
        return new KSerializer[]{stringSerializer, stringSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        String name = null;
        // bit mask of the elements that were read
        int seen = 0;
        boolean reading = true;
        String value = null;
        while (reading) {
            // -1 ends the loop, 0 reads name and sets bit 1, 1 reads value and sets bit 2, and any
            // other index throws. Reading both gives a mask of 3, and reading only value gives 2.
            int index = beginStructure.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                name = beginStructure.decodeStringElement(serialDescriptor, 0);
                seen |= 1;
            } else if (index != 1) {
                throw new UnknownFieldException(index);
            } else {
                value = beginStructure.decodeStringElement(serialDescriptor, 1);
                seen |= 2;
            }
        }
        beginStructure.endStructure(serialDescriptor);
        // The argument order is name, mask, value, with the mask between the two strings rather
        // than first.
        return new DialysisHistoryItem(name, seen, value);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        DialysisHistoryItem dialysisHistoryItem = (DialysisHistoryItem) obj;
        // A null item fails here, before beginStructure is called on the encoder.
        Intrinsics.requireNotNullParam(dialysisHistoryItem, "value");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        beginStructure.encodeStringElement(serialDescriptor, 0, dialysisHistoryItem.name);
        beginStructure.encodeStringElement(serialDescriptor, 1, dialysisHistoryItem.value);
        beginStructure.endStructure(serialDescriptor);
    }
}
