/*
 * Converts an AppInitResponse to and from thirteen named elements, indexed 0 to 12 in the order
 * the static block adds them. serialize passes each field with its index in that fixed order.
 * deserialize accepts elements in whatever order the decoder yields them, tracks which ones
 * arrived in a bit mask, and hands the mask and the values to the AppInitResponse constructor.
 * Elements are strings, ints or lists. The three lists at indices 2, 3 and 4 use serializers taken
 * lazily from the same slots of AppInitResponse.serializers. childSerializers reports the same
 * kinds in the same index order.
 */
package app.response;

import java.util.List;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class AppInitResponseSerializer implements GeneratedSerializer {

    /**
     * The one shared serializer. It is created before the descriptor because the descriptor
     * constructor needs a reference to it.
     */
    public static final app.response.AppInitResponseSerializer INSTANCE;
    /**
     * Built once in the static block and shared by every method, so that serialize, deserialize
     * and childSerializers all agree on the element indices.
     */
    private static final SerialDescriptor descriptor;

    static {
        app.response.AppInitResponseSerializer appInitResponseSerializer = new app.response.AppInitResponseSerializer();
        INSTANCE = appInitResponseSerializer;
        // The last argument, 13, is the element count and must equal the number of addElement
        // calls below. Each call's position becomes its index, so reordering the calls changes
        // which field each index means. Every element is added with isOptional false.
        PluginGeneratedSerialDescriptor descriptor2 = new PluginGeneratedSerialDescriptor("net.elrivex.mysos.core.data.network.serialize.response.AppInitResponse", appInitResponseSerializer, 13);
        descriptor2.addElement("latestver_no", false);
        descriptor2.addElement("appupdateflg", false);
        descriptor2.addElement("outservice", false);
        descriptor2.addElement("familyoutservice", false);
        descriptor2.addElement("alarm", false);
        descriptor2.addElement("dialysis_flg", false);
        descriptor2.addElement("group_code", false);
        descriptor2.addElement("group_name", false);
        descriptor2.addElement("credit_regist_flg", false);
        descriptor2.addElement("terms_flg", false);
        descriptor2.addElement("policy_mysos_flg", false);
        descriptor2.addElement("unread", false);
        descriptor2.addElement("mycode_flg", false);
        descriptor = descriptor2;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * Casts the argument to AppInitResponse, so any other type fails with ClassCastException. A
     * null value is rejected by the not-null check before anything is written.
     */
    @Override
    public final void serialize(Encoder encoder, Object obj) {
        Object g;
        Object g2;
        Object g3;
        app.response.AppInitResponse appInitResponse = (app.response.AppInitResponse) obj;
        Intrinsics.checkNotNullParameter(appInitResponse, "value");
        SerialDescriptor descriptor2 = descriptor;
        // Every element must be written between beginStructure and the matching endStructure at
        // the end of the method.
        CompositeEncoder d = encoder.beginStructure(descriptor2);
        // Only slots 2, 3 and 4 of this array are read here. getValue builds each list serializer
        // on first use and returns that same instance afterwards.
        Lazy[] g4 = AppInitResponse.serializers;
        d.encodeStringElement(descriptor2, 0, appInitResponse.latestVersion);
        // Indices 1, 5 and 8 through 12 carry the int fields. The index passed to each call must
        // stay in step with the descriptor's element order.
        d.f(1, appInitResponse.appUpdateFlag, descriptor2);
        g = g4[2].getValue();
        d.encodeSerializableElement(descriptor2, 2, (KSerializer) g, appInitResponse.outServiceList);
        g2 = g4[3].getValue();
        d.encodeSerializableElement(descriptor2, 3, (KSerializer) g2, appInitResponse.familyOutServiceList);
        g3 = g4[4].getValue();
        d.encodeSerializableElement(descriptor2, 4, (KSerializer) g3, appInitResponse.alarmList);
        d.f(5, appInitResponse.dialysisFlag, descriptor2);
        d.encodeStringElement(descriptor2, 6, appInitResponse.groupCode);
        d.encodeStringElement(descriptor2, 7, appInitResponse.groupName);
        d.f(8, appInitResponse.creditRegistFlg, descriptor2);
        d.f(9, appInitResponse.termsFlag, descriptor2);
        d.f(10, appInitResponse.policyMySosFlag, descriptor2);
        d.f(11, appInitResponse.unread, descriptor2);
        d.f(12, appInitResponse.myCodeFlag, descriptor2);
        d.endStructure(descriptor2);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = descriptor;
        CompositeDecoder d = decoder.beginStructure(descriptor2);
        Lazy[] g = AppInitResponse.serializers;
        String str = null;
        List list = null;
        List list2 = null;
        List list3 = null;
        String str2 = null;
        String str3 = null;
        int i2 = 0;
        int i3 = 0;
        int i4 = 0;
        int i5 = 0;
        int i6 = 0;
        int i7 = 0;
        int i8 = 0;
        int i9 = 0;
        // Loop flag: the loop runs while it is 1 and stops once the decoder reports the end.
        int i10 = 1;
        // Bit n of i9 is set once element n has been read.
        while (i10 != 0) {
            // decodeElementIndex returns -1 (the library's DECODE_DONE) when no elements remain;
            // otherwise it returns an index defined by the descriptor.
            int k = d.decodeElementIndex(descriptor2);
            switch (k) {
                case -1:
                    i10 = 0;
                    break;
                case 0:
                    str = d.decodeStringElement(descriptor2, 0);
                    i9 |= 1;
                    break;
                case 1:
                    i6 = d.decodeIntElement(descriptor2, 1);
                    i9 |= 2;
                    break;
                case 2:
                    Object g2 = g[2].getValue();
                    // The previous list value is passed back in, so the library can use it if
                    // element 2 appears more than once in the input.
                    list = (List) d.decodeSerializableElement(descriptor2, 2, (KSerializer) g2, list);
                    i9 |= 4;
                    break;
                case 3:
                    Object g3 = g[3].getValue();
                    list2 = (List) d.decodeSerializableElement(descriptor2, 3, (KSerializer) g3, list2);
                    i9 |= 8;
                    break;
                case 4:
                    Object g4 = g[4].getValue();
                    list3 = (List) d.decodeSerializableElement(descriptor2, 4, (KSerializer) g4, list3);
                    i9 |= 16;
                    break;
                case 5:
                    i5 = d.decodeIntElement(descriptor2, 5);
                    i9 |= 32;
                    break;
                case 6:
                    str2 = d.decodeStringElement(descriptor2, 6);
                    i9 |= 64;
                    break;
                case 7:
                    str3 = d.decodeStringElement(descriptor2, 7);
                    i9 |= 128;
                    break;
                case 8:
                    i2 = d.decodeIntElement(descriptor2, 8);
                    i9 |= 256;
                    break;
                case 9:
                    i3 = d.decodeIntElement(descriptor2, 9);
                    i9 |= 512;
                    break;
                case 10:
                    i4 = d.decodeIntElement(descriptor2, 10);
                    i9 |= 1024;
                    break;
                case 11:
                    i7 = d.decodeIntElement(descriptor2, 11);
                    i9 |= 2048;
                    break;
                case 12:
                    i8 = d.decodeIntElement(descriptor2, 12);
                    i9 |= 4096;
                    break;
                default:
                    // Any index outside 0 to 12 is thrown with k, so unexpected input stops
                    // decoding instead of being ignored.
                    throw new fo.j_2(k);
            }
        }
        d.endStructure(descriptor2);
        // The values go out in element order, not in the order the locals were declared: str(0),
        // i6(1), list(2), list2(3), list3(4), i5(5), str2(6), str3(7), i2(8), i3(9), i4(10),
        // i7(11), i8(12). When all thirteen elements arrive, i9 is 8191.
        return new AppInitResponse(i9, str, i6, list, list2, list3, i5, str2, str3, i2, i3, i4, i7, i8);
    }

    @Override
    public final KSerializer<?>[] childSerializers() {
        Lazy[] g = AppInitResponse.serializers;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        return new KSerializer[]{stringSerializer, intSerializer, (KSerializer) g[2].getValue(), (KSerializer) g[3].getValue(), (KSerializer) g[4].getValue(), intSerializer, stringSerializer, stringSerializer, intSerializer, intSerializer, intSerializer, intSerializer, intSerializer};
    }
}
