/*
 * Converts a PictureListResponse to and from seven elements. Elements 0 to 4 (id, hospitalFlg,
 * date, category, hospitalName) are declared required. The trailing url and url_item_id are
 * optional and nullable. serialize writes the five required fields in index order, then each
 * optional one only when it is set or when the encoder asks for defaults. deserialize records each
 * element it sees in a bit mask and passes the mask and values to the PictureListResponse
 * constructor.
 */
package app.response;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class PictureListResponseSerializer implements GeneratedSerializer {

    public static final app.response.PictureListResponseSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        PictureListResponseSerializer pictureListResponseSerializer = new PictureListResponseSerializer();
        INSTANCE = pictureListResponseSerializer;
        // The count 7 must match the number of addElement calls below, and each call's position
        // sets its index.
        PluginGeneratedSerialDescriptor descriptor2 = new PluginGeneratedSerialDescriptor("net.elrivex.mysos.core.data.network.serialize.response.PictureListResponse", pictureListResponseSerializer, 7);
        descriptor2.addElement("id", false);
        descriptor2.addElement("hospitalFlg", false);
        descriptor2.addElement("date", false);
        descriptor2.addElement("category", false);
        descriptor2.addElement("hospitalName", false);
        // Only these last two elements are marked optional (true). The first five are added with
        // false.
        descriptor2.addElement("url", true);
        descriptor2.addElement("url_item_id", true);
        descriptor = descriptor2;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        Long l;
        String str;
        PictureListResponse pictureListResponse = (PictureListResponse) obj;
        Intrinsics.checkNotNullParameter(pictureListResponse, "value");
        SerialDescriptor descriptor2 = descriptor;
        CompositeEncoder d = encoder.beginStructure(descriptor2);
        // The optional fields are read into locals first, so each null test and its write see the
        // same value.
        l = pictureListResponse.urlItemId;
        str = pictureListResponse.url;
        // id and date are longs, at indices 0 and 2. Indices 1 and 3 pass the int fields, and
        // index 4 is the hospital name string.
        d.encodeLongElement(descriptor2, 0, pictureListResponse.id);
        d.f(1, pictureListResponse.hospitalFlg, descriptor2);
        d.encodeLongElement(descriptor2, 2, pictureListResponse.date);
        d.f(3, pictureListResponse.category, descriptor2);
        d.encodeStringElement(descriptor2, 4, pictureListResponse.hospitalName);
        // The optional fields are written only when set or when the format asks for defaults.
        if (d.shouldEncodeElementDefault(descriptor2, 5) || str != null) {
            d.encodeNullableSerializableElement(descriptor2, 5, StringSerializer.INSTANCE, str);
        }
        if (d.shouldEncodeElementDefault(descriptor2, 6) || l != null) {
            d.encodeNullableSerializableElement(descriptor2, 6, LongSerializer.INSTANCE, l);
        }
        d.endStructure(descriptor2);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        int k;
        SerialDescriptor descriptor2 = descriptor;
        CompositeDecoder d = decoder.beginStructure(descriptor2);
        // Locals are named differently from the fields: j2 is id (element 0), i2 is hospitalFlg
        // (1), j is date (2), i3 is category (3), str2 is hospitalName (4), str is url (5) and l
        // is urlItemId (6). Each starts as 0 or null for input that leaves it out.
        int i = 1;
        long j = 0;
        String str = null;
        Long l = null;
        int i2 = 0;
        long j2 = 0;
        int i3 = 0;
        String str2 = null;
        int i4 = 0;
        // Bit n of i4 is set once element n has been read.
        while (i != 0) {
            k = d.decodeElementIndex(descriptor2);
            switch (k) {
                case -1:
                    i = 0;
                    break;
                case 0:
                    j2 = d.decodeLongElement(descriptor2, 0);
                    i4 |= 1;
                    break;
                case 1:
                    i2 = d.decodeIntElement(descriptor2, 1);
                    i4 |= 2;
                    break;
                case 2:
                    j = d.decodeLongElement(descriptor2, 2);
                    i4 |= 4;
                    break;
                case 3:
                    i3 = d.decodeIntElement(descriptor2, 3);
                    i4 |= 8;
                    break;
                case 4:
                    str2 = d.decodeStringElement(descriptor2, 4);
                    i4 |= 16;
                    break;
                case 5:
                    // The previous value is passed back in, so the library can use it if element 5
                    // appears more than once. A null in the input leaves str null.
                    str = (String) d.decodeNullableSerializableElement(descriptor2, 5, StringSerializer.INSTANCE, str);
                    i4 |= 32;
                    break;
                case 6:
                    l = (Long) d.decodeNullableSerializableElement(descriptor2, 6, LongSerializer.INSTANCE, l);
                    i4 |= 64;
                    break;
                default:
                    // Any index outside 0 to 6 is thrown with k, which ends decoding.
                    throw new fo.j_2(k);
            }
        }
        d.endStructure(descriptor2);
        // The arguments are in element order after the mask. For example, input with everything
        // except url gives i4 = 127 - 32 = 95, and str stays null.
        return new PictureListResponse(i4, j2, i2, j, i3, str2, str, l);
    }

    @Override
    public final KSerializer<?>[] childSerializers() {
        LongSerializer longSerializer = LongSerializer.INSTANCE;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // The entries follow indices 0 to 6. The last two wrap the string and long serializers,
        // matching the nullable writes and reads for url and url_item_id.
        return new KSerializer[]{longSerializer, IntSerializer.INSTANCE, longSerializer, IntSerializer.INSTANCE, stringSerializer, cg.q6_2.b(stringSerializer), cg.q6_2.b(longSerializer)};
    }
}
