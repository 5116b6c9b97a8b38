/*
 * Reads and writes FamilyAccountTransfer values as a structure with a single long element, userId.
 * The static initializer builds the one shared instance and a one-element descriptor. Both
 * deserialize and serialize open the structure on that descriptor, handle element 0, and then
 * close it.
 */
package family;

import descriptors.SerialDescriptor;
import app.serialize.codec.CompositeDecoder;
import app.serialize.codec.CompositeEncoder;
import app.serialize.codec.Decoder;
import app.serialize.codec.Encoder;
import app.json.UnknownFieldException;
import internal.GeneratedSerializer;
import internal.LongSerializer;
import internal.PluginGeneratedSerialDescriptor;
import jvm.Intrinsics;
import serialization.KSerializer;

public final class FamilyAccountTransferSerializer implements GeneratedSerializer {
    public static final FamilyAccountTransferSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        // The descriptor is given this same instance, so the instance has to exist before the
        // descriptor is built; the 1 is the element count and must match the addElement calls
        // below.
        FamilyAccountTransferSerializer familyaccounttransferserializer = new FamilyAccountTransferSerializer();
        INSTANCE = familyaccounttransferserializer;
        PluginGeneratedSerialDescriptor pluginserialdescriptor = new PluginGeneratedSerialDescriptor("net.elrivex.mysos.feature.my_page.family.FamilyGraph.FamilyAccountTransfer", familyaccounttransferserializer, 1);
        // false marks userId as not optional, so the descriptor lists it as a required element at
        // index 0.
        pluginserialdescriptor.addElement("userId", false);
        descriptor = pluginserialdescriptor;
    }

    @Override  // serialization.KSerializer
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialdescriptor = descriptor;
        CompositeDecoder compositedecoder = decoder.beginStructure(serialdescriptor);
        boolean continueReading = true;
        long userId = 0L;
        // Bit mask of the elements actually read: 0x1 means userId was present. If the input has
        // no userId, the constructor receives flags 0 and userId 0L.
        int flags = 0;
        while(continueReading) {
            // A return of -1 means the structure has no more elements; each other index is looked
            // up against the descriptor's single element.
            int index = compositedecoder.decodeElementIndex(serialdescriptor);
            if(index == -1) {
                continueReading = false;
            }
            else if(index == 0) {
                userId = compositedecoder.decodeLongElement(serialdescriptor, 0);
                flags |= 0x1;
            }
            else {
                // Any index other than 0 or -1 fails the decode instead of being skipped.
                throw new UnknownFieldException(index);
            }
        }
        // The structure is closed only after the loop ends, so a thrown UnknownFieldException
        // leaves it open.
        compositedecoder.endStructure(serialdescriptor);
        return new FamilyAccountTransfer(flags, userId);
    }

    @Override  // internal.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        // One entry, in the same order as the descriptor's elements: element 0 is a long.
        return new KSerializer[]{LongSerializer.INSTANCE};
    }

    @Override  // serialization.KSerializer
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override  // serialization.KSerializer
    public final void serialize(Encoder encoder, Object value) {
        FamilyAccountTransfer familyaccounttransfer = (FamilyAccountTransfer)value;
        // A null value fails here before anything is written to the encoder.
        Intrinsics.checkNotNullParameter(familyaccounttransfer, "value");
        SerialDescriptor serialdescriptor = descriptor;
        CompositeEncoder compositeencoder = encoder.beginStructure(serialdescriptor);
        compositeencoder.encodeLongElement(serialdescriptor, 0, familyaccounttransfer.userId);
        compositeencoder.endStructure(serialdescriptor);
    }
}
