/*
 * Converts ContactDetail to and from an encoder or decoder through a fixed three-element
 * descriptor. Decoding reads elements in whatever order the decoder reports them and records each
 * one in a bit mask. It then leaves the missing-field check to ContactDetail's mask constructor.
 * Encoding writes index, id and userName as elements 0, 1 and 2 in that order. One shared INSTANCE
 * is used by both the descriptor and the companion.
 */
package family;

import ao.SerialDescriptor;

import app.serialize.codec.CompositeDecoder;
import app.serialize.codec.CompositeEncoder;
import app.serialize.codec.Decoder;
import app.serialize.codec.Encoder;

import kotlin.jvm.internal.Intrinsics;

import co.GeneratedSerializer;
import co.IntSerializer;
import co.LongSerializer;
import co.PluginGeneratedSerialDescriptor;
import co.StringSerializer;

import yn.KSerializer;

public final class ContactDetailSerializer implements GeneratedSerializer {
    public static final ContactDetailSerializer INSTANCE = new ContactDetailSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // Element positions 0, 1 and 2 are the indices used by deserialize, serialize and
        // childSerializers. All three are added with false, so none is treated as optional.
        final PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("net.elrivex.mysos.feature.my_page.family.FamilyGraph.ContactDetail", ContactDetailSerializer.INSTANCE, 3);
        pluginGeneratedSerialDescriptor.addElement("index", false);
        pluginGeneratedSerialDescriptor.addElement("id", false);
        pluginGeneratedSerialDescriptor.addElement("userName", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public Object deserialize(final Decoder decoder) {
        final SerialDescriptor descriptor = ContactDetailSerializer.descriptor;
        final CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
        // The fields start at 0, 0 and null. The mask records which ones the input actually
        // supplied.
        int mask = 0;
        int index = 0;
        long id = 0L;
        String userName = null;
        boolean decoding = true;
        while (decoding) {
            final int elementIndex = beginStructure.decodeElementIndex(descriptor);
            // The loop ends when decodeElementIndex returns -1. Indices 0, 1 and 2 each set their
            // own bit, and any other index throws. A repeated index simply overwrites the earlier
            // value.
            if (elementIndex != -1) {
                if (elementIndex != 0) {
                    if (elementIndex != 1) {
                        if (elementIndex != 2) {
                            throw new fo.j_2(elementIndex);
                        }
                        userName = beginStructure.decodeStringElement(descriptor, 2);
                        mask |= 0x4;
                    } else {
                        id = beginStructure.decodeLongElement(descriptor, 1);
                        mask |= 0x2;
                    }
                } else {
                    index = beginStructure.decodeIntElement(descriptor, 0);
                    mask |= 0x1;
                }
            } else {
                decoding = false;
            }
        }
        beginStructure.endStructure(descriptor);
        // For example, input holding only index and userName leaves the mask at 0x5. The
        // constructor then raises the missing-field error.
        return new ContactDetail(id, userName, mask, index);
    }

    @Override
    public KSerializer[] childSerializers() {
        // The order must match the element indices: an int, then a long, then a string.
        return new KSerializer[]{IntSerializer.INSTANCE, LongSerializer.INSTANCE, StringSerializer.INSTANCE};
    }

    @Override
    public void serialize(final Encoder encoder, final Object o) {
        final ContactDetail contactDetail = (ContactDetail) o;
        // A null value is rejected before any structure is begun on the encoder.
        Intrinsics.checkNotNullParameter((Object) contactDetail, "value");
        final SerialDescriptor descriptor = ContactDetailSerializer.descriptor;
        final CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
        beginStructure.f(0, contactDetail.index, descriptor);
        beginStructure.encodeLongElement(descriptor, 1, contactDetail.id);
        beginStructure.encodeStringElement(descriptor, 2, contactDetail.userName);
        beginStructure.endStructure(descriptor);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return ContactDetailSerializer.descriptor;
    }
}
