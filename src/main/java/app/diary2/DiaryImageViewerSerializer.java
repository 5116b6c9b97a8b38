/*
 * Converts DiaryImageViewer to and from kotlinx.serialization encoders by element index: 0 is
 * userId, 1 is userName and 2 is diaryItemId. deserialize accepts elements in whatever order the
 * decoder yields them and records each one in a bit mask, which DiaryImageViewer's mask
 * constructor then checks. serialize writes all three elements in index order. Both directions
 * share the descriptor built once in the static block.
 */
package app.diary2;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class DiaryImageViewerSerializer implements GeneratedSerializer {
   public static final DiaryImageViewerSerializer INSTANCE;
   private static final SerialDescriptor descriptor;

   @Override
   public KSerializer[] childSerializers() {
      LongSerializer longSerializer = LongSerializer.INSTANCE;
      // The order must match the descriptor indexes; the first two are wrapped as nullable because
      // userId and userName may be null.
      return new KSerializer[]{BuiltinSerializersKt.getNullable((KSerializer)longSerializer), BuiltinSerializersKt.getNullable((KSerializer)StringSerializer.INSTANCE), (KSerializer)longSerializer};
   }

   @Override
   public DiaryImageViewer deserialize(Decoder decoder) {
      SerialDescriptor serialDescriptor = this.getDescriptor();
      CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
      boolean reading = true;
      int seen = 0;
      Long userId = null;
      String userName = null;
      // These defaults only stand in until an element is read; if the input omits a field, its bit
      // stays unset and the constructor rejects the result.
      long diaryItemId = 0L;

      while(reading) {
         // decodeElementIndex returns -1 (CompositeDecoder.DECODE_DONE) once the structure has no
         // more elements, and that value ends the loop.
         int index = composite.decodeElementIndex(serialDescriptor);
         if (index != -1) {
            if (index != 0) {
               if (index != 1) {
                  if (index != 2) {
                     // An index outside 0..2 means the decoder reported an element that the
                     // descriptor does not define.
                     throw new UnknownFieldException(index);
                  }

                  diaryItemId = composite.decodeLongElement(serialDescriptor, 2);
                  seen |= 4;
               } else {
                  // The current value is passed as the previous value, which the decoder may use
                  // if this element appears again.
                  userName = (String)composite.decodeNullableSerializableElement(serialDescriptor, 1, (KSerializer)StringSerializer.INSTANCE, userName);
                  seen |= 2;
               }
            } else {
               userId = (Long)composite.decodeNullableSerializableElement(serialDescriptor, 0, (KSerializer)LongSerializer.INSTANCE, userId);
               seen |= 1;
            }
         } else {
            reading = false;
         }
      }

      // endStructure must follow the last read so the decoder closes the structure before the
      // object is built.
      composite.endStructure(serialDescriptor);
      return new DiaryImageViewer(seen, diaryItemId, userId, userName);
   }

   @Override
   public SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public void serialize(Encoder encoder, Object value) {
       DiaryImageViewer viewer = (DiaryImageViewer) value;
       // Rejects a null value before anything is written.
       Intrinsics.checkNotNullParameter(viewer, "value");
       SerialDescriptor serialDescriptor = this.getDescriptor();
       CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
       composite.encodeNullableSerializableElement(serialDescriptor, 0, (KSerializer)LongSerializer.INSTANCE, viewer.userId);
       composite.encodeNullableSerializableElement(serialDescriptor, 1, (KSerializer)StringSerializer.INSTANCE, viewer.userName);
       composite.encodeLongElement(serialDescriptor, 2, viewer.diaryItemId);
       composite.endStructure(serialDescriptor);
   }

   static {
      DiaryImageViewerSerializer instance = new DiaryImageViewerSerializer();
      INSTANCE = instance;
      PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("net.elrivex.mysos.feature.my_karte.diary.DiaryGraph.DiaryImageViewer", (GeneratedSerializer)instance, 3);
      // false marks each element as required, which is why the constructor insists on all three
      // mask bits.
      pluginDescriptor.addElement("userId", false);
      pluginDescriptor.addElement("userName", false);
      pluginDescriptor.addElement("diaryItemId", false);
      descriptor = (SerialDescriptor)pluginDescriptor;
   }
}
