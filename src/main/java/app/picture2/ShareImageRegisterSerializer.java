/*
 * Converts ShareImageRegister to and from a structure of two elements: userId at index 0 and
 * userName at index 1. Serialization writes both fields in index order through nullable paths.
 * Deserialization loops over whatever indices the decoder reports, in any order, and collects the
 * values plus a presence mask. It leaves the check of that mask to the model's mask constructor.
 * The single INSTANCE and the descriptor are built once in the static initializer, and every
 * method uses that same descriptor so element indices stay aligned.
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

public final class ShareImageRegisterSerializer implements GeneratedSerializer {
   public static final ShareImageRegisterSerializer INSTANCE;
   private static final SerialDescriptor descriptor;

   static {
      ShareImageRegisterSerializer serializer = new ShareImageRegisterSerializer();
      INSTANCE = serializer;
      // The serializer is handed to its own descriptor before the elements are added. The order of
      // the addElement calls fixes indices 0 and 1 as used in serialize and deserialize, and the
      // element count 2 matches those calls.
      PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("net.elrivex.mysos.feature.my_karte.share_image.ShareImageGraph.ShareImageRegister", serializer, 2);
      generatedDescriptor.addElement("userId", false);
      generatedDescriptor.addElement("userName", false);
      descriptor = generatedDescriptor;
   }

   @Override
   public final KSerializer[] childSerializers() {
      // Both children are wrapped as nullable to match the Long and String fields, which may hold
      // null.
      return new KSerializer[]{BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor serialDescriptor = descriptor;
      CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
      Long userId = null;
      String userName = null;
      boolean decoding = true;
      // One bit per element that was present in the input.
      int seenMask = 0;

      while(decoding) {
         // The decoder returns -1 at the end of the structure. Any other index that is neither 0
         // nor 1 is rejected with UnknownFieldException.
         int index = composite.decodeElementIndex(serialDescriptor);
         if (index != -1) {
            if (index != 0) {
               if (index != 1) {
                  throw new UnknownFieldException(index);
               }

               // The current value is passed as the previous one, so a repeated userName element
               // is decoded with the earlier value available, and the later result is the one
               // stored.
               userName = (String)composite.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, userName);
               seenMask |= 2;
            } else {
               userId = (Long)composite.decodeNullableSerializableElement(serialDescriptor, 0, LongSerializer.INSTANCE, userId);
               seenMask |= 1;
            }
         } else {
            decoding = false;
         }
      }

      composite.endStructure(serialDescriptor);
      // A mask missing either bit makes this constructor throw. For example, input with only
      // userName gives mask 2, and it fails here after the structure has already been ended.
      return new ShareImageRegister(seenMask, userId, userName);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      ShareImageRegister register = (ShareImageRegister)value;
      Intrinsics.checkNotNullParameter(register, "value");
      SerialDescriptor serialDescriptor = descriptor;
      CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
      // Both elements are written in descriptor order even when null, so the output carries
      // indices 0 and 1 for the decoder to mark as seen.
      composite.encodeNullableSerializableElement(serialDescriptor, 0, LongSerializer.INSTANCE, register.userId);
      composite.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, register.userName);
      composite.endStructure(serialDescriptor);
   }
}
