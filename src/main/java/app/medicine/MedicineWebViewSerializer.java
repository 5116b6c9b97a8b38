/*
 * Writes and reads the five MedicineWebView properties as one structure, in a fixed element order:
 * userId, url, userName, isMe, supportMultipleWindows. The static descriptor names these elements
 * and childSerializers lists their serializers in the same order. serialize and deserialize
 * address each property by that index, so all four must change together when a property is added
 * or moved.
 */
package app.medicine;

import app.chat.BuiltinSerializersKt;

public final class MedicineWebViewSerializer implements co.GeneratedSerializer {

    /**
     * Must stay above the static block. Java runs static initializers in textual order and the
     * block passes INSTANCE into the descriptor, so if this were moved below, the descriptor would
     * get null.
     */
    public static final app.medicine.MedicineWebViewSerializer INSTANCE = new app.medicine.MedicineWebViewSerializer();
    private static final ao.SerialDescriptor descriptor;

    static {
        // 5 is the element count and must match the number of addElement calls that follow.
        co.PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new co.PluginGeneratedSerialDescriptor("net.elrivex.mysos.feature.my_karte.medicine.MedicineGraph.MedicineWebView", app.medicine.MedicineWebViewSerializer.INSTANCE, 5);
        // Each element is added with the false flag, so none is marked optional.
        pluginGeneratedSerialDescriptor.addElement("userId", false);
        pluginGeneratedSerialDescriptor.addElement("url", false);
        pluginGeneratedSerialDescriptor.addElement("userName", false);
        pluginGeneratedSerialDescriptor.addElement("isMe", false);
        pluginGeneratedSerialDescriptor.addElement("supportMultipleWindows", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final ao.SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final yn.KSerializer[] childSerializers() {
        co.LongSerializer longSerializer = co.LongSerializer.INSTANCE;
        // userId and userName are wrapped as nullable; url and the two booleans are not, which
        // matches the encode and decode calls used for each index.
        return new yn.KSerializer[]{BuiltinSerializersKt.nullable(longSerializer), co.StringSerializer.INSTANCE, BuiltinSerializersKt.nullable(co.StringSerializer.INSTANCE), co.BooleanSerializer.INSTANCE, co.BooleanSerializer.INSTANCE};
    }

    @Override
    public final void serialize(app.serialize.codec.Encoder encoder, Object item) {
        app.medicine.MedicineWebView value = (app.medicine.MedicineWebView) item;
        // Throws before anything is written if item is null; an item that is not a MedicineWebView
        // fails earlier, at the cast.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "value");
        ao.SerialDescriptor serialDescriptor = descriptor;
        app.serialize.codec.CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
        composite.encodeNullableSerializableElement(serialDescriptor, 0, co.LongSerializer.INSTANCE, value.userId);
        composite.encodeStringElement(serialDescriptor, 1, value.url);
        composite.encodeNullableSerializableElement(serialDescriptor, 2, co.StringSerializer.INSTANCE, value.userName);
        composite.encodeBooleanElement(serialDescriptor, 3, value.isMe);
        composite.encodeBooleanElement(serialDescriptor, 4, value.supportMultipleWindows);
        composite.endStructure(serialDescriptor);
    }

    @Override
    public final Object deserialize(app.serialize.codec.Decoder decoder) {
        ao.SerialDescriptor serialDescriptor = descriptor;
        app.serialize.codec.CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        Long userId = null;
        String url = null;
        String userName = null;
        // Bit i is set when element i is read. For example, a payload with only url and isMe gives
        // 2 | 8 = 10, and one with all five gives 31. The mask is passed to the MedicineWebView
        // constructor along with the values.
        int seenFields = 0;
        boolean isMe = false;
        boolean supportMultipleWindows = false;
        boolean reading = true;
        while (reading) {
            // An index of -1 ends the loop. Elements may arrive in any order, and an element that
            // never arrives keeps its initial null or false.
            int index = composite.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                // The value read so far is passed in as the previous value.
                userId = (Long) composite.decodeNullableSerializableElement(serialDescriptor, 0, co.LongSerializer.INSTANCE, userId);
                seenFields |= 1;
            } else if (index == 1) {
                url = composite.decodeStringElement(serialDescriptor, 1);
                seenFields |= 2;
            } else if (index == 2) {
                userName = (String) composite.decodeNullableSerializableElement(serialDescriptor, 2, co.StringSerializer.INSTANCE, userName);
                seenFields |= 4;
            } else if (index == 3) {
                isMe = composite.decodeBooleanElement(serialDescriptor, 3);
                seenFields |= 8;
            } else {
                if (index != 4) {
                    // Any index outside 0 to 4 stops decoding with UnknownFieldException.
                    throw new app.json.UnknownFieldException(index);
                }
                supportMultipleWindows = composite.decodeBooleanElement(serialDescriptor, 4);
                seenFields |= 16;
            }
        }
        // Reached only when the loop ends through -1, not when it throws.
        composite.endStructure(serialDescriptor);
        return new app.medicine.MedicineWebView(seenFields, userId, url, userName, isMe, supportMultipleWindows);
    }
}
