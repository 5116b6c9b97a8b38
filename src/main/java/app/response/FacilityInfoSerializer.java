/*
 * Converts FacilityInfo to and from a seventeen-element structure: two required doubles, required
 * integers and strings, and six optional nullable elements. deserialize loops over the indices the
 * decoder reports, stores each value in a local and sets bit 1 << index in seen. It then builds
 * FacilityInfo from seen and all seventeen locals in descriptor order. serialize writes the
 * required elements unconditionally, and each nullable one only when it is non-null or the format
 * encodes defaults. The descriptor names, the childSerializers array, the decode cases and the
 * encode calls share one index order, so an element that is added or moved must change in all
 * four.
 */
package app.response;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class FacilityInfoSerializer implements GeneratedSerializer {

    public static final FacilityInfoSerializer INSTANCE = new FacilityInfoSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginDescriptor =
                new PluginGeneratedSerialDescriptor("net.elrivex.mysos.core.data.network.serialize.response.FacilityInfo", INSTANCE, 17);
        // Elements 0 and 1 use the keys lat and lon and are required; on encode they are read from
        // latitude and longitude.
        pluginDescriptor.addElement("lat", false);
        pluginDescriptor.addElement("lon", false);
        // Element 2 is optional; the optional set is indices 2, 11, 13, 14, 15 and 16, so the
        // required elements occupy the bits that sum to 6139.
        pluginDescriptor.addElement("no", true);
        pluginDescriptor.addElement("type", false);
        pluginDescriptor.addElement("name", false);
        pluginDescriptor.addElement("area", false);
        // The key add carries the value that serialize reads from FacilityInfo.address.
        pluginDescriptor.addElement("add", false);
        pluginDescriptor.addElement("tel", false);
        pluginDescriptor.addElement("url", false);
        pluginDescriptor.addElement("detail", false);
        pluginDescriptor.addElement("opentime", false);
        pluginDescriptor.addElement("closetime", true);
        pluginDescriptor.addElement("holidaydetail", false);
        pluginDescriptor.addElement("chd", true);
        // The key odflg is written from the openDataFlg field on encode.
        pluginDescriptor.addElement("odflg", true);
        pluginDescriptor.addElement("src", true);
        pluginDescriptor.addElement("updated", true);
        descriptor = pluginDescriptor;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        // Required slots use the plain int and string serializers and optional slots wrap them as
        // nullable; slot 2 is a nullable int while slot 3 (type) is a plain int.
        KSerializer intSerializer = IntSerializer.INSTANCE;
        KSerializer stringSerializer = StringSerializer.INSTANCE;
        KSerializer nullableIntSerializer = BuiltinSerializersKt.getNullable(intSerializer);
        KSerializer nullableStringSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
        return new KSerializer[]{
                DoubleSerializer.INSTANCE,
                DoubleSerializer.INSTANCE,
                nullableIntSerializer,
                intSerializer,
                stringSerializer,
                stringSerializer,
                stringSerializer,
                stringSerializer,
                stringSerializer,
                stringSerializer,
                stringSerializer,
                nullableStringSerializer,
                stringSerializer,
                BuiltinSerializersKt.getNullable(intSerializer),
                BuiltinSerializersKt.getNullable(intSerializer),
                BuiltinSerializersKt.getNullable(stringSerializer),
                BuiltinSerializersKt.getNullable(stringSerializer)
        };
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = getDescriptor();
        CompositeDecoder output = decoder.beginStructure(descriptor);
        // Each local keeps its starting value of 0.0, 0 or null when its element is missing from
        // the input, and its bit in seen stays clear.
        double lat = 0.0;
        double lon = 0.0;
        Integer catNo = null;
        int type = 0;
        String name = null;
        String area = null;
        String add = null;
        String tel = null;
        String url = null;
        String detail = null;
        String openTime = null;
        String closeTime = null;
        String holidayDetail = null;
        Integer chd = null;
        Integer odFlg = null;
        String src = null;
        String updated = null;

        // With all seventeen elements present, seen becomes 131071, the low seventeen bits; for
        // example, input lacking only closetime and updated gives 131071 - 2048 - 65536 = 63487.
        int seen = 0;
        boolean done = false;

        while (!done) {
            // A -1 ends the loop; an index of 17 or above, or any other negative value, reaches
            // the default case and throws.
            int index = output.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    done = true;
                    break;
                case 0:
                    lat = output.decodeDoubleElement(descriptor, 0);
                    seen |= 1;
                    break;
                case 1:
                    lon = output.decodeDoubleElement(descriptor, 1);
                    seen |= 2;
                    break;
                case 2:
                    catNo = (Integer) output.decodeNullableSerializableElement(descriptor, 2, IntSerializer.INSTANCE, catNo);
                    seen |= 4;
                    break;
                case 3:
                    type = output.decodeIntElement(descriptor, 3);
                    seen |= 8;
                    break;
                case 4:
                    name = output.decodeStringElement(descriptor, 4);
                    seen |= 16;
                    break;
                case 5:
                    area = output.decodeStringElement(descriptor, 5);
                    seen |= 32;
                    break;
                case 6:
                    add = output.decodeStringElement(descriptor, 6);
                    seen |= 64;
                    break;
                case 7:
                    tel = output.decodeStringElement(descriptor, 7);
                    seen |= 128;
                    break;
                case 8:
                    url = output.decodeStringElement(descriptor, 8);
                    seen |= 256;
                    break;
                case 9:
                    detail = output.decodeStringElement(descriptor, 9);
                    seen |= 512;
                    break;
                case 10:
                    openTime = output.decodeStringElement(descriptor, 10);
                    seen |= 1024;
                    break;
                case 11:
                    // Unlike its neighbours opentime (10) and holidaydetail (12), closetime is
                    // nullable and is decoded through the serializable path, with the current
                    // value passed as the previous value.
                    closeTime = (String) output.decodeNullableSerializableElement(descriptor, 11, StringSerializer.INSTANCE, closeTime);
                    seen |= 2048;
                    break;
                case 12:
                    holidayDetail = output.decodeStringElement(descriptor, 12);
                    seen |= 4096;
                    break;
                case 13:
                    chd = (Integer) output.decodeNullableSerializableElement(descriptor, 13, IntSerializer.INSTANCE, chd);
                    seen |= 8192;
                    break;
                case 14:
                    odFlg = (Integer) output.decodeNullableSerializableElement(descriptor, 14, IntSerializer.INSTANCE, odFlg);
                    seen |= 16384;
                    break;
                case 15:
                    src = (String) output.decodeNullableSerializableElement(descriptor, 15, StringSerializer.INSTANCE, src);
                    seen |= 32768;
                    break;
                case 16:
                    updated = (String) output.decodeNullableSerializableElement(descriptor, 16, StringSerializer.INSTANCE, updated);
                    seen |= 65536;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        output.endStructure(descriptor);
        // The arguments follow descriptor order with seen first, so an absent element reaches the
        // constructor as its starting value.
        return new FacilityInfo(seen, lat, lon, catNo, type, name, area, add, tel, url, detail, openTime, closeTime, holidayDetail, chd, odFlg, src, updated);
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        FacilityInfo value = (FacilityInfo) obj;
        Intrinsics.checkNotNullParameter(value, "value");
        SerialDescriptor descriptor = getDescriptor();
        CompositeEncoder output = encoder.beginStructure(descriptor);

        // Required elements are always written, even when a string is empty; only the nullable
        // elements at 2, 11 and 13 to 16 are guarded.
        output.encodeDoubleElement(descriptor, 0, value.latitude);
        output.encodeDoubleElement(descriptor, 1, value.longitude);

        // For example, catNo null with defaults off leaves out the no key, and decoding that
        // output leaves catNo null with bit 4 clear.
        if (output.shouldEncodeElementDefault(descriptor, 2) || value.catNo != null) {
            output.encodeNullableSerializableElement(descriptor, 2, IntSerializer.INSTANCE, value.catNo);
        }

        output.encodeIntElement(descriptor, 3, value.type);
        output.encodeStringElement(descriptor, 4, value.name);
        output.encodeStringElement(descriptor, 5, value.area);
        output.encodeStringElement(descriptor, 6, value.address);
        output.encodeStringElement(descriptor, 7, value.tel);
        output.encodeStringElement(descriptor, 8, value.url);
        output.encodeStringElement(descriptor, 9, value.detail);
        output.encodeStringElement(descriptor, 10, value.openTime);

        if (output.shouldEncodeElementDefault(descriptor, 11) || value.closeTime != null) {
            output.encodeNullableSerializableElement(descriptor, 11, StringSerializer.INSTANCE, value.closeTime);
        }

        // holidaydetail sits between the guarded elements 11 and 13 and is always written, which
        // keeps the output in index order.
        output.encodeStringElement(descriptor, 12, value.holidayDetail);
        if (output.shouldEncodeElementDefault(descriptor, 13) || value.chd != null) {
            output.encodeNullableSerializableElement(descriptor, 13, IntSerializer.INSTANCE, value.chd);
        }
        // Elements 13 to 16 follow the same rule: each is written when it is non-null or when the
        // format encodes defaults.
        if (output.shouldEncodeElementDefault(descriptor, 14) || value.openDataFlg != null) {
            output.encodeNullableSerializableElement(descriptor, 14, IntSerializer.INSTANCE, value.openDataFlg);
        }
        if (output.shouldEncodeElementDefault(descriptor, 15) || value.src != null) {
            output.encodeNullableSerializableElement(descriptor, 15, StringSerializer.INSTANCE, value.src);
        }
        if (output.shouldEncodeElementDefault(descriptor, 16) || value.updated != null) {
            output.encodeNullableSerializableElement(descriptor, 16, StringSerializer.INSTANCE, value.updated);
        }

        // endStructure closes the structure opened above, after all seventeen indices have had
        // their turn to be written.
        output.endStructure(descriptor);
    }
}
