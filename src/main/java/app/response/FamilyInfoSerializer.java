/*
 * Converts FamilyInfo records to and from kotlinx.serialization's structured form, using twenty
 * named elements in a fixed index order. A static block builds the descriptor once. deserialize
 * takes elements in whatever order the decoder reports them and sets a bit in a mask for each one
 * it reads. It then passes that mask, with all the values, to the FamilyInfo constructor.
 * serialize writes all twenty elements in index order. The descriptor indices, the
 * childSerializers array, the decode cases and the encode calls must all line up position for
 * position.
 */
package app.response;

import java.util.List;
import kotlin.Lazy;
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

public final class FamilyInfoSerializer implements GeneratedSerializer {
    /**
     * Assigned once in the static block and shared by every call. Its element indices must match
     * the case labels in deserialize and the indices in serialize.
     */
    private static final SerialDescriptor descriptor;
    /**
     * Declared ahead of the static block, which passes this instance into the descriptor. Java
     * runs static initializers in textual order, so moving the block above this line would hand
     * the descriptor null.
     */
    public static final FamilyInfoSerializer INSTANCE = new FamilyInfoSerializer();

    static {
        // The final 20 is the element count and must equal the number of addElement calls that
        // follow. Each false marks that element as not optional.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("net.elrivex.mysos.core.data.network.serialize.response.FamilyInfo", INSTANCE, 20);
        // Indices come from call order: id is 0, user_id is 1, and so on up to emergency_contact
        // at 19.
        pluginGeneratedSerialDescriptor.addElement("id",false);
        pluginGeneratedSerialDescriptor.addElement("user_id",false);
        pluginGeneratedSerialDescriptor.addElement("team_id",false);
        pluginGeneratedSerialDescriptor.addElement("lastname",false);
        pluginGeneratedSerialDescriptor.addElement("firstname",false);
        pluginGeneratedSerialDescriptor.addElement("lastkana",false);
        pluginGeneratedSerialDescriptor.addElement("firstkana",false);
        pluginGeneratedSerialDescriptor.addElement("sex",false);
        pluginGeneratedSerialDescriptor.addElement("birthdate",false);
        pluginGeneratedSerialDescriptor.addElement("bloodtype",false);
        pluginGeneratedSerialDescriptor.addElement("insured_number",false);
        pluginGeneratedSerialDescriptor.addElement("prefecture",false);
        pluginGeneratedSerialDescriptor.addElement("city",false);
        pluginGeneratedSerialDescriptor.addElement("usage",false);
        pluginGeneratedSerialDescriptor.addElement("usage_memo",false);
        pluginGeneratedSerialDescriptor.addElement("note",false);
        pluginGeneratedSerialDescriptor.addElement("child_flg",false);
        pluginGeneratedSerialDescriptor.addElement("url",false);
        pluginGeneratedSerialDescriptor.addElement("url_ic",false);
        // Index 19 is the only element whose serializer comes from FamilyInfo.childSerializers rather
        // than a built-in one.
        pluginGeneratedSerialDescriptor.addElement("emergency_contact",false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        // Lazy.getValue resolves the serializer on first access and returns the same one
        // afterwards.
        Lazy[] lazySerializers = FamilyInfo.childSerializers;
        // Array position equals element index. Positions 0 and 1 are longs; 7, 9, 13 and 16 are
        // ints; 19 is the lazily resolved entry; every other position is a string. Moving any
        // entry would misalign it with the descriptor.
        return new KSerializer[]{LongSerializer.INSTANCE, LongSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, IntSerializer.INSTANCE, StringSerializer.INSTANCE, IntSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, IntSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, IntSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, (KSerializer)lazySerializers[19].getValue()};
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor desc = getDescriptor();
        // The returned CompositeDecoder supplies element indices and values. It is paired with the
        // endStructure call after the loop.
        CompositeDecoder it = decoder.beginStructure(desc);
        Lazy[] lazyArray = FamilyInfo.childSerializers;
        // These start at zero or null and keep that value for any element the input never
        // supplies. The seen mask passed to the constructor is what records which elements were
        // actually read.
        long id = 0;
        long userId = 0;
        String teamId = null;
        String lastName = null;
        String firstName = null;
        String lastNameRuby = null;
        String firstNameRuby = null;
        int sex = 0;
        String birthDate = null;
        int bloodType = 0;
        String insuredNumber = null;
        String prefecture = null;
        String city = null;
        int usage = 0;
        String usageMemo = null;
        String note = null;
        int childFlag = 0;
        String url = null;
        String urlIc = null;
        List emergencyContact = null;
        boolean reading = true;
        // Bit i is set when element i is read. For example, reading sex at index 7 ORs in 128 (1
        // << 7), and reading all twenty elements gives 0xFFFFF, which is 1048575.
        int seen = 0;
        while (reading) {
            // Returns the next index in input order, not descriptor order, or -1 once the
            // structure has no more elements.
            int index = it.decodeElementIndex(desc);
            switch (index) {
                // -1 is CompositeDecoder's done marker and is the only way out of the loop without
                // an exception.
                case -1: {
                    reading = false;
                    break;
                }
                case 0: {
                    id = it.decodeLongElement(desc, 0);
                    // 1 is 1 << 0. Each later case uses the power of two matching its index.
                    seen |= 1;
                    break;
                }
                case 1: {
                    userId = it.decodeLongElement(desc, 1);
                    seen |= 2;
                    break;
                }
                case 2: {
                    teamId = it.decodeStringElement(desc, 2);
                    seen |= 4;
                    break;
                }
                case 3: {
                    lastName = it.decodeStringElement(desc, 3);
                    seen |= 8;
                    break;
                }
                case 4: {
                    firstName = it.decodeStringElement(desc, 4);
                    seen |= 16;
                    break;
                }
                case 5: {
                    lastNameRuby = it.decodeStringElement(desc, 5);
                    seen |= 32;
                    break;
                }
                case 6: {
                    firstNameRuby = it.decodeStringElement(desc, 6);
                    seen |= 64;
                    break;
                }
                case 7: {
                    sex = it.decodeIntElement(desc, 7);
                    seen |= 128;
                    break;
                }
                case 8: {
                    birthDate = it.decodeStringElement(desc, 8);
                    seen |= 256;
                    break;
                }
                case 9: {
                    bloodType = it.decodeIntElement(desc, 9);
                    seen |= 512;
                    break;
                }
                case 10: {
                    insuredNumber = it.decodeStringElement(desc, 10);
                    seen |= 1024;
                    break;
                }
                case 11: {
                    prefecture = it.decodeStringElement(desc, 11);
                    seen |= 2048;
                    break;
                }
                case 12: {
                    city = it.decodeStringElement(desc, 12);
                    seen |= 4096;
                    break;
                }
                case 13: {
                    usage = it.decodeIntElement(desc, 13);
                    seen |= 8192;
                    break;
                }
                case 14: {
                    usageMemo = it.decodeStringElement(desc, 14);
                    seen |= 16384;
                    break;
                }
                case 15: {
                    note = it.decodeStringElement(desc, 15);
                    seen |= 32768;
                    break;
                }
                case 16: {
                    childFlag = it.decodeIntElement(desc, 16);
                    seen |= 65536;
                    break;
                }
                case 17: {
                    url = it.decodeStringElement(desc, 17);
                    seen |= 131072;
                    break;
                }
                case 18: {
                    urlIc = it.decodeStringElement(desc, 18);
                    seen |= 262144;
                    break;
                }
                case 19: {
                    // The current emergencyContact is passed as the previous value, so if the key
                    // appears twice the decoder receives the list read earlier. On first sight
                    // that value is null.
                    emergencyContact = (List)it.decodeSerializableElement(desc, 19, (KSerializer)lazyArray[19].getValue(), emergencyContact);
                    // 524288 is 1 << 19, the highest bit the mask can hold.
                    seen |= 524288;
                    break;
                }
                default: {
                    // Any index other than -1 or 0 through 19 aborts decoding with that index.
                    // This includes an index the decoder uses to report an unrecognised key.
                    throw new UnknownFieldException(index);
                }
            }
        }
        // Closes the structure opened by beginStructure before the result object is built.
        it.endStructure(desc);
        // The mask comes first, then the values in descriptor index order. Swapping two arguments
        // of the same type would compile but store values in the wrong fields.
        return new FamilyInfo(seen, id, userId, teamId, lastName, firstName, lastNameRuby, firstNameRuby, sex, birthDate, bloodType, insuredNumber, prefecture, city, usage, usageMemo, note, childFlag, url, urlIc, emergencyContact);
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        // Unchecked cast: an object that is not a FamilyInfo throws ClassCastException here.
        FamilyInfo value = (FamilyInfo)obj;
        SerialDescriptor desc = getDescriptor();
        CompositeEncoder it = encoder.beginStructure(desc);
        Lazy[] lazyArray = FamilyInfo.childSerializers;
        // Every element is written unconditionally, with no shouldEncodeElementDefault check, so
        // the output always contains all twenty keys.
        it.encodeLongElement(desc, 0, value.id);
        it.encodeLongElement(desc, 1, value.userId);
        it.encodeStringElement(desc, 2, value.teamId);
        it.encodeStringElement(desc, 3, value.lastName);
        it.encodeStringElement(desc, 4, value.firstName);
        it.encodeStringElement(desc, 5, value.lastNameRuby);
        it.encodeStringElement(desc, 6, value.firstNameRuby);
        // Ints are written through encodeIntElement with the descriptor first and the index second,
        // like the encode calls around it.
        it.encodeIntElement(desc, 7, value.sex);
        it.encodeStringElement(desc, 8, value.birthDate);
        it.encodeIntElement(desc, 9, value.bloodType);
        it.encodeStringElement(desc, 10, value.insuredNumber);
        it.encodeStringElement(desc, 11, value.prefecture);
        it.encodeStringElement(desc, 12, value.city);
        it.encodeIntElement(desc, 13, value.usage);
        it.encodeStringElement(desc, 14, value.usageMemo);
        it.encodeStringElement(desc, 15, value.note);
        it.encodeIntElement(desc, 16, value.childFlag);
        it.encodeStringElement(desc, 17, value.url);
        it.encodeStringElement(desc, 18, value.urlIc);
        // Uses the same slot 19 serializer as childSerializers and deserialize, so the list is
        // encoded with the serializer that will later read it back.
        it.encodeSerializableElement(desc, 19, (KSerializer)lazyArray[19].getValue(), value.emergencyContact);
        // Matches the beginStructure call above; every structure opened here must be closed.
        it.endStructure(desc);
    }
}
