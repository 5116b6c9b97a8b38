/*
 * Writes and reads ImageRegister as a two-element structure, with userId at index 0 and userName
 * at index 1. One shared descriptor, built once in the static block, names both elements in index
 * order, and every method passes that descriptor to the encoder or decoder. deserialize records in
 * a bit mask which indices arrived and leaves the required-field check to the ImageRegister
 * constructor.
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

public final class ImageRegisterSerializer implements GeneratedSerializer {
   public static final ImageRegisterSerializer INSTANCE = new ImageRegisterSerializer();
   private static final SerialDescriptor descriptor;

   static {
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor(
         "net.elrivex.mysos.feature.my_karte.image.ImageGraph.ImageRegister", INSTANCE, 2
      );
      // Both elements are added with false, marking them as not optional; the index each gets here
      // must match the indices used in deserialize and serialize.
      serialDescriptor.addElement("userId", false);
      serialDescriptor.addElement("userName", false);
      descriptor = serialDescriptor;
   }

   @Override
   public final KSerializer[] childSerializers() {
      return new KSerializer[]{q6_2.b(LongSerializer.INSTANCE), q6_2.b(StringSerializer.INSTANCE)};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor serialDescriptor = getDescriptor();
      CompositeDecoder input = decoder.beginStructure(serialDescriptor);
      Long userId = null;
      boolean reading = true;
      int seenMask = 0;
      String userName = null;

      while (reading) {
         // -1 ends the loop. A repeated index reads again, passing the earlier value as the
         // previous one, and sets the same bit again.
         int index = input.decodeElementIndex(serialDescriptor);
         if (index != -1) {
            if (index != 0) {
               if (index != 1) {
                  // Any index other than 0 or 1 aborts decoding with UnknownFieldException.
                  throw new UnknownFieldException(index);
               }

               userName = (String) input.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, userName);
               seenMask |= 2;
            } else {
               userId = (Long) input.decodeNullableSerializableElement(serialDescriptor, 0, LongSerializer.INSTANCE, userId);
               seenMask |= 1;
            }
         } else {
            reading = false;
         }
      }

      input.endStructure(serialDescriptor);
      // Example: both fields read gives mask 3 and an instance, while an empty structure gives
      // mask 0 and the constructor throws.
      return new ImageRegister(seenMask, userId, userName);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      ImageRegister route = (ImageRegister) value;
      SerialDescriptor serialDescriptor = getDescriptor();
      CompositeEncoder output = encoder.beginStructure(serialDescriptor);
      // Both fields are written in index order even when they are null.
      output.encodeNullableSerializableElement(serialDescriptor, 0, LongSerializer.INSTANCE, route.userId);
      output.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, route.userName);
      output.endStructure(serialDescriptor);
   }
}
