/*
 * Converts MessageDetail to and from kotlinx.serialization formats as a structure with one
 * required long element, messageId at index 0. The static block creates the singleton and its
 * descriptor once. deserialize gathers the value and a seen-bit mask, then leaves the presence
 * check to the MessageDetail mask constructor.
 */
package app.pages.load;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class MessageDetailSerializer implements GeneratedSerializer {
   public static final MessageDetailSerializer INSTANCE;
   private static final SerialDescriptor descriptor;

   static {
      MessageDetailSerializer serializer = new MessageDetailSerializer();
      INSTANCE = serializer;
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("net.elrivex.mysos.feature.message.message_info.MessageInfoGraph.MessageDetail", serializer, 1);
      // false marks the element as not optional, so input without it is rejected rather than given
      // a default.
      serialDescriptor.addElement("messageId", false);
      descriptor = serialDescriptor;
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor serialDescriptor = descriptor;
      CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
      int reading = 1;
      long messageId = 0L;
      int seen = 0;

      while(reading != 0) {
         int index = composite.decodeElementIndex(serialDescriptor);
         // -1 is CompositeDecoder.DECODE_DONE, which the decoder returns when the structure has no
         // more elements.
         if (index == -1) {
            reading = 0;
         } else if (index != 0) {
            throw new UnknownFieldException(index);
         } else {
            // If messageId appears twice the later value wins; the bit is set either way.
            messageId = composite.decodeLongElement(serialDescriptor, 0);
            seen |= 1;
         }
      }

      composite.endStructure(serialDescriptor);
      return new MessageDetail(seen, messageId);
   }

   @Override
   public final KSerializer[] childSerializers() {
      // Array positions must match element indexes, so index 0 uses LongSerializer.
      return new KSerializer[]{LongSerializer.INSTANCE};
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      MessageDetail detail = (MessageDetail)value;
      // A null value passes the cast and is rejected here with an exception naming the parameter
      // value.
      Intrinsics.checkNotNullParameter(detail, "value");
      SerialDescriptor serialDescriptor = descriptor;
      CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
      composite.encodeLongElement(serialDescriptor, 0, detail.messageId);
      composite.endStructure(serialDescriptor);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }
}
