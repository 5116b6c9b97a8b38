/*
 * Reads the elements of one structure opened by Decoder.beginStructure. Callers loop on
 * decodeElementIndex, read each index with the matching typed method, then call endStructure. The
 * serializers here treat -1 as the end of the loop and any unexpected index as an error.
 * Serializable reads also receive the value already decoded for that index, which is null on the
 * first read.
 */
package app.serialize.codec;

import descriptors.SerialDescriptor;

import internal.ViewModelCoroutineScope;

import modules.SerializersModule;

import serialization.KSerializer;

public interface CompositeDecoder {

    int decodeElementIndex(SerialDescriptor serialDescriptor);

    SerializersModule getSerializersModule();

    void endStructure(SerialDescriptor serialDescriptor);

    double decodeDoubleElement(SerialDescriptor serialDescriptor, int index);

    char decodeCharElement(ViewModelCoroutineScope serialDescriptor, int index);

    Object decodeSerializableElement(SerialDescriptor serialDescriptor, int index, KSerializer deserializer, Object previousValue);

    short decodeShortElement(ViewModelCoroutineScope serialDescriptor, int index);

    Decoder decodeInlineElement(ViewModelCoroutineScope serialDescriptor, int index);

    Object decodeNullableSerializableElement(SerialDescriptor serialDescriptor, int index, KSerializer deserializer, Object previousValue);

    byte decodeByteElement(ViewModelCoroutineScope serialDescriptor, int index);

    long decodeLongElement(SerialDescriptor serialDescriptor, int index);

    String decodeStringElement(SerialDescriptor serialDescriptor, int index);

    float decodeFloatElement(SerialDescriptor serialDescriptor, int index);

    boolean decodeBooleanElement(SerialDescriptor serialDescriptor, int index);

    int decodeIntElement(SerialDescriptor serialDescriptor, int index);
}
