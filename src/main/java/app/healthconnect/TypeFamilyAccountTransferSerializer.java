/*
 * Converts TypeFamilyAccountTransfer to and from a structure with one required string element.
 * Decoding loops over the element indices the decoder reports, keeping the string and a bit mask
 * of seen fields. It hands both to the mask constructor, which throws if the element never came.
 * Encoding writes that element back under the same descriptor.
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

public final class TypeFamilyAccountTransferSerializer implements GeneratedSerializer {
   public static final TypeFamilyAccountTransferSerializer INSTANCE = new TypeFamilyAccountTransferSerializer();
   private static final SerialDescriptor descriptor;

   static {
      // One-element descriptor. Element 0 is named independent, matching the field, and is marked
      // not optional.
      PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("net.elrivex.mysos.core.domain.GenerateQrCodeUseCase.Type.FamilyAccountTransfer", INSTANCE, 1);
      generated.addElement("independent", false);
      descriptor = (SerialDescriptor)generated;
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor desc = descriptor;
      CompositeDecoder input = decoder.beginStructure(desc);
      String independent = null;
      int reading = 1;
      // Bit 0 is set once element 0 is read, and the model's constructor checks it.
      int seenFields = 0;

      while(reading != 0) {
         int index = input.decodeElementIndex(desc);
         // -1 marks the end of the structure
         if (index != -1) {
            if (index == 0) {
               independent = input.decodeStringElement(desc, 0);
               seenFields |= 1;
            } else {
               // The descriptor defines only index 0, so any other index aborts decoding with an
               // error.
               throw new UnknownFieldException(index);
            }
         } else {
            reading = 0;
         }
      }

      input.endStructure(desc);
      // With an empty input, independent is null and the mask is 0, so this throws rather than
      // returning an instance.
      return new TypeFamilyAccountTransfer(seenFields, independent);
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
      TypeFamilyAccountTransfer value = (TypeFamilyAccountTransfer)obj;
      Intrinsics.checkNotNullParameter(value, "value");
      SerialDescriptor desc = descriptor;
      CompositeEncoder output = encoder.beginStructure(desc);
      // Writes under index 0, matching the index the decoder expects.
      output.encodeStringElement(desc, 0, value.independent);
      output.endStructure(desc);
   }
}
