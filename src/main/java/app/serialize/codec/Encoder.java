/*
 * Writes single values to an output and opens CompositeEncoder sessions for structures and for
 * collections of known size. Its one default method uses the serializer's own nullability to
 * choose how a value that may be null is written.
 */
package app.serialize.codec;

import descriptors.SerialDescriptor;

import jvm.Intrinsics;

import modules.SerializersModule;

import serialization.KSerializer;

public interface Encoder {

    void encodeLong(long value);

    void encodeString(String str);

    SerializersModule getSerializersModule();

    void encodeNull();

    void encodeDouble(double value);

    void encodeShort(short value);

    CompositeEncoder beginStructure(SerialDescriptor serialDescriptor);

    void encodeByte(byte value);

    CompositeEncoder beginCollection(SerialDescriptor serialDescriptor, int size);

    void encodeSerializableValue(KSerializer serializer, Object obj);

    void encodeFloat(float value);

    void encodeEnum(SerialDescriptor serialDescriptor, int index);

    Encoder encodeInline(SerialDescriptor serialDescriptor);

    void encodeBoolean(boolean value);

    void encodeInt(int value);

    void encodeNotNullMark();

    void encodeChar(char value);

    /**
     * With a nullable descriptor, the serializer gets obj as it is and handles null itself.
     * Otherwise null becomes encodeNull, and a non-null value is preceded by encodeNotNullMark, so
     * a reader can tell the two cases apart.
     */
    public default void encodeNullableSerializableValue(KSerializer serializer, Object obj) {
        Intrinsics.checkNotNullParameter(serializer, "serializer");
        if (serializer.getDescriptor().isNullable()) {
            encodeSerializableValue(serializer, obj);
        } else if (obj == null) {
            encodeNull();
        } else {
            encodeNotNullMark();
            encodeSerializableValue(serializer, obj);
        }
    }
}
