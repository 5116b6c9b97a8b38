/*
 * Converts MedicalHistoryDetail to and from kotlinx.serialization formats using a shared INSTANCE
 * and a static four-element descriptor. The first two elements, userId and userName, are nullable.
 * The last two, illnessId and familyType, are non-null and use the primitive long and string
 * encoder calls. deserialize loops over element indexes in the order the decoder gives them and
 * sets one bit per element seen. It passes that mask, with the decoded values, to
 * MedicalHistoryDetail's mask-taking constructor.
 */
package medicalhistory;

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

public final class MedicalHistoryDetailSerializer implements GeneratedSerializer {
   public static final MedicalHistoryDetailSerializer INSTANCE;
   private static final SerialDescriptor descriptor;

   static {
      MedicalHistoryDetailSerializer instance = new MedicalHistoryDetailSerializer();
      INSTANCE = instance;
      // The count of 4 has to agree with the four addElement calls and with the indexes 0 to 3
      // handled in deserialize and serialize.
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("net.elrivex.mysos.feature.my_karte.medical_history.MedicalHistoryGraph.MedicalHistoryDetail", instance, 4);
      // Every element is registered as required (false), so a format must supply all four.
      serialDescriptor.addElement("userId", false);
      serialDescriptor.addElement("userName", false);
      serialDescriptor.addElement("illnessId", false);
      serialDescriptor.addElement("familyType", false);
      descriptor = serialDescriptor;
   }

   @Override
   public final KSerializer[] childSerializers() {
      LongSerializer longSerializer = LongSerializer.INSTANCE;
      KSerializer nullableLong = BuiltinSerializersKt.getNullable(longSerializer);
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      // Only the first two are made nullable. illnessId and familyType use the plain serializers,
      // which matches their use of decodeLongElement and decodeStringElement below.
      return new KSerializer[]{nullableLong, BuiltinSerializersKt.getNullable(stringSerializer), longSerializer, stringSerializer};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor serialDescriptor = descriptor;
      CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
      // bit mask of the elements that were read
      int seen = 0;
      boolean reading = true;
      // illnessId is a primitive, so it starts at 0L. Absence is shown only by bit 4 staying clear
      // in seen, not by the value.
      long illnessId = 0L;
      Object userName = null;
      Object familyType = null;
      Object userId = null;

      while(reading) {
         int index = composite.decodeElementIndex(serialDescriptor);
         // -1 means the decoder has no more elements.
         if (index == -1) {
            reading = false;
         } else if (index != 0) {
            if (index != 1) {
               if (index != 2) {
                  if (index != 3) {
                     // Any index other than 0 to 3 is rejected rather than skipped.
                     throw new UnknownFieldException(index);
                  }

                  familyType = composite.decodeStringElement(serialDescriptor, 3);
                  // The bits are 1, 2, 4 and 8 for indexes 0 to 3. Input with userId and
                  // familyType only gives seen = 1 | 8 = 9.
                  seen |= 8;
               } else {
                  illnessId = composite.decodeLongElement(serialDescriptor, 2);
                  seen |= 4;
               }
            } else {
               userName = composite.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, userName);
               seen |= 2;
            }
         } else {
            userId = composite.decodeNullableSerializableElement(serialDescriptor, 0, LongSerializer.INSTANCE, userId);
            seen |= 1;
         }
      }

      composite.endStructure(serialDescriptor);
      // The casts accept null for userId and userName. familyType stays null if index 3 never
      // arrived.
      return new MedicalHistoryDetail(seen, (Long)userId, (String)userName, illnessId, (String)familyType);
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      MedicalHistoryDetail detail = (MedicalHistoryDetail)value;
      SerialDescriptor serialDescriptor = descriptor;
      CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
      // Elements are written in index order. The nullable ones go through the serializable-element
      // path so that null can be encoded.
      composite.encodeNullableSerializableElement(serialDescriptor, 0, LongSerializer.INSTANCE, detail.userId);
      composite.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, detail.userName);
      composite.encodeLongElement(serialDescriptor, 2, detail.illnessId);
      composite.encodeStringElement(serialDescriptor, 3, detail.familyType);
      composite.endStructure(serialDescriptor);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }
}
