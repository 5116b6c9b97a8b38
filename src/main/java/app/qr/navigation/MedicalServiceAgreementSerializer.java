/*
 * Encodes and decodes MedicalServiceAgreement as a one-element structure whose userName, at index
 * 0, may be null. Serialization writes the field through the nullable string path. Deserialization
 * reads elements until the decoder reports -1, tracks presence in bit 0 and lets the model's mask
 * constructor reject input that lacks the element. The single instance and its descriptor are
 * created in the static initializer.
 */
package app.qr.navigation;

import app.chat.BuiltinSerializersKt;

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

public final class MedicalServiceAgreementSerializer implements GeneratedSerializer {
   public static final MedicalServiceAgreementSerializer INSTANCE;
   private static final SerialDescriptor descriptor;

   static {
      MedicalServiceAgreementSerializer serializer = new MedicalServiceAgreementSerializer();
      INSTANCE = serializer;
      PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("net.elrivex.mysos.feature.qr.navigation.QrGraph.MedicalServiceAgreement", serializer, 1);
      generatedDescriptor.addElement("userName", false);
      descriptor = generatedDescriptor;
   }

   @Override
   public final KSerializer[] childSerializers() {
      // The nullable wrapper matches the nullable userName field and the nullable encode and
      // decode calls below.
      return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor serialDescriptor = descriptor;
      CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
      String userName = null;
      byte decoding = 1;
      // One bit per element that was present in the input.
      int seenMask = 0;

      while(decoding != 0) {
         int index = composite.decodeElementIndex(serialDescriptor);
         if (index != -1) {
            // Any index other than 0 reported by the decoder throws UnknownFieldException.
            if (index != 0) {
               throw new UnknownFieldException(index);
            }

            // The previous value is passed so a repeated element is decoded with the earlier one
            // available. A null result is valid and still sets bit 0.
            userName = (String)composite.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, userName);
            seenMask |= 1;
         } else {
            decoding = 0;
         }
      }

      composite.endStructure(serialDescriptor);
      // A null userName with mask 1 is accepted; a null with mask 0 throws.
      return new MedicalServiceAgreement(seenMask, userName);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      MedicalServiceAgreement agreement = (MedicalServiceAgreement)value;
      Intrinsics.checkNotNullParameter(agreement, "value");
      SerialDescriptor serialDescriptor = descriptor;
      CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
      composite.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, agreement.userName);
      composite.endStructure(serialDescriptor);
   }
}
