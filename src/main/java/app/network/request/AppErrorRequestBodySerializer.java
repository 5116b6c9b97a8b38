/*
 * Singleton kotlinx.serialization serializer for AppErrorRequestBody with two required elements:
 * message at index 0 and error_time at index 1. deserialize reads elements in whatever order the
 * decoder reports them and records each one in a bit mask. It passes that mask to the body's
 * constructor. serialize writes both elements by index, and the static block builds the descriptor
 * that both directions share.
 */
package app.network.request;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class AppErrorRequestBodySerializer implements GeneratedSerializer {
   public static final AppErrorRequestBodySerializer INSTANCE;
   private static final SerialDescriptor descriptor;

   @Override
   public KSerializer[] childSerializers() {
      // The array order must match the element indices: the string serializer is for message (0)
      // and the long serializer for error_time (1).
      StringSerializer string = StringSerializer.INSTANCE;
      KSerializer longSerializer = LongSerializer.INSTANCE;
      KSerializer[] serializers = new KSerializer[]{string, longSerializer};
      return serializers;
   }

   @Override
   public Object deserialize(Decoder decoder) {
      CompositeDecoder composite = decoder.beginStructure(this.getDescriptor());
      boolean reading = true;
      // These placeholders stay in place if an element never appears; the mask tells the
      // constructor which elements were actually read.
      long errorTime = 0L;
      String message = null;
      int seen = 0;

      while(reading) {
         // A result of -1 means the decoder has no more elements, which ends the loop.
         int index = composite.decodeElementIndex(this.getDescriptor());
         if (index != -1) {
            if (index != 0) {
               if (index != 1) {
                  // Any index outside 0 and 1 ends decoding with a thrown exception instead of
                  // being skipped.
                  throw new fo.j_2(index);
               }

               errorTime = composite.decodeLongElement(this.getDescriptor(), 1);
               // Each index sets its own bit: message sets 1 and errorTime sets 2, so a complete
               // read leaves seen = 3.
               seen |= 2;
            } else {
               message = composite.decodeStringElement(this.getDescriptor(), 0);
               seen |= 1;
            }
         } else {
            reading = false;
         }
      }

      composite.endStructure(this.getDescriptor());
      return new AppErrorRequestBody(errorTime, message, seen);
   }

   @Override
   public void serialize(Encoder encoder, Object value) {
      AppErrorRequestBody body = (AppErrorRequestBody)value;
      Intrinsics.checkNotNullParameter(body, "value");
      SerialDescriptor serialDescriptor = this.getDescriptor();
      CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
      // Both elements are written unconditionally, in descriptor index order.
      composite.encodeStringElement(serialDescriptor, 0, body.message);
      composite.encodeLongElement(serialDescriptor, 1, body.errorTime);
      composite.endStructure(serialDescriptor);
   }

   @Override
   public SerialDescriptor getDescriptor() {
      return descriptor;
   }

   static {
      // INSTANCE is assigned before the descriptor is built, because the descriptor constructor
      // takes the serializer.
      AppErrorRequestBodySerializer serializer = new AppErrorRequestBodySerializer();
      INSTANCE = serializer;
      // The element count is 2. Wire names are added in index order, so the snake_case name
      // error_time maps to the field errorTime.
      PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("net.elrivex.mysos.core.data.network.serialize.request.AppErrorRequestBody", serializer, 2);
      // The false flag marks the element as required, which is why deserialize expects both bits
      // to be set.
      generated.addElement("message", false);
      generated.addElement("error_time", false);
      descriptor = generated;
   }
}
