/*
 * Converts SearchFacilitySyriNor to and from the codec's structure calls, sharing one INSTANCE and
 * one descriptor built once at class load. Decoding reads element indices until -1, fills each
 * slot and records it in a bit mask, then lets the target's constructor reject a structure that is
 * missing either field. Encoding writes both fields in index order, nulls included.
 */
package app.syrinor;

import descriptors.SerialDescriptor;
import app.serialize.codec.CompositeDecoder;
import app.serialize.codec.CompositeEncoder;
import app.serialize.codec.Decoder;
import app.serialize.codec.Encoder;
import app.json.UnknownFieldException;
import internal.GeneratedSerializer;
import internal.LongSerializer;
import internal.PluginGeneratedSerialDescriptor;
import internal.StringSerializer;
import jvm.Intrinsics;
import serialization.KSerializer;
import app.chat.BuiltinSerializersKt;

/**
 * Reads and writes SearchFacilitySyriNor as a structure of two nullable elements, userId
 * at index 0 and userName at index 1.
 */
public final class SearchFacilitySyriNorSerializer implements GeneratedSerializer {

    public static final SearchFacilitySyriNorSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor serialdescriptor = getDescriptor();
        CompositeDecoder compositedecoder = decoder.beginStructure(serialdescriptor);
        Object userId = null;
        Object userName = null;
        boolean reading = true;
        int seen = 0;
        do {
            // Indices are accepted in any order the decoder yields them; -1 ends the structure.
            int index = compositedecoder.decodeElementIndex(serialdescriptor);
            if (index == -1)
            {
                reading = false;
                continue;
            }
            if (index == 0)
            {
                // The prior userId is handed back in; a repeated index 0 overwrites it and leaves
                // its mask bit set.
                userId = compositedecoder.decodeNullableSerializableElement(serialdescriptor, 0, LongSerializer.INSTANCE, userId);
                seen |= 1;
                continue;
            }
            if (index != 1)
            {
                // Any index other than 0, 1 or -1 aborts decoding before endStructure is reached.
                throw new UnknownFieldException(index);
            }
            userName = compositedecoder.decodeNullableSerializableElement(serialdescriptor, 1, StringSerializer.INSTANCE, userName);
            seen |= 2;
        } while (reading);
        compositedecoder.endStructure(serialdescriptor);
        // With the userName key absent, seen is 1 here and the constructor throws.
        return new SearchFacilitySyriNor(seen, (Long)userId, (String)userName);
    }

    @Override
    public KSerializer[] childSerializers() {
        // The order matches the element indices, and each serializer is wrapped to accept null.
        return (new KSerializer[] {
            BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)
        });
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        // A null value survives the cast and is caught by the next check; a value of another type
        // fails the cast.
        value = (SearchFacilitySyriNor)value;
        Intrinsics.checkNotNullParameter(value, "value");
        SerialDescriptor serialdescriptor = getDescriptor();
        CompositeEncoder compositeencoder = encoder.beginStructure(serialdescriptor);
        compositeencoder.encodeNullableSerializableElement(serialdescriptor, 0, LongSerializer.INSTANCE, ((SearchFacilitySyriNor) (value)).userId);
        compositeencoder.encodeNullableSerializableElement(serialdescriptor, 1, StringSerializer.INSTANCE, ((SearchFacilitySyriNor) (value)).userName);
        compositeencoder.endStructure(serialdescriptor);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }


    static {
        INSTANCE = new SearchFacilitySyriNorSerializer();
        // INSTANCE must exist before this descriptor is built, since the descriptor takes it; the
        // declared element count is 2.
        PluginGeneratedSerialDescriptor plugingeneratedserialdescriptor = new PluginGeneratedSerialDescriptor("net.elrivex.mysos.feature.my_karte.hospital_history.SyriNorGraph.SearchFacilitySyriNor", INSTANCE, 2);
        // Registration order fixes userId at index 0 and userName at index 1, the indices that
        // deserialize and serialize rely on.
        plugingeneratedserialdescriptor.addElement("userId", false);
        plugingeneratedserialdescriptor.addElement("userName", false);
        descriptor = plugingeneratedserialdescriptor;
    }
}
