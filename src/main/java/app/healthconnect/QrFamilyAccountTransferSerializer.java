/*
 * Converts QrFamilyAccountTransfer to and from a structure with one required string element.
 * Decoding reads element indices until the decoder signals the end, then keeps the string and a
 * bit mask of the fields it saw. It passes both to the mask constructor, which throws if the
 * element was absent. Encoding writes the element back under the same descriptor.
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

public final class QrFamilyAccountTransferSerializer implements GeneratedSerializer {
   public static final QrFamilyAccountTransferSerializer INSTANCE = new QrFamilyAccountTransferSerializer();
   private static final SerialDescriptor descriptor;

   static {
      // One-element descriptor. Element 0 is named independent, the same as the field, and is
      // marked not optional.
      PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("net.elrivex.mysos.core.domain.ParseQrCodeUseCase.QrResult.FamilyAccountTransfer", INSTANCE, 1);
      generated.addElement("independent", false);
      descriptor = (SerialDescriptor)generated;
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor desc = descriptor;
      CompositeDecoder input = decoder.beginStructure(desc);
      String independent = null;
      int reading = 1;
      // Bit 0 is set when element 0 is read, and the model's constructor checks it.
      int seenFields = 0;

      while(reading != 0) {
         int index = input.decodeElementIndex(desc);
         // -1 marks the end of the structure
         if (index != -1) {
            if (index == 0) {
               independent = input.decodeStringElement(desc, 0);
               seenFields |= 1;
            } else {
               // The descriptor has only index 0, so any other index aborts decoding with an
               // error.
               throw new UnknownFieldException(index);
            }
         } else {
            reading = 0;
         }
      }

      input.endStructure(desc);
      // With no elements in the input, independent stays null and the mask stays 0, so this throws
      // rather than returning an instance.
      return new QrFamilyAccountTransfer(seenFields, independent);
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
      QrFamilyAccountTransfer value = (QrFamilyAccountTransfer)obj;
      Intrinsics.checkNotNullParameter(value, "value");
      SerialDescriptor desc = descriptor;
      CompositeEncoder output = encoder.beginStructure(desc);
      // Writes under index 0, matching the index the decoder expects.
      output.encodeStringElement(desc, 0, value.independent);
      output.endStructure(desc);
   }
}
