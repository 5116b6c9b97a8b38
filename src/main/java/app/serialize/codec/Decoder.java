/*
 * Reads single values from an input: primitives, strings, enums by index, and inline or
 * serializable values. beginStructure hands off to a CompositeDecoder for types with several
 * elements.
 */
package app.serialize.codec;

import descriptors.SerialDescriptor;

import modules.SerializersModule;

import serialization.KSerializer;

public interface Decoder {
    SerializersModule getSerializersModule();

    short decodeShort();

    float decodeFloat();

    double decodeDouble();

    Object decodeSerializableValue(KSerializer deserializer);

    boolean decodeBoolean();

    int decodeEnum(SerialDescriptor serialDescriptor);

    String decodeString();

    CompositeDecoder beginStructure(SerialDescriptor serialDescriptor);

    long decodeLong();

    Decoder decodeInline(SerialDescriptor serialDescriptor);

    boolean decodeNotNullMark();

    int decodeInt();

    byte decodeByte();

    char decodeChar();
}
