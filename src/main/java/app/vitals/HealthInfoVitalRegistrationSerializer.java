/*
 * Reads and writes HealthInfoVitalRegistration as a five-element structure through
 * kotlinx.serialization, with one shared descriptor that fixes each element's name, index and
 * order. deserialize takes elements in whatever order the decoder reports them, records each
 * arrival as a bit in a mask, and passes the values together with the mask to
 * HealthInfoVitalRegistration's mask-taking constructor. serialize writes all five elements in
 * index order, and childSerializers must list its serializers in that same order.
 * VitalRegistrationCompanion returns the INSTANCE singleton.
 */
package app.vitals;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class HealthInfoVitalRegistrationSerializer implements GeneratedSerializer {
   public static final HealthInfoVitalRegistrationSerializer INSTANCE = new HealthInfoVitalRegistrationSerializer();
   /**
    * Built once in the static block below and returned by getDescriptor. INSTANCE is declared
    * above that block, so it is already assigned when the descriptor is created with it.
    */
   private static final SerialDescriptor descriptor;

   static {
      PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("net.elrivex.mysos.feature.my_karte.health_info.HealthInfoGraph.HealthInfoVitalRegistration", INSTANCE, 5);
      // The false argument marks an element as not optional, so all five element names are
      // required.
      generated.addElement("userId", false);
      generated.addElement("userName", false);
      generated.addElement("isMe", false);
      generated.addElement("vitalTypeId", false);
      generated.addElement("fromVitalAddScreenFlag", false);
      descriptor = generated;
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor desc = descriptor;
      CompositeDecoder composite = decoder.beginStructure(desc);
      // These locals start at null, 0 and false. An element the decoder never reports keeps its
      // starting value, and its bit in seen stays clear.
      Long userId = null;
      String userName = null;
      boolean running = true;
      int seen = 0;
      int vitalTypeId = 0;
      boolean fromVitalAddScreenFlag = false;
      boolean isMe = false;

      while(running) {
         // A return of -1 ends the loop. Any index outside 0 to 4 throws UnknownFieldException.
         int index = composite.decodeElementIndex(desc);
         switch(index) {
         case -1:
            running = false;
            break;
         case 0:
            // The userId decoded so far is passed in as the previous value for this element.
            userId = (Long)composite.decodeNullableSerializableElement(desc, 0, LongSerializer.INSTANCE, userId);
            // Each element sets its own bit. If only userId and isMe arrive, seen is 1 | 4 = 5. If
            // all five arrive, seen is 31.
            seen |= 1;
            break;
         case 1:
            userName = composite.decodeStringElement(desc, 1);
            seen |= 2;
            break;
         case 2:
            isMe = composite.decodeBooleanElement(desc, 2);
            seen |= 4;
            break;
         case 3:
            vitalTypeId = composite.decodeIntElement(desc, 3);
            seen |= 8;
            break;
         case 4:
            fromVitalAddScreenFlag = composite.decodeBooleanElement(desc, 4);
            seen |= 16;
            break;
         default:
            throw new UnknownFieldException(index);
         }
      }

      composite.endStructure(desc);
      // The mask travels with the values, so the constructor receives which elements were actually
      // decoded.
      return new HealthInfoVitalRegistration(seen, userId, userName, isMe, vitalTypeId, fromVitalAddScreenFlag);
   }

   @Override
   public final KSerializer[] childSerializers() {
      // userId is wrapped as nullable to match its nullable encode and decode at index 0. The
      // array order must follow the descriptor's indices.
      KSerializer nullableUserId = BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE);
      return new KSerializer[]{nullableUserId, StringSerializer.INSTANCE, BooleanSerializer.INSTANCE, IntSerializer.INSTANCE, BooleanSerializer.INSTANCE};
   }

   @Override
   public final void serialize(Encoder encoder, Object obj) {
      HealthInfoVitalRegistration value = (HealthInfoVitalRegistration)obj;
      // A null value is rejected here, before beginStructure writes anything.
      Intrinsics.checkNotNullParameter(value, "value");
      SerialDescriptor desc = descriptor;
      CompositeEncoder composite = encoder.beginStructure(desc);
      // Every element is written, including a null userId. Decoding this output therefore sets all
      // five bits.
      composite.encodeNullableSerializableElement(desc, 0, LongSerializer.INSTANCE, value.userId);
      composite.encodeStringElement(desc, 1, value.userName);
      composite.encodeBooleanElement(desc, 2, value.isMe);
      composite.encodeIntElement(desc, 3, value.vitalTypeId);
      composite.encodeBooleanElement(desc, 4, value.fromVitalAddScreenFlag);
      composite.endStructure(desc);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }
}
