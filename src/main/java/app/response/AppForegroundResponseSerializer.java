/*
 * Serializes and deserializes AppForegroundResponse, an eight-element structure. It holds a
 * version string, an update flag, three lists, a group code and name, and an unread count. The
 * single INSTANCE and its descriptor are built once in the static block. deserialize reads
 * elements in whatever order the decoder reports them and passes a presence mask to the
 * AppForegroundResponse constructor, while serialize writes all eight in index order. The three
 * list elements use serializers held lazily in AppForegroundResponse.childSerializers, which both
 * directions read at the same indexes 2 to 4.
 */
package app.response;

import descriptors.SerialDescriptor;
import app.serialize.codec.CompositeDecoder;
import app.serialize.codec.CompositeEncoder;
import app.serialize.codec.Decoder;
import app.serialize.codec.Encoder;
import internal.GeneratedSerializer;
import internal.IntSerializer;
import internal.PluginGeneratedSerialDescriptor;
import internal.StringSerializer;
import intrinsics.Intrinsics;
import app.json.UnknownFieldException;
import serialization.KSerializer;
import stdlib.Lazy;

import java.util.List;

public final class AppForegroundResponseSerializer implements GeneratedSerializer {
    public static final AppForegroundResponseSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        AppForegroundResponseSerializer appForegroundResponseSerializer = new AppForegroundResponseSerializer();
        INSTANCE = appForegroundResponseSerializer;
        // The descriptor declares 8 elements. The addElement calls below must stay in the same
        // order as the index cases in deserialize and serialize. The false flag marks every
        // element as not optional.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("net.elrivex.mysos.core.data.network.serialize.response.AppForegroundResponse", appForegroundResponseSerializer, 8);
        pluginGeneratedSerialDescriptor.addElement("latestver_no", false);
        pluginGeneratedSerialDescriptor.addElement("appupdateflg", false);
        pluginGeneratedSerialDescriptor.addElement("outservice", false);
        pluginGeneratedSerialDescriptor.addElement("familyoutservice", false);
        pluginGeneratedSerialDescriptor.addElement("alarm", false);
        pluginGeneratedSerialDescriptor.addElement("group_code", false);
        pluginGeneratedSerialDescriptor.addElement("group_name", false);
        pluginGeneratedSerialDescriptor.addElement("unread", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Only slots 2, 3 and 4 of the lazy array are read. The string and int elements use the
        // shared built-in serializers directly.
        Lazy[] lazyArr = AppForegroundResponse.childSerializers;
        return new KSerializer[]{StringSerializer.INSTANCE, IntSerializer.INSTANCE, (KSerializer) lazyArr[2].getValue(), (KSerializer) lazyArr[3].getValue(), (KSerializer) lazyArr[4].getValue(), StringSerializer.INSTANCE, StringSerializer.INSTANCE, IntSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        // The composite decoder opened here is closed by endStructure after the loop, and only
        // then is the response built.
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        Lazy[] lazyArr = AppForegroundResponse.childSerializers;
        // bit mask of the elements that were read
        int seen = 0;
        String latestVersion = null;
        List outServiceList = null;
        List familyOutServiceList = null;
        List alarmList = null;
        String groupCode = null;
        String groupName = null;
        // Elements that never appear keep these defaults of null or 0, and the mask passed on with
        // them shows which values were really read.
        int appUpdateFlag = 0;
        int unread = 0;
        boolean reading = true;
        while (reading) {
            // decodeElementIndex returns -1 once the structure is finished. Every other index sets
            // the matching power-of-two bit. For example, reading only the version and unread
            // gives 1 | 128 = 129, while a full read gives 255.
            int index = beginStructure.decodeElementIndex(serialDescriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    latestVersion = beginStructure.decodeStringElement(serialDescriptor, 0);
                    seen |= 1;
                    break;
                case 1:
                    appUpdateFlag = beginStructure.decodeIntElement(serialDescriptor, 1);
                    seen |= 2;
                    break;
                case 2:
                    outServiceList = (List) beginStructure.decodeSerializableElement(serialDescriptor, 2, (KSerializer) lazyArr[2].getValue(), outServiceList);
                    seen |= 4;
                    break;
                case 3:
                    familyOutServiceList = (List) beginStructure.decodeSerializableElement(serialDescriptor, 3, (KSerializer) lazyArr[3].getValue(), familyOutServiceList);
                    seen |= 8;
                    break;
                case 4:
                    alarmList = (List) beginStructure.decodeSerializableElement(serialDescriptor, 4, (KSerializer) lazyArr[4].getValue(), alarmList);
                    seen |= 16;
                    break;
                case 5:
                    groupCode = beginStructure.decodeStringElement(serialDescriptor, 5);
                    seen |= 32;
                    break;
                case 6:
                    groupName = beginStructure.decodeStringElement(serialDescriptor, 6);
                    seen |= 64;
                    break;
                case 7:
                    unread = beginStructure.decodeIntElement(serialDescriptor, 7);
                    seen |= 128;
                    break;
                default:
                    // Any index outside 0 to 7 stops decoding with UnknownFieldException, before
                    // endStructure is reached.
                    throw new UnknownFieldException(index);
            }
        }
        beginStructure.endStructure(serialDescriptor);
        // Constructor arguments follow the element order, with the mask first.
        return new AppForegroundResponse(seen, latestVersion, appUpdateFlag, outServiceList, familyOutServiceList, alarmList, groupCode, groupName, unread);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        AppForegroundResponse appForegroundResponse = (AppForegroundResponse) obj;
        // A null value is rejected here, before any structure is opened on the encoder.
        Intrinsics.requireNotNullParam(appForegroundResponse, "value");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        Lazy[] lazyArr = AppForegroundResponse.childSerializers;
        String latestVersion = appForegroundResponse.latestVersion;
        int appUpdateFlag = appForegroundResponse.appUpdateFlag;
        List outServiceList = appForegroundResponse.outServiceList;
        List familyOutServiceList = appForegroundResponse.familyOutServiceList;
        List alarmList = appForegroundResponse.alarmList;
        String groupCode = appForegroundResponse.groupCode;
        String groupName = appForegroundResponse.groupName;
        int unread = appForegroundResponse.unread;
        // Every element is written in index order 0 to 7, with no default or null check, unlike
        // the optional elements in other serializers.
        beginStructure.encodeStringElement(serialDescriptor, 0, latestVersion);
        // Int elements take the index, then the value, then the descriptor, unlike the string and
        // serializable calls, which take the descriptor first.
        beginStructure.encodeIntElement(1, appUpdateFlag, serialDescriptor);
        beginStructure.encodeSerializableElement(serialDescriptor, 2, (KSerializer) lazyArr[2].getValue(), outServiceList);
        beginStructure.encodeSerializableElement(serialDescriptor, 3, (KSerializer) lazyArr[3].getValue(), familyOutServiceList);
        beginStructure.encodeSerializableElement(serialDescriptor, 4, (KSerializer) lazyArr[4].getValue(), alarmList);
        beginStructure.encodeStringElement(serialDescriptor, 5, groupCode);
        beginStructure.encodeStringElement(serialDescriptor, 6, groupName);
        beginStructure.encodeIntElement(7, unread, serialDescriptor);
        beginStructure.endStructure(serialDescriptor);
    }
}
