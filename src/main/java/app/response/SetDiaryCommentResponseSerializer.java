/*
 * Converts SetDiaryCommentResponse to and from a structure with one required int element, action.
 * The static initializer creates the singleton and a one-element descriptor, which deserialize and
 * serialize both use. Decoding records in a bit mask whether action arrived and passes the mask
 * with the value to the SetDiaryCommentResponse constructor. Encoding always writes action.
 */
package app.response;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class SetDiaryCommentResponseSerializer implements GeneratedSerializer {
   public static final SetDiaryCommentResponseSerializer INSTANCE;
   private static final SerialDescriptor descriptor;

   @Override
   public final KSerializer[] childSerializers() {
      // IntSerializer at position 0 matches element index 0, so no lazy lookup is needed for this
      // primitive.
      return new KSerializer[]{IntSerializer.INSTANCE};
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      boolean running = true;
      // Bit 0 is set only when action is read, and action stays 0 otherwise. The mask, not the
      // value, is what tells an absent field from a real 0.
      int seen = 0;
      int action = 0;
      SerialDescriptor serialDescriptor = descriptor;
      CompositeDecoder input = decoder.beginStructure(serialDescriptor);

      while(running) {
         int index = input.decodeElementIndex(serialDescriptor);
         switch(index) {
         // -1 (CompositeDecoder.DECODE_DONE) ends the loop.
         case -1:
            running = false;
            break;
         case 0:
            action = input.decodeIntElement(serialDescriptor, 0);
            seen |= 1;
            break;
         default:
            // Any other index is reported by throwing fo.j_2 with that index.
            throw new fo.j_2(index);
         }
      }

      input.endStructure(serialDescriptor);
      return new SetDiaryCommentResponse(seen, action);
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      Intrinsics.checkNotNullParameter(value, "value");
      SerialDescriptor serialDescriptor = descriptor;
      CompositeEncoder output = encoder.beginStructure(serialDescriptor);
      // action is a primitive int and is written with encodeIntElement at index 0 on every call.
      output.encodeIntElement(serialDescriptor, 0, ((SetDiaryCommentResponse)value).action);
      output.endStructure(serialDescriptor);
   }

   static {
      SetDiaryCommentResponseSerializer serializer = new SetDiaryCommentResponseSerializer();
      INSTANCE = serializer;
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("net.elrivex.mysos.core.data.network.serialize.response.SetDiaryCommentResponse", (GeneratedSerializer)serializer, 1);
      // false registers action as required, so serialize never skips it.
      serialDescriptor.addElement("action", false);
      descriptor = (SerialDescriptor)serialDescriptor;
   }
}
