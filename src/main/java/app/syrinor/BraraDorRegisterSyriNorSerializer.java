/*
 * Converts BraraDorRegisterSyriNor to and from any kotlinx.serialization format as a structure of
 * six nullable elements. The static block builds one shared descriptor and the INSTANCE singleton.
 * serialize writes the elements in index order. deserialize accepts them in whatever order the
 * decoder reports, records each one in a bitmask and passes that mask to the data class, which
 * rejects the object if any element is missing.
 */
package app.syrinor;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;

import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.CompositeDecoder;

import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.encoding.Decoder;

import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.GeneratedSerializer;

import kotlinx.serialization.internal.LongSerializer;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.internal.StringSerializer;

/**
 * Serializer for BraraDorRegisterSyriNor. Element indices 0 to 5 must match the
 * descriptor order, the switch in deserialize and the writes in serialize.
 */
public final class BraraDorRegisterSyriNorSerializer implements GeneratedSerializer {

    /**
     * Set in the static block. The data class's checking constructor and its Companion both reach
     * the serializer through this field.
     */
    public final static BraraDorRegisterSyriNorSerializer INSTANCE;

    /**
     * The single descriptor shared by every call; it has six elements and none is marked optional.
     */
    private final static SerialDescriptor descriptor;

    @Override
    public KSerializer[] childSerializers() {
        // The array follows element order: a nullable Long for index 0, then five nullable Strings
        // for indices 1 to 5.
        KSerializer longSerializer = BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE);
        KSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[] { longSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer) };
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        CompositeDecoder compositeDecoder;
        int reading;
        // Bit i is set once element i has been decoded. For example, reading only userId and url
        // gives 1 | 32 = 33, and the constructor rejects it because 33 & 63 is not 63.
        int seen = 0;
        int index;
        compositeDecoder = decoder.beginStructure(descriptor);
        Long userId = null;
        String userName = null;
        String hospitalName = null;
        String address = null;
        String tel = null;
        String url = null;

        // The loop keeps running until the decoder returns -1, which means the structure has no
        // more elements.
        reading = 1;
        while (reading != 0) {

            // The decoder may report elements in any order or repeat one. A repeat overwrites the
            // earlier value, which is passed in as the previous-value argument.
            index = compositeDecoder.decodeElementIndex(descriptor);

            switch (index) {

                case -1:
                    reading = 0;
                    break;
                case 0:
                    userId = compositeDecoder.decodeNullableSerializableElement(descriptor, 0, LongSerializer.INSTANCE, userId);
                    seen |= 1;
                    break;
                case 1:
                    userName = compositeDecoder.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, userName);
                    seen |= 2;
                    break;
                case 2:
                    hospitalName = compositeDecoder.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, hospitalName);
                    seen |= 4;
                    break;
                case 3:
                    address = compositeDecoder.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, address);
                    seen |= 8;
                    break;
                case 4:
                    tel = compositeDecoder.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, tel);
                    seen |= 16;
                    break;
                case 5:
                    url = compositeDecoder.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, url);
                    seen |= 32;
                    break;
                // An index outside 0 to 5 means the input holds an element the descriptor does not
                // define, so decoding stops with an error.
                default:
                    throw new UnknownFieldException(index);
            }
        }

        // endStructure is called before the object is built so the decoder can finish consuming
        // the structure.
        compositeDecoder.endStructure(descriptor);
        return new BraraDorRegisterSyriNor(seen, userId, userName, hospitalName, address, tel, url);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        CompositeEncoder compositeEncoder;
        // A null value is rejected up front; a value of any other type fails the cast below with
        // ClassCastException.
        Intrinsics.checkNotNullParameter(value, "value");
        compositeEncoder = encoder.beginStructure(descriptor);
        BraraDorRegisterSyriNor self = (BraraDorRegisterSyriNor) value;
        // Each element, null or not, is passed to the encoder in index order 0 to 5, using the
        // same serializers that childSerializers reports.
        compositeEncoder.encodeNullableSerializableElement(descriptor, 0, LongSerializer.INSTANCE, self.userId);
        KSerializer stringSerializer = StringSerializer.INSTANCE;
        compositeEncoder.encodeNullableSerializableElement(descriptor, 1, stringSerializer, self.userName);
        compositeEncoder.encodeNullableSerializableElement(descriptor, 2, stringSerializer, self.hospitalName);
        compositeEncoder.encodeNullableSerializableElement(descriptor, 3, stringSerializer, self.address);
        compositeEncoder.encodeNullableSerializableElement(descriptor, 4, stringSerializer, self.tel);
        compositeEncoder.encodeNullableSerializableElement(descriptor, 5, stringSerializer, self.url);
        compositeEncoder.endStructure(descriptor);
    }

    static {
        BraraDorRegisterSyriNorSerializer serializer = new BraraDorRegisterSyriNorSerializer();
        // The final argument, 6, is the element count. It must match the six addElement calls
        // below, and false marks each element as required.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("net.elrivex.mysos.feature.my_karte.hospital_history.SyriNorGraph.BraraDorRegisterSyriNor", serializer, 6);
        pluginGeneratedSerialDescriptor.addElement("userId", false);
        pluginGeneratedSerialDescriptor.addElement("userName", false);
        pluginGeneratedSerialDescriptor.addElement("hospitalName", false);
        pluginGeneratedSerialDescriptor.addElement("address", false);
        pluginGeneratedSerialDescriptor.addElement("tel", false);
        pluginGeneratedSerialDescriptor.addElement("url", false);
        descriptor = pluginGeneratedSerialDescriptor;
        INSTANCE = serializer;
    }
}
