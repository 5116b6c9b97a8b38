/*
 * Converts TypeFamilyAccountConnection to and from a structure with one required string element.
 * Decoding reads element indices until the decoder reports the end, collecting the string and a
 * bit mask of seen fields. It then passes both to the mask constructor, which throws if the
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

public final class TypeFamilyAccountConnectionSerializer implements GeneratedSerializer {
   public static final TypeFamilyAccountConnectionSerializer INSTANCE = new TypeFamilyAccountConnectionSerializer();
   private static final SerialDescriptor descriptor;

   static {
      // One-element descriptor. Element 0 is named familyshare, matching the field, and is marked
      // not optional.
      PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("net.elrivex.mysos.core.domain.GenerateQrCodeUseCase.Type.FamilyAccountConnection", INSTANCE, 1);
      generated.addElement("familyshare", false);
      descriptor = (SerialDescriptor)generated;
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor desc = descriptor;
      CompositeDecoder input = decoder.beginStructure(desc);
      String familyshare = null;
      int reading = 1;
      // Bit 0 is set once element 0 is read, and the model's constructor checks it.
      int seenFields = 0;

      while(reading != 0) {
         int index = input.decodeElementIndex(desc);
         // -1 marks the end of the structure
         if (index != -1) {
            if (index == 0) {
               familyshare = input.decodeStringElement(desc, 0);
               seenFields |= 1;
            } else {
               // Only index 0 is defined, so any other index stops decoding with an error.
               throw new UnknownFieldException(index);
            }
         } else {
            reading = 0;
         }
      }

      input.endStructure(desc);
      // If no element arrived, familyshare is null and the mask is 0, so this throws instead of
      // building an instance.
      return new TypeFamilyAccountConnection(seenFields, familyshare);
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
      TypeFamilyAccountConnection value = (TypeFamilyAccountConnection)obj;
      Intrinsics.checkNotNullParameter(value, "value");
      SerialDescriptor desc = descriptor;
      CompositeEncoder output = encoder.beginStructure(desc);
      // Writes under index 0, the same index the decoder reads.
      output.encodeStringElement(desc, 0, value.familyshare);
      output.endStructure(desc);
   }
}
