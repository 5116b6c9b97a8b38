/*
 * Encodes and decodes FamilyAccountTransferPassword as a one-element structure holding onetimeKey
 * at index 0. The key is written and read as a plain string element, not a nullable one, so the
 * list of child serializers holds the bare string serializer. Decoding collects the key and one
 * presence bit, then leaves the required-field check to the model's mask constructor.
 */
package app.qr.navigation;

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

public final class FamilyAccountTransferPasswordSerializer implements GeneratedSerializer {
   public static final FamilyAccountTransferPasswordSerializer INSTANCE;
   private static final SerialDescriptor descriptor;

   static {
      FamilyAccountTransferPasswordSerializer serializer = new FamilyAccountTransferPasswordSerializer();
      INSTANCE = serializer;
      // Declared with one element, which matches the single addElement call and the index 0 used
      // below.
      PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("net.elrivex.mysos.feature.qr.navigation.QrGraph.FamilyAccountTransferPassword", serializer, 1);
      generatedDescriptor.addElement("onetimeKey", false);
      descriptor = generatedDescriptor;
   }

   @Override
   public final KSerializer[] childSerializers() {
      return new KSerializer[]{StringSerializer.INSTANCE};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor serialDescriptor = descriptor;
      CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
      String onetimeKey = null;
      // A byte flag drives the loop; it drops to 0 once the decoder reports -1.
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

            // A repeated key element overwrites the earlier value.
            onetimeKey = composite.decodeStringElement(serialDescriptor, 0);
            seenMask |= 1;
         } else {
            decoding = 0;
         }
      }

      composite.endStructure(serialDescriptor);
      // If the key never arrived, onetimeKey is still null and the mask is 0, so the constructor
      // throws rather than storing null.
      return new FamilyAccountTransferPassword(seenMask, onetimeKey);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      FamilyAccountTransferPassword password = (FamilyAccountTransferPassword)value;
      Intrinsics.checkNotNullParameter(password, "value");
      SerialDescriptor serialDescriptor = descriptor;
      CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
      // Written as a plain string element to match the non-nullable child serializer.
      composite.encodeStringElement(serialDescriptor, 0, password.onetimeKey);
      composite.endStructure(serialDescriptor);
   }
}
