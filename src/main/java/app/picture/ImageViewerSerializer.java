/*
 * Writes and reads ImageViewer as a three-element structure: nullable userId at index 0, nullable
 * userName at index 1 and a primitive long pictureItemId at index 2. One descriptor, built once,
 * is shared by all methods. deserialize loops over the indices the decoder reports and keeps one
 * bit per element. It hands the mask to the ImageViewer constructor, which throws unless all three
 * were read.
 */
package app.picture;

import app.json.UnknownFieldException;
import app.serialize.codec.CompositeDecoder;
import app.serialize.codec.CompositeEncoder;
import app.serialize.codec.Decoder;
import app.serialize.codec.Encoder;
import app.chat.q6_2;
import descriptors.SerialDescriptor;
import internal.GeneratedSerializer;
import internal.LongSerializer;
import internal.PluginGeneratedSerialDescriptor;
import internal.StringSerializer;
import serialization.KSerializer;

public final class ImageViewerSerializer implements GeneratedSerializer {
   public static final ImageViewerSerializer INSTANCE = new ImageViewerSerializer();
   private static final SerialDescriptor descriptor;

   static {
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor(
         "net.elrivex.mysos.feature.my_karte.image.ImageGraph.ImageViewer", INSTANCE, 3
      );
      // All three elements are non-optional, and their order here fixes indices 0, 1 and 2.
      serialDescriptor.addElement("userId", false);
      serialDescriptor.addElement("userName", false);
      serialDescriptor.addElement("pictureItemId", false);
      descriptor = serialDescriptor;
   }

   @Override
   public final KSerializer[] childSerializers() {
      LongSerializer longSerializer = LongSerializer.INSTANCE;
      // The third entry reuses the same LongSerializer instance without passing it through q6_2.b.
      return new KSerializer[]{q6_2.b(longSerializer), q6_2.b(StringSerializer.INSTANCE), longSerializer};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor serialDescriptor = getDescriptor();
      CompositeDecoder input = decoder.beginStructure(serialDescriptor);
      boolean reading = true;
      int seenMask = 0;
      Long userId = null;
      String userName = null;
      // 0L stays only if index 2 never arrives, and in that case the constructor throws anyway.
      long pictureItemId = 0L;

      while (reading) {
         int index = input.decodeElementIndex(serialDescriptor);
         if (index != -1) {
            if (index != 0) {
               if (index != 1) {
                  if (index != 2) {
                     // Indices above 2 abort decoding.
                     throw new UnknownFieldException(index);
                  }

                  pictureItemId = input.decodeLongElement(serialDescriptor, 2);
                  seenMask |= 4;
               } else {
                  userName = (String) input.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, userName);
                  seenMask |= 2;
               }
            } else {
               userId = (Long) input.decodeNullableSerializableElement(serialDescriptor, 0, LongSerializer.INSTANCE, userId);
               seenMask |= 1;
            }
         } else {
            reading = false;
         }
      }

      input.endStructure(serialDescriptor);
      // Argument order follows the constructor: mask, then pictureItemId, then userId and
      // userName.
      return new ImageViewer(seenMask, pictureItemId, userId, userName);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      ImageViewer route = (ImageViewer) value;
      SerialDescriptor serialDescriptor = getDescriptor();
      CompositeEncoder output = encoder.beginStructure(serialDescriptor);
      output.encodeNullableSerializableElement(serialDescriptor, 0, LongSerializer.INSTANCE, route.userId);
      output.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, route.userName);
      // pictureItemId is written as a plain long after the two nullable fields.
      output.encodeLongElement(serialDescriptor, 2, route.pictureItemId);
      output.endStructure(serialDescriptor);
   }
}
