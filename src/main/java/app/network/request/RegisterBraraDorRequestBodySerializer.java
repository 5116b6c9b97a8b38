/*
 * Translates a RegisterBraraDorRequestBody to and from seven elements whose wire names (institute,
 * dept, docname, address, tel, docMsg, url) differ from most of the field names. A shared instance
 * keeps one static descriptor that each call hands to the decoder or encoder. Decoding loops over
 * element indices, storing each value and setting a bit for it, then passes the bit mask and the
 * values to the body's constructor, which requires all seven. Encoding writes every element in
 * index order and uses the nullable path for all six optional values, whether or not they are
 * null.
 */
package app.network.request;

import app.chat.BuiltinSerializersKt;
import descriptors.SerialDescriptor;
import app.serialize.codec.CompositeDecoder;
import app.serialize.codec.CompositeEncoder;
import app.serialize.codec.Decoder;
import app.serialize.codec.Encoder;
import app.json.UnknownFieldException;
import internal.GeneratedSerializer;
import internal.PluginGeneratedSerialDescriptor;
import internal.StringSerializer;
import kotlin.jvm.internal.Intrinsics;
import serialization.KSerializer;

/**
 * Serializer for RegisterBraraDorRequestBody: institute is a required string, and the other
 * six elements are nullable strings.
 */
public final class RegisterBraraDorRequestBodySerializer implements GeneratedSerializer {
    public static final RegisterBraraDorRequestBodySerializer INSTANCE = new RegisterBraraDorRequestBodySerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The count 7 matches the seven addElement calls. Their order fixes the indices 0 to 6
        // that deserialize, serialize and childSerializers use.
        PluginGeneratedSerialDescriptor pluginClass = new PluginGeneratedSerialDescriptor("net.elrivex.mysos.core.data.network.serialize.request.RegisterBraraDorRequestBody", INSTANCE, 7);
        pluginClass.addElement("institute", false);
        pluginClass.addElement("dept", false);
        pluginClass.addElement("docname", false);
        pluginClass.addElement("address", false);
        pluginClass.addElement("tel", false);
        pluginClass.addElement("docMsg", false);
        pluginClass.addElement("url", false);
        descriptor = pluginClass;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
        // bit n of seenMask marks element n as decoded
        int seenMask = 0;
        // All locals start as null. When a nullable element is read, its current local value is
        // passed to decodeNullableSerializableElement as the previous value.
        String institute = null;
        String department = null;
        String doctorName = null;
        String hospitalAddress = null;
        String hospitalTel = null;
        String message = null;
        String url = null;
        boolean decoding = true;
        while (decoding) {
            int index = beginStructure.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    decoding = false;
                    break;
                case 0:
                    // institute uses the plain string decoder because it is the one non-nullable
                    // element.
                    institute = beginStructure.decodeStringElement(descriptor, 0);
                    seenMask |= 1;
                    break;
                case 1:
                    // The cast is needed because the generic decode returns Object. A null value
                    // in the input is stored as null with the bit still set, so a department that
                    // is present but null still passes the constructor's check.
                    department = (String) beginStructure.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, department);
                    seenMask |= 2;
                    break;
                case 2:
                    doctorName = (String) beginStructure.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, doctorName);
                    seenMask |= 4;
                    break;
                case 3:
                    hospitalAddress = (String) beginStructure.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, hospitalAddress);
                    seenMask |= 8;
                    break;
                case 4:
                    hospitalTel = (String) beginStructure.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, hospitalTel);
                    seenMask |= 16;
                    break;
                case 5:
                    message = (String) beginStructure.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, message);
                    seenMask |= 32;
                    break;
                case 6:
                    url = (String) beginStructure.decodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, url);
                    seenMask |= 64;
                    break;
                default:
                    // An index outside 0 to 6 is not a field of this structure, so decoding stops.
                    throw new UnknownFieldException(index);
            }
        }
        beginStructure.endStructure(descriptor);
        // For example, input with only institute and url gives seenMask 1 | 64 = 65. The
        // constructor rejects it because 65 & 127 is not 127.
        return new RegisterBraraDorRequestBody(seenMask, institute, department, doctorName, hospitalAddress, hospitalTel, message, url);
    }

    @Override
    public KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Slot 0 is the bare string serializer, while slots 1 to 6 wrap it with getNullable,
        // mirroring the decode and encode calls at each index.
        return new KSerializer[]{stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        RegisterBraraDorRequestBody value = (RegisterBraraDorRequestBody) obj;
        Intrinsics.checkNotNullParameter(value, "value");
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
        beginStructure.encodeStringElement(descriptor, 0, value.institute);
        // One StringSerializer reference is reused for all six nullable elements.
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        beginStructure.encodeNullableSerializableElement(descriptor, 1, stringSerializer, value.department);
        beginStructure.encodeNullableSerializableElement(descriptor, 2, stringSerializer, value.doctorName);
        beginStructure.encodeNullableSerializableElement(descriptor, 3, stringSerializer, value.hospitalAddress);
        beginStructure.encodeNullableSerializableElement(descriptor, 4, stringSerializer, value.hospitalTel);
        beginStructure.encodeNullableSerializableElement(descriptor, 5, stringSerializer, value.message);
        beginStructure.encodeNullableSerializableElement(descriptor, 6, stringSerializer, value.url);
        beginStructure.endStructure(descriptor);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
