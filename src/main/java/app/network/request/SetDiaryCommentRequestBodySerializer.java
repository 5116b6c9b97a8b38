/*
 * Singleton kotlinx.serialization serializer for SetDiaryCommentRequestBody with two required but
 * nullable elements: comment at index 0 and action at index 1. deserialize reads them in any
 * order, records a bit for each one, and hands the mask to the body's constructor, which throws if
 * either is absent. serialize writes both elements every time, including null values. Both
 * directions share the descriptor built in the static block.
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

public final class SetDiaryCommentRequestBodySerializer implements GeneratedSerializer {
   public static final SetDiaryCommentRequestBodySerializer INSTANCE;
   private static final SerialDescriptor descriptor;

   @Override
   public KSerializer[] childSerializers() {
      // Both child serializers pass through the same wrapper call, in index order: comment and
      // then action.
      KSerializer comment = cg.q6_2.b(StringSerializer.INSTANCE);
      KSerializer action = cg.q6_2.b(LongSerializer.INSTANCE);
      KSerializer[] serializers = new KSerializer[]{comment, action};
      return serializers;
   }

   @Override
   public Object deserialize(Decoder decoder) {
      CompositeDecoder composite = decoder.beginStructure(this.getDescriptor());
      boolean reading = true;
      // Unread elements stay null, but the constructor's mask check still rejects a missing
      // element.
      Long action = null;
      String comment = null;
      int seen = 0;

      while(reading) {
         int index = composite.decodeElementIndex(this.getDescriptor());
         if (index != -1) {
            if (index != 0) {
               if (index != 1) {
                  // Any index other than 0 or 1 ends decoding with a thrown exception.
                  throw new fo.j_2(index);
               }

               // The current value is passed as the previous value for a repeated element. Setting
               // bit 2 records that action was read, even when the read value is null.
               action = (Long)composite.decodeNullableSerializableElement(this.getDescriptor(), 1, LongSerializer.INSTANCE, action);
               seen |= 2;
            } else {
               comment = (String)composite.decodeNullableSerializableElement(this.getDescriptor(), 0, StringSerializer.INSTANCE, comment);
               seen |= 1;
            }
         } else {
            reading = false;
         }
      }

      composite.endStructure(this.getDescriptor());
      // The argument order is mask, action and then comment, matching the constructor's parameter
      // list rather than the element indices.
      return new SetDiaryCommentRequestBody(seen, action, comment);
   }

   @Override
   public void serialize(Encoder encoder, Object value) {
      SetDiaryCommentRequestBody body = (SetDiaryCommentRequestBody)value;
      Intrinsics.checkNotNullParameter(body, "value");
      SerialDescriptor serialDescriptor = this.getDescriptor();
      CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
      // Unlike the optional elements in the other serializers, both elements are written
      // unconditionally, so a null is written out instead of being skipped.
      composite.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, body.comment);
      composite.encodeNullableSerializableElement(serialDescriptor, 1, LongSerializer.INSTANCE, body.action);
      composite.endStructure(serialDescriptor);
   }

   @Override
   public SerialDescriptor getDescriptor() {
      return descriptor;
   }

   static {
      SetDiaryCommentRequestBodySerializer serializer = new SetDiaryCommentRequestBodySerializer();
      INSTANCE = serializer;
      PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("net.elrivex.mysos.core.data.network.serialize.request.SetDiaryCommentRequestBody", serializer, 2);
      // Both elements are marked required (false), so the input must contain each key even when
      // its value is null.
      generated.addElement("comment", false);
      generated.addElement("action", false);
      descriptor = generated;
   }
}
