/*
 * Converts GetBraraDorResponse to and from a kotlinx.serialization structure that holds a single
 * list element. A shared singleton and its descriptor are built together in the static
 * initializer, and getDescriptor, deserialize and serialize all work from that one descriptor.
 * Decoding collects the list and a presence mask, then passes both to the GetBraraDorResponse
 * constructor. Encoding always writes the list.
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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * Serializer for GetBraraDorResponse, with one required list element whose wire key is
 * brarador.
 */
public final class GetBraraDorResponseSerializer implements GeneratedSerializer {
   /**
    * Single shared instance. It is assigned in the static block before the descriptor is built,
    * because the descriptor is handed a reference to it.
    */
   public static final GetBraraDorResponseSerializer INSTANCE;
   private static final SerialDescriptor descriptor;

   @Override
   public final KSerializer[] childSerializers() {
      // The serializer is taken lazily from GetBraraDorResponse at index 0, which must match
      // the descriptor element index.
      return new KSerializer[]{(KSerializer)GetBraraDorResponse.childSerializers[0].getValue()};
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      // Bit 0 records whether brarador was decoded. A value of 0 lets the constructor detect
      // its absence.
      int seen = 0;
      boolean running = true;
      SerialDescriptor serialDescriptor = descriptor;
      CompositeDecoder input = decoder.beginStructure(serialDescriptor);
      Lazy[] $childSerializers = GetBraraDorResponse.childSerializers;
      Object braraDor = null;

      while(running) {
         // Elements may arrive in any order. decodeElementIndex returns -1
         // (CompositeDecoder.DECODE_DONE) when the structure has no more elements.
         int index = input.decodeElementIndex(serialDescriptor);
         switch(index) {
         case -1:
            running = false;
            break;
         case 0:
            // The list decoded so far is passed as the previous value, so the decoder gets the
            // earlier result if the key appears a second time.
            Object decodedBraraDor = input.decodeSerializableElement(serialDescriptor, 0, (KSerializer)$childSerializers[0].getValue(), braraDor);
            braraDor = decodedBraraDor;
            seen |= 1;
            break;
         default:
            // Any index other than 0 or -1 is not part of this descriptor, and decoding stops by
            // throwing fo.j_2 with that index.
            throw new fo.j_2(index);
         }
      }

      // endStructure comes after the loop so the decoder finishes the object before the result is
      // constructed.
      input.endStructure(serialDescriptor);
      return new GetBraraDorResponse(seen, (List)braraDor);
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      Intrinsics.checkNotNullParameter(value, "value");
      SerialDescriptor serialDescriptor = descriptor;
      CompositeEncoder output = encoder.beginStructure(serialDescriptor);
      Lazy[] $childSerializers = GetBraraDorResponse.childSerializers;
      // The list is written on every call because the element is registered as non-optional.
      output.encodeSerializableElement(serialDescriptor, 0, (KSerializer)$childSerializers[0].getValue(), ((GetBraraDorResponse)value).braraDor);
      output.endStructure(serialDescriptor);
   }

   static {
      GetBraraDorResponseSerializer serializer = new GetBraraDorResponseSerializer();
      INSTANCE = serializer;
      // The element count of 1 makes 0 the only valid index, so exactly one addElement call
      // follows.
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("net.elrivex.mysos.core.data.network.serialize.response.GetBraraDorResponse", (GeneratedSerializer)serializer, 1);
      // The wire name is the lowercase brarador, not the field name braraDor.
      serialDescriptor.addElement("brarador", false);
      descriptor = (SerialDescriptor)serialDescriptor;
   }
}
