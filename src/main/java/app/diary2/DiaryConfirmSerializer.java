/*
 * Converts DiaryConfirm values to and from kotlinx.serialization encoders and decoders using a
 * four-element descriptor: userId, userName, diaryId and imageOrder. The static block builds the
 * singleton and its descriptor once. deserialize reads elements in whatever order the decoder
 * yields them and records each one seen in a bitmask passed to the DiaryConfirm constructor.
 * serialize writes all four in index order. The list element uses the lazily resolved serializer
 * in slot 3 of DiaryConfirm.serializers, so deserialize, serialize and childSerializers all share
 * it.
 */
package app.diary2;

import app.chat.q6_2;
import kotlin.Lazy;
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
import kotlinx.serialization.internal.StringSerializer;

import java.util.List;

public final class DiaryConfirmSerializer implements GeneratedSerializer {
    public static final DiaryConfirmSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        DiaryConfirmSerializer diaryConfirmSerializer = new DiaryConfirmSerializer();
        INSTANCE = diaryConfirmSerializer;
        // The element count of 4 and the order of the addElement calls fix indices 0 to 3, which
        // must match the indices used in deserialize and serialize. The false flag marks each
        // element as not optional.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("net.elrivex.mysos.feature.my_karte.diary.DiaryGraph.DiaryConfirm", diaryConfirmSerializer, 4);
        pluginGeneratedSerialDescriptor.addElement("userId", false);
        pluginGeneratedSerialDescriptor.addElement("userName", false);
        pluginGeneratedSerialDescriptor.addElement("diaryId", false);
        pluginGeneratedSerialDescriptor.addElement("imageOrder", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Object deserialize(final Decoder decoder) {
        final SerialDescriptor descriptor = DiaryConfirmSerializer.descriptor;
        final CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
        final Lazy[] serializers = DiaryConfirm.serializers;
        // Bit 0x1 is userId, 0x2 userName, 0x4 diaryId and 0x8 imageOrder, so an input carrying
        // all four elements yields 0xF.
        int mask = 0;
        Long userId = null;
        String userName = null;
        Long diaryId = null;
        List imageOrder = null;
        boolean reading = true;
        while (reading) {
            // The decoder returns -1 once no elements remain, which ends the loop; indices 0 to 3
            // select a field and any other index raises UnknownFieldException.
            int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
            if (decodeElementIndex != -1) {
                if (decodeElementIndex != 0) {
                    if (decodeElementIndex != 1) {
                        if (decodeElementIndex != 2) {
                            if (decodeElementIndex != 3) {
                                throw new UnknownFieldException(decodeElementIndex);
                            }
                            // The value held so far is passed as the previous value for the
                            // element, and the list serializer is read from the same lazy slot
                            // that serialize uses.
                            imageOrder = (List) beginStructure.decodeNullableSerializableElement(descriptor, 3, (KSerializer) serializers[3].getValue(), imageOrder);
                            mask |= 0x8;
                        }
                        else {
                            diaryId = (Long) beginStructure.decodeNullableSerializableElement(descriptor, 2, LongSerializer.INSTANCE, diaryId);
                            mask |= 0x4;
                        }
                    }
                    else {
                        userName = (String) beginStructure.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, userName);
                        mask |= 0x2;
                    }
                }
                else {
                    // Each element is decoded as nullable, so an explicit null in the input is
                    // accepted and still sets its bit.
                    userId = (Long) beginStructure.decodeNullableSerializableElement(descriptor, 0, LongSerializer.INSTANCE, userId);
                    mask |= 0x1;
                }
            }
            else {
                reading = false;
            }
        }
        // The structure is closed before the object is built, after the decoder has reported that
        // no elements remain.
        beginStructure.endStructure(descriptor);
        // The mask goes first so the DiaryConfirm constructor can see which of the four elements
        // were read.
        return new DiaryConfirm(mask, userId, userName, diaryId, imageOrder);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return DiaryConfirmSerializer.descriptor;
    }

    @Override
    public final void serialize(final Encoder encoder, final Object o) {
        final DiaryConfirm diaryConfirm = (DiaryConfirm) o;
        final SerialDescriptor descriptor = DiaryConfirmSerializer.descriptor;
        final CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
        final Lazy[] serializers = DiaryConfirm.serializers;
        final LongSerializer longSerializer = LongSerializer.INSTANCE;
        // All four elements are written unconditionally, nulls included, in the same index order
        // the descriptor declares.
        beginStructure.encodeNullableSerializableElement(descriptor, 0, longSerializer, diaryConfirm.userId);
        beginStructure.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, diaryConfirm.userName);
        beginStructure.encodeNullableSerializableElement(descriptor, 2, longSerializer, diaryConfirm.diaryId);
        beginStructure.encodeNullableSerializableElement(descriptor, 3, (KSerializer) serializers[3].getValue(), diaryConfirm.imageOrder);
        beginStructure.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        final Lazy[] serializers = DiaryConfirm.serializers;
        final LongSerializer longSerializer = LongSerializer.INSTANCE;
        // One serializer per element in descriptor order, reusing the same long serializer for
        // indices 0 and 2 and slot 3 of DiaryConfirm.serializers for the list, each passed through
        // q6_2.b.
        return new KSerializer[] { q6_2.b(longSerializer), q6_2.b(StringSerializer.INSTANCE), q6_2.b(longSerializer), q6_2.b((KSerializer) serializers[3].getValue()) };
    }
}
