/*
 * Converts AllergyRegister to and from any kotlinx.serialization format through one shared
 * INSTANCE and a static two-element descriptor. deserialize reads the elements in whatever order
 * the decoder reports them and records each one in a bit mask. It then hands that mask to
 * AllergyRegister's checking constructor, so absent fields fail there rather than here. serialize
 * always writes both elements in index order, including nulls.
 */
package medicalhistory;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class AllergyRegisterSerializer implements GeneratedSerializer {
   public static final AllergyRegisterSerializer INSTANCE;
   private static final SerialDescriptor descriptor;

   static {
      AllergyRegisterSerializer instance = new AllergyRegisterSerializer();
      INSTANCE = instance;
      // The serial name given here is the one formats see. The element count of 2 must match the
      // addElement calls below and the indexes 0 and 1 used in deserialize and serialize.
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("net.elrivex.mysos.feature.my_karte.medical_history.MedicalHistoryGraph.MedicalHistoryAllergyRegister", instance, 2);
      // false marks the element as not optional, so input must contain it even when its value is
      // null.
      serialDescriptor.addElement("userId", false);
      serialDescriptor.addElement("userName", false);
      descriptor = serialDescriptor;
   }

   @Override
   public final KSerializer[] childSerializers() {
      LongSerializer longSerializer = LongSerializer.INSTANCE;
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      // Both are wrapped as nullable because both AllergyRegister fields may hold null. The array
      // order follows the element indexes.
      return new KSerializer[]{BuiltinSerializersKt.getNullable(longSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      CompositeDecoder composite = decoder.beginStructure(descriptor);
      int reading = 1;
      // bit mask of the elements that were read
      int seen = 0;
      Object userId = null;
      Object userName = null;

      while(reading != 0) {
         // The decoder returns the index of the next element it finds, so the fields may arrive in
         // any order.
         int index = composite.decodeElementIndex(descriptor);
         // -1 is the decoder's end-of-structure signal, which ends the loop.
         if (index == -1) {
            reading = 0;
         } else if (index != 0) {
            if (index != 1) {
               throw new UnknownFieldException(index);
            }

            userName = composite.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, userName);
            seen |= 2;
         } else {
            // The previous value is passed in so a repeated element is decoded with the earlier
            // result available. The last occurrence wins.
            userId = composite.decodeNullableSerializableElement(descriptor, 0, LongSerializer.INSTANCE, userId);
            seen |= 1;
         }
      }

      composite.endStructure(descriptor);
      // Input with only userName gives seen = 2, and the constructor then throws for the missing
      // userId.
      return new AllergyRegister(seen, (Long)userId, (String)userName);
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      AllergyRegister register = (AllergyRegister)value;
      CompositeEncoder composite = encoder.beginStructure(descriptor);
      // Nulls are encoded as nulls rather than left out, which keeps the output readable by
      // deserialize's required-field check.
      composite.encodeNullableSerializableElement(descriptor, 0, LongSerializer.INSTANCE, register.userId);
      composite.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, register.userName);
      composite.endStructure(descriptor);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }
}
