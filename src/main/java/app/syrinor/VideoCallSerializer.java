/*
 * Converts VideoCall to and from a one-element structure whose only element, url, is a string at
 * index 0. deserialize reads indices until -1, records each url it reads in a bit mask and hands
 * the mask and the url to the VideoCall constructor. serialize writes url with the plain string
 * encoder. One INSTANCE and one descriptor are built at class load.
 */
package app.syrinor;

import descriptors.SerialDescriptor;
import app.serialize.codec.CompositeDecoder;
import app.serialize.codec.CompositeEncoder;
import app.serialize.codec.Decoder;
import app.serialize.codec.Encoder;
import app.json.UnknownFieldException;
import internal.GeneratedSerializer;
import internal.PluginGeneratedSerialDescriptor;
import internal.StringSerializer;
import jvm.Intrinsics;
import serialization.KSerializer;

public final class VideoCallSerializer implements GeneratedSerializer {

    public static final VideoCallSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor serialdescriptor = getDescriptor();
        CompositeDecoder compositedecoder = decoder.beginStructure(serialdescriptor);
        Object url = null;
        boolean reading = true;
        int seen = 0;
        do {
            int index = compositedecoder.decodeElementIndex(serialdescriptor);
            if (index == -1)
            {
                reading = false;
                continue;
            }
            // Any index besides 0 and -1 aborts decoding before endStructure is reached.
            if (index != 0)
            {
                throw new UnknownFieldException(index);
            }
            // A repeated url overwrites the earlier one; if url never appears, url stays null and
            // seen stays 0.
            url = compositedecoder.decodeStringElement(serialdescriptor, 0);
            seen |= 1;
        } while (reading);
        compositedecoder.endStructure(serialdescriptor);
        return new VideoCall(seen, ((String) (url)));
    }

    @Override
    public KSerializer[] childSerializers() {
        // A single non-nullable string serializer, matching the string element that is written and
        // read.
        return (new KSerializer[] {
            StringSerializer.INSTANCE
        });
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        // A null passes the cast and is caught by the check below; a value of another type fails
        // the cast.
        value = (VideoCall)value;
        Intrinsics.checkNotNullParameter(value, "value");
        SerialDescriptor serialdescriptor = getDescriptor();
        CompositeEncoder compositeencoder = encoder.beginStructure(serialdescriptor);
        compositeencoder.encodeStringElement(serialdescriptor, 0, ((VideoCall) (value)).url);
        compositeencoder.endStructure(serialdescriptor);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }


    static {
        INSTANCE = new VideoCallSerializer();
        // Built after INSTANCE, which it takes, with a declared element count of 1.
        PluginGeneratedSerialDescriptor plugingeneratedserialdescriptor = new PluginGeneratedSerialDescriptor("net.elrivex.mysos.feature.my_karte.hospital_history.SyriNorGraph.VideoCall", INSTANCE, 1);
        plugingeneratedserialdescriptor.addElement("url", false);
        descriptor = plugingeneratedserialdescriptor;
    }
}
