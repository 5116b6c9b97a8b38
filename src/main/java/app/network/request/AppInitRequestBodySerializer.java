/*
 * Converts AppInitRequestBody to and from a structured format through the serialization codec,
 * using one shared instance and a descriptor built once in the static block. The descriptor lists
 * six keys in a fixed order, and childSerializers, deserialize and serialize all rely on that
 * index order. Decoding collects the values and a presence bit mask and hands both to the
 * AppInitRequestBody constructor. Encoding writes every key except ostype when ostype holds "0".
 */
package app.network.request;

import app.chat.BuiltinSerializersKt;
import app.json.UnknownFieldException;
import app.runtime.Intrinsics;
import app.serialize.KSerializer;
import app.serialize.codec.CompositeDecoder;
import app.serialize.codec.CompositeEncoder;
import app.serialize.codec.Decoder;
import app.serialize.codec.Encoder;
import app.serialize.descriptors.SerialDescriptor;
import app.serialize.internal.GeneratedSerializer;
import app.serialize.internal.PluginGeneratedSerialDescriptor;
import app.serialize.internal.StringSerializer;

public final class AppInitRequestBodySerializer implements GeneratedSerializer {
    public static final AppInitRequestBodySerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        AppInitRequestBodySerializer appInitRequestBodySerializer = new AppInitRequestBodySerializer();
        INSTANCE = appInitRequestBodySerializer;
        // The descriptor has six elements, and only ostype is marked optional (true), so it is the
        // only key a reader may leave out. lang is required, but its serializer accepts null.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("net.elrivex.mysos.core.data.network.serialize.request.AppInitRequestBody", appInitRequestBodySerializer, 6);
        pluginGeneratedSerialDescriptor.addElement("lang", false);
        pluginGeneratedSerialDescriptor.addElement("ostype", true);
        pluginGeneratedSerialDescriptor.addElement("brand", false);
        pluginGeneratedSerialDescriptor.addElement("model", false);
        pluginGeneratedSerialDescriptor.addElement("regId", false);
        pluginGeneratedSerialDescriptor.addElement("ver_no", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Positions match the descriptor: index 0 (lang) is a nullable string and indexes 1 to 5
        // are plain strings.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        int i;
        SerialDescriptor serialDescriptor = descriptor;
        // Each decoded key sets one bit in i2: lang 1, ostype 2, brand 4, model 8, regId 16,
        // ver_no 32. Example: input without ostype ends with 1+4+8+16+32 = 61.
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        int i2 = 0;
        String str = null;
        String str2 = null;
        String str3 = null;
        String str4 = null;
        String str5 = null;
        String str6 = null;
        while (true) {
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            switch (decodeElementIndex) {
                // -1 means no keys remain. endStructure closes the structure before the body is
                // built. The constructor receives the raw mask and decides what to do about absent
                // keys.
                case -1:
                    beginStructure.endStructure(serialDescriptor);
                    return new AppInitRequestBody(i2, str, str2, str3, str4, str5, str6);
                case 0:
                    str = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, str);
                    i = i2 | 1;
                    break;
                case 1:
                    str2 = beginStructure.decodeStringElement(serialDescriptor, 1);
                    i = i2 | 2;
                    break;
                case 2:
                    str3 = beginStructure.decodeStringElement(serialDescriptor, 2);
                    i = i2 | 4;
                    break;
                case 3:
                    str4 = beginStructure.decodeStringElement(serialDescriptor, 3);
                    i = i2 | 8;
                    break;
                case 4:
                    str5 = beginStructure.decodeStringElement(serialDescriptor, 4);
                    i = i2 | 16;
                    break;
                case 5:
                    str6 = beginStructure.decodeStringElement(serialDescriptor, 5);
                    i = i2 | 32;
                    break;
                // An index outside 0 to 5 throws UnknownFieldException. A key that appears twice
                // is decoded again: the later value wins and its bit is set again.
                default:
                    throw new UnknownFieldException(decodeElementIndex);
            }
            i2 = i;
        }
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        AppInitRequestBody value = (AppInitRequestBody) obj;
        Intrinsics.checkNotNullParameter(value, "value");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        String str = value.lang;
        String str2 = value.osType;
        beginStructure.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, str);
        // ostype is skipped when it equals "0", unless the encoder asks for defaults to be
        // written, and any other value is always written. lang, by contrast, is written even when
        // it is null.
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 1) || !Intrinsics.areEqual(str2, "0")) {
            beginStructure.encodeStringElement(serialDescriptor, 1, str2);
        }
        beginStructure.encodeStringElement(serialDescriptor, 2, value.brand);
        beginStructure.encodeStringElement(serialDescriptor, 3, value.model);
        beginStructure.encodeStringElement(serialDescriptor, 4, value.regId);
        beginStructure.encodeStringElement(serialDescriptor, 5, value.verNo);
        beginStructure.endStructure(serialDescriptor);
    }
}
