/*
 * Converts QrFamilyAccountShare to and from a structure with one required string element. Decoding
 * asks the decoder for element indices until it reports the end, then keeps the string and a bit
 * mask of the fields it saw. It hands both to the mask constructor, which throws if the element
 * never arrived. Encoding writes that element back under the same descriptor.
 */
package app.healthconnect;

import app.json.UnknownFieldException;
import app.lang.Intrinsics;
import app.serialize.api.KSerializer;
import app.serialize.codec.CompositeDecoder;
import app.serialize.codec.CompositeEncoder;
import app.serialize.codec.Decoder;
import app.serialize.codec.Encoder;
import app.serialize.descriptor.SerialDescriptor;
import app.serialize.plugin.GeneratedSerializer;
import app.serialize.plugin.PluginGeneratedSerialDescriptor;
import app.serialize.plugin.StringSerializer;

public final class QrFamilyAccountShareSerializer implements GeneratedSerializer {
   public static final QrFamilyAccountShareSerializer INSTANCE = new QrFamilyAccountShareSerializer();
   private static final SerialDescriptor descriptor;

   static {
      // One-element descriptor. Element 0 is named familyshare in lower case, unlike the
      // familyShare field, and is marked not optional.
      PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("net.elrivex.mysos.core.domain.ParseQrCodeUseCase.QrResult.FamilyAccountShare", INSTANCE, 1);
      generated.addElement("familyshare", false);
      descriptor = (SerialDescriptor)generated;
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor desc = descriptor;
      CompositeDecoder input = decoder.beginStructure(desc);
      String familyShare = null;
      int reading = 1;
      // Bit 0 is set once element 0 is read, and the model's constructor checks it.
      int seenFields = 0;

      while(reading != 0) {
         int index = input.decodeElementIndex(desc);
         // -1 marks the end of the structure
         if (index != -1) {
            if (index == 0) {
               familyShare = input.decodeStringElement(desc, 0);
               seenFields |= 1;
            } else {
               // Only index 0 exists in the descriptor, so any other index stops decoding with an
               // error.
               throw new UnknownFieldException(index);
            }
         } else {
            reading = 0;
         }
      }

      input.endStructure(desc);
      // If the input had no elements, familyShare is null and the mask is 0, so this call throws
      // instead of building an instance.
      return new QrFamilyAccountShare(seenFields, familyShare);
   }

   @Override
   public final KSerializer[] childSerializers() {
      return new KSerializer[]{(KSerializer)StringSerializer.INSTANCE};
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object obj) {
      QrFamilyAccountShare value = (QrFamilyAccountShare)obj;
      Intrinsics.checkNotNullParameter(value, "value");
      SerialDescriptor desc = descriptor;
      CompositeEncoder output = encoder.beginStructure(desc);
      // Writes under index 0, the same index the decoder reads.
      output.encodeStringElement(desc, 0, value.familyShare);
      output.endStructure(desc);
   }
}
