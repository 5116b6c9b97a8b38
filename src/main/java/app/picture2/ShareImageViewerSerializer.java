/*
 * Converts ShareImageViewer to and from a structure of three elements: userId (0), userName (1)
 * and pictureItemId (2). Serialization writes the two nullable fields through nullable paths and
 * the id as a plain long. Deserialization accepts elements in any order and builds a presence mask
 * from bits 1, 2 and 4. It hands that mask to the model's mask constructor to check. The instance
 * and descriptor are created once in the static initializer and shared by every call.
 */
package app.picture2;

import app.chat.BuiltinSerializersKt;

import descriptors.SerialDescriptor;
import app.serialize.codec.CompositeDecoder;
import app.serialize.codec.CompositeEncoder;
import app.serialize.codec.Decoder;
import app.serialize.codec.Encoder;
import app.json.UnknownFieldException;
import internal.GeneratedSerializer;
import internal.LongSerializer;
import internal.PluginGeneratedSerialDescriptor;
import internal.StringSerializer;
import jvm.Intrinsics;
import serialization.KSerializer;

public final class ShareImageViewerSerializer implements GeneratedSerializer {
   public static final ShareImageViewerSerializer INSTANCE;
   private static final SerialDescriptor descriptor;

   static {
      ShareImageViewerSerializer serializer = new ShareImageViewerSerializer();
      INSTANCE = serializer;
      // The order of the addElement calls fixes the indices used below, and the count 3 matches
      // the number of calls.
      PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("net.elrivex.mysos.feature.my_karte.share_image.ShareImageGraph.ShareImageViewer", serializer, 3);
      generatedDescriptor.addElement("userId", false);
      generatedDescriptor.addElement("userName", false);
      generatedDescriptor.addElement("pictureItemId", false);
      descriptor = generatedDescriptor;
   }

   @Override
   public final KSerializer[] childSerializers() {
      LongSerializer longSerializer = LongSerializer.INSTANCE;
      // The same LongSerializer appears twice: wrapped as nullable for the boxed userId, and as is
      // for the primitive pictureItemId.
      return new KSerializer[]{BuiltinSerializersKt.getNullable(longSerializer), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), longSerializer};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor serialDescriptor = descriptor;
      CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
      Long userId = null;
      String userName = null;
      // The 0 is only a placeholder. If index 2 never arrives, bit 4 stays clear and the mask
      // constructor rejects the result instead of keeping this value.
      long pictureItemId = 0L;
      boolean decoding = true;
      // One bit per element that was present in the input.
      int seenMask = 0;

      while(decoding) {
         // The loop ends on -1. An index above 2 throws UnknownFieldException before the structure
         // is ended.
         int index = composite.decodeElementIndex(serialDescriptor);
         if (index != -1) {
            if (index == 0) {
               userId = (Long)composite.decodeNullableSerializableElement(serialDescriptor, 0, LongSerializer.INSTANCE, userId);
               seenMask |= 1;
            } else if (index == 1) {
               userName = (String)composite.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, userName);
               seenMask |= 2;
            } else if (index == 2) {
               // Read as a primitive long with no previous value passed, since this field cannot
               // be null.
               pictureItemId = composite.decodeLongElement(serialDescriptor, 2);
               seenMask |= 4;
            } else {
               throw new UnknownFieldException(index);
            }
         } else {
            decoding = false;
         }
      }

      composite.endStructure(serialDescriptor);
      // Arguments go in the constructor's order (mask, pictureItemId, userId, userName), not in
      // the descriptor's element order.
      return new ShareImageViewer(seenMask, pictureItemId, userId, userName);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      ShareImageViewer viewer = (ShareImageViewer)value;
      Intrinsics.checkNotNullParameter(viewer, "value");
      SerialDescriptor serialDescriptor = descriptor;
      CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
      composite.encodeNullableSerializableElement(serialDescriptor, 0, LongSerializer.INSTANCE, viewer.userId);
      composite.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, viewer.userName);
      // Written last to keep index 2 in step with the descriptor.
      composite.encodeLongElement(serialDescriptor, 2, viewer.pictureItemId);
      composite.endStructure(serialDescriptor);
   }
}
