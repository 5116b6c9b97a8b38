/*
 * Serializer singleton for DiaryListResponse, a twelve-element structure. Eight elements are
 * required primitives and strings: id, writer, title, contents, status, action, stamped and
 * hospitalflg. Four are optional and nullable: date, mysosoutid, url and url_item_id. Decoding
 * fills locals from whatever indices the decoder reports and sets one mask bit per element seen.
 * It then passes the mask and all values to the DiaryListResponse constructor in descriptor order.
 * Encoding walks the indices in ascending order: required elements are written every time, and
 * optional ones only when non-null or when defaults are requested.
 */
package app.response;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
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

public final class DiaryListResponseSerializer implements GeneratedSerializer {
    public static final DiaryListResponseSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        DiaryListResponseSerializer diaryListResponseSerializer = new DiaryListResponseSerializer();
        INSTANCE = diaryListResponseSerializer;
        // Only indices 1, 3, 7 and 8 are flagged optional (true). The other eight must be present
        // in a payload for the mask to carry all their bits.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("net.elrivex.mysos.core.data.network.serialize.response.DiaryListResponse", diaryListResponseSerializer, 12);
        pluginGeneratedSerialDescriptor.addElement("id", false);
        pluginGeneratedSerialDescriptor.addElement("date", true);
        pluginGeneratedSerialDescriptor.addElement("writer", false);
        pluginGeneratedSerialDescriptor.addElement("mysosoutid", true);
        pluginGeneratedSerialDescriptor.addElement("title", false);
        pluginGeneratedSerialDescriptor.addElement("contents", false);
        pluginGeneratedSerialDescriptor.addElement("status", false);
        pluginGeneratedSerialDescriptor.addElement("url", true);
        pluginGeneratedSerialDescriptor.addElement("url_item_id", true);
        pluginGeneratedSerialDescriptor.addElement("action", false);
        pluginGeneratedSerialDescriptor.addElement("stamped", false);
        pluginGeneratedSerialDescriptor.addElement("hospitalflg", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        LongSerializer longSerializer = LongSerializer.INSTANCE;
        // Whatever the local names say, what counts is the position in the returned array. The
        // four entries built here end up at indices 1, 3, 7 and 8, the same elements deserialize
        // reads with decodeNullableSerializableElement.
        KSerializer nullableDate = cg.q6_2.b(longSerializer);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        KSerializer nullableOutId = cg.q6_2.b(stringSerializer);
        KSerializer nullableUrl = cg.q6_2.b(stringSerializer);
        KSerializer nullableUrlItemId = cg.q6_2.b(longSerializer);
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        // The order must match the addElement calls exactly: long id, date, string writer,
        // mysosoutid, title, contents, int status, url, url_item_id, then the ints action, stamped
        // and hospitalflg.
        return new KSerializer[]{longSerializer, nullableDate, stringSerializer, nullableOutId, stringSerializer, stringSerializer, intSerializer, nullableUrl, nullableUrlItemId, intSerializer, intSerializer, intSerializer};
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        String url = null;
        // These starting values are what an element keeps if the payload never supplies it: 0 for
        // the primitives and null for the references.
        long id = 0L;
        Long urlItemId = null;
        Long date = null;
        String writer = null;
        String outId = null;
        String title = null;
        String contents = null;
        int seen = 0;
        int status = 0;
        int action = 0;
        int stamped = 0;
        int hospitalflg = 0;
        boolean reading = true;
        while (reading) {
            // -1 ends the loop. Each other case reads one element with the typed call for its
            // kind, and unknown indices throw.
            int index = composite.decodeElementIndex(serialDescriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    id = composite.decodeLongElement(serialDescriptor, 0);
                    // Every case sets bit 1<<index. The eight required elements (0, 2, 4, 5, 6, 9,
                    // 10, 11) together give 1+4+16+32+64+512+1024+2048 = 3701.
                    seen |= 1;
                    break;
                case 1:
                    // Optional elements go through decodeNullableSerializableElement with their
                    // earlier value, so they can hold null. Required ones use decodeLongElement,
                    // decodeStringElement or decodeIntElement.
                    date = (Long) composite.decodeNullableSerializableElement(serialDescriptor, 1, LongSerializer.INSTANCE, date);
                    seen |= 2;
                    break;
                case 2:
                    writer = composite.decodeStringElement(serialDescriptor, 2);
                    seen |= 4;
                    break;
                case 3:
                    outId = (String) composite.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, outId);
                    seen |= 8;
                    break;
                case 4:
                    title = composite.decodeStringElement(serialDescriptor, 4);
                    seen |= 16;
                    break;
                case 5:
                    contents = composite.decodeStringElement(serialDescriptor, 5);
                    seen |= 32;
                    break;
                case 6:
                    status = composite.decodeIntElement(serialDescriptor, 6);
                    seen |= 64;
                    break;
                case 7:
                    url = (String) composite.decodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, url);
                    seen |= 128;
                    break;
                case 8:
                    urlItemId = (Long) composite.decodeNullableSerializableElement(serialDescriptor, 8, LongSerializer.INSTANCE, urlItemId);
                    seen |= 256;
                    break;
                case 9:
                    action = composite.decodeIntElement(serialDescriptor, 9);
                    seen |= 512;
                    break;
                case 10:
                    stamped = composite.decodeIntElement(serialDescriptor, 10);
                    seen |= 1024;
                    break;
                case 11:
                    hospitalflg = composite.decodeIntElement(serialDescriptor, 11);
                    seen |= 2048;
                    break;
                default:
                    // The descriptor declares only indices 0 through 11, so any other index is
                    // reported as an unknown field.
                    throw new UnknownFieldException(index);
            }
        }
        composite.endStructure(serialDescriptor);
        // Argument order is the mask first, then the values in descriptor index order, not the
        // order the locals were declared in.
        return new DiaryListResponse(seen, id, date, writer, outId, title, contents, status, url, urlItemId, action, stamped, hospitalflg);
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public final void serialize(Encoder encoder, Object value) {
        DiaryListResponse response = (DiaryListResponse) value;
        Intrinsics.checkNotNullParameter(response, "value");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
        // The four optional values and id are read into locals before writing, then emitted in
        // ascending index order alongside the required ones.
        long id = response.id;
        Long urlItemId = response.urlItemId;
        String url = response.url;
        String outId = response.mySosOutId;
        Long date = response.date;
        // id is required, so it is written with no default check.
        composite.encodeLongElement(serialDescriptor, 0, id);
        // Optional fields are written only when set or when defaults are encoded
        if (composite.shouldEncodeElementDefault(serialDescriptor, 1) || date != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 1, LongSerializer.INSTANCE, date);
        }
        // writer, title and contents are required strings and are written every time.
        composite.encodeStringElement(serialDescriptor, 2, response.writer);
        if (composite.shouldEncodeElementDefault(serialDescriptor, 3) || outId != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, outId);
        }
        // Calls continue in strictly ascending index order. Keeping that sequence in step with the
        // descriptor matters when elements are added or moved.
        composite.encodeStringElement(serialDescriptor, 4, response.title);
        composite.encodeStringElement(serialDescriptor, 5, response.contents);
        composite.f(6, response.status, serialDescriptor);
        if (composite.shouldEncodeElementDefault(serialDescriptor, 7) || url != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, url);
        }
        // url_item_id is the last optional element. After it come the three required ints at
        // indices 9, 10 and 11.
        if (composite.shouldEncodeElementDefault(serialDescriptor, 8) || urlItemId != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 8, LongSerializer.INSTANCE, urlItemId);
        }
        composite.f(9, response.action, serialDescriptor);
        composite.f(10, response.stamped, serialDescriptor);
        composite.f(11, response.hospitalflg, serialDescriptor);
        composite.endStructure(serialDescriptor);
    }
}
