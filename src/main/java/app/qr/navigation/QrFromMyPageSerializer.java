/*
 * Encodes and decodes QrFromMyPage as a one-element structure holding userId as a long at index 0.
 * Decoding loops until the decoder reports -1 and sets bit 0 when the id is read. It leaves the
 * model's mask constructor to throw if the id never appeared. One shared instance and descriptor
 * are set up in the static initializer.
 */
package app.qr.navigation;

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

public final class QrFromMyPageSerializer implements GeneratedSerializer {
   public static final QrFromMyPageSerializer INSTANCE;
   private static final SerialDescriptor descriptor;

   static {
      QrFromMyPageSerializer serializer = new QrFromMyPageSerializer();
      INSTANCE = serializer;
      // Declared with one element, which matches the single addElement call and index 0.
      PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("net.elrivex.mysos.feature.qr.navigation.QrGraph.QrFromMyPage", serializer, 1);
      generatedDescriptor.addElement("userId", false);
      descriptor = generatedDescriptor;
   }

   @Override
   public final KSerializer[] childSerializers() {
      return new KSerializer[]{LongSerializer.INSTANCE};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor serialDescriptor = descriptor;
      CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
      byte decoding = 1;
      // A placeholder only; whether the id is accepted depends on bit 0 of the mask.
      long userId = 0L;
      // One bit per element that was present in the input.
      int seenMask = 0;

      while(decoding != 0) {
         int index = composite.decodeElementIndex(serialDescriptor);
         if (index != -1) {
            // Any index other than 0 reported by the decoder throws UnknownFieldException.
            if (index != 0) {
               throw new UnknownFieldException(index);
            }

            // A repeated element replaces the earlier id.
            userId = composite.decodeLongElement(serialDescriptor, 0);
            seenMask |= 1;
         } else {
            decoding = 0;
         }
      }

      composite.endStructure(serialDescriptor);
      return new QrFromMyPage(seenMask, userId);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      QrFromMyPage destination = (QrFromMyPage)value;
      Intrinsics.checkNotNullParameter(destination, "value");
      SerialDescriptor serialDescriptor = descriptor;
      CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
      // Written as a primitive long at index 0, the same index the decoder checks.
      composite.encodeLongElement(serialDescriptor, 0, destination.userId);
      composite.endStructure(serialDescriptor);
   }
}
