/*
 * Converts HealthDataSettingInfo to and from a fifteen-element structure. Index 0 is a nullable
 * Long user id, indices 1 to 7 are seven int values, and indices 8 to 14 are seven strings, one
 * string per int in the same order. A singleton and its descriptor are set up in the static
 * initializer. deserialize accepts elements in any order, tracks each in a local plus one bit of a
 * presence mask, and builds the object through the mask-taking constructor. serialize always
 * writes all fifteen elements in index order.
 */
package app.response;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class HealthDataSettingInfoSerializer implements GeneratedSerializer {
   /**
    * Single shared instance. It is assigned before the descriptor is built because the descriptor
    * is given a reference to it.
    */
   public static final HealthDataSettingInfoSerializer INSTANCE;
   private static final SerialDescriptor descriptor;

   @Override
   public final KSerializer[] childSerializers() {
      // Position in this array is the element index. Only index 0, user_id, is wrapped by
      // cg.q6_2.b, and it is also the only element decoded and encoded as nullable. Seven
      // IntSerializer entries and then seven StringSerializer entries follow.
      return new KSerializer[]{cg.q6_2.b(LongSerializer.INSTANCE), IntSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE};
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      // Int elements start at 0, and the Long and string holders start at null. An element missing
      // from the input keeps that starting value and leaves its bit in seen clear.
      int hr = 0;
      int bp = 0;
      int weight = 0;
      int step = 0;
      int bt = 0;
      int spo2 = 0;
      int glu = 0;
      boolean running = true;
      SerialDescriptor serialDescriptor = descriptor;
      CompositeDecoder input = decoder.beginStructure(serialDescriptor);
      // Bit n (1 << n) marks element n as read, so a complete input yields 32767, with the low
      // fifteen bits set. For example, input with only user_id, bp and latestbpdate gives 1 | 2 |
      // 256 = 259.
      int seen = 0;
      Object userId = null;
      Object latestBpDate = null;
      Object latestWeightDate = null;
      Object latestStepDate = null;
      Object latestBtDate = null;
      Object latestSpo2Date = null;
      Object latestGluDate = null;
      Object latestHrDate = null;

      while(running) {
         int index = input.decodeElementIndex(serialDescriptor);
         switch(index) {
         // -1 is CompositeDecoder.DECODE_DONE and ends the loop.
         case -1:
            running = false;
            break;
         case 0:
            // user_id is decoded as a nullable Long, so an explicit null still sets bit 1 and
            // leaves userId null. The earlier value is passed as the previous value.
            Object decodedUserId = input.decodeNullableSerializableElement(serialDescriptor, 0, LongSerializer.INSTANCE, userId);
            seen |= 1;
            userId = decodedUserId;
            break;
         case 1:
            int decodedBp = input.decodeIntElement(serialDescriptor, 1);
            bp = decodedBp;
            seen |= 2;
            break;
         case 2:
            int decodedWeight = input.decodeIntElement(serialDescriptor, 2);
            weight = decodedWeight;
            seen |= 4;
            break;
         case 3:
            int decodedStep = input.decodeIntElement(serialDescriptor, 3);
            step = decodedStep;
            seen |= 8;
            break;
         case 4:
            int decodedBt = input.decodeIntElement(serialDescriptor, 4);
            bt = decodedBt;
            seen |= 16;
            break;
         case 5:
            int decodedSpo2 = input.decodeIntElement(serialDescriptor, 5);
            spo2 = decodedSpo2;
            seen |= 32;
            break;
         case 6:
            int decodedGlu = input.decodeIntElement(serialDescriptor, 6);
            glu = decodedGlu;
            seen |= 64;
            break;
         case 7:
            int decodedHr = input.decodeIntElement(serialDescriptor, 7);
            hr = decodedHr;
            seen |= 128;
            break;
         case 8:
            // Each date string is read with decodeStringElement and held as Object until the cast
            // at construction.
            Object decodedLatestBpDate = input.decodeStringElement(serialDescriptor, 8);
            latestBpDate = decodedLatestBpDate;
            seen |= 256;
            break;
         case 9:
            Object decodedLatestWeightDate = input.decodeStringElement(serialDescriptor, 9);
            latestWeightDate = decodedLatestWeightDate;
            seen |= 512;
            break;
         case 10:
            Object decodedLatestStepDate = input.decodeStringElement(serialDescriptor, 10);
            latestStepDate = decodedLatestStepDate;
            seen |= 1024;
            break;
         case 11:
            Object decodedLatestBtDate = input.decodeStringElement(serialDescriptor, 11);
            latestBtDate = decodedLatestBtDate;
            seen |= 2048;
            break;
         case 12:
            Object decodedLatestSpo2Date = input.decodeStringElement(serialDescriptor, 12);
            latestSpo2Date = decodedLatestSpo2Date;
            seen |= 4096;
            break;
         case 13:
            Object decodedLatestGluDate = input.decodeStringElement(serialDescriptor, 13);
            latestGluDate = decodedLatestGluDate;
            seen |= 8192;
            break;
         case 14:
            Object decodedLatestHrDate = input.decodeStringElement(serialDescriptor, 14);
            latestHrDate = decodedLatestHrDate;
            seen |= 16384;
            break;
         default:
            // Indices outside 0 to 14 stop decoding by throwing fo.j_2 with the index.
            throw new fo.j_2(index);
         }
      }

      input.endStructure(serialDescriptor);
      // After the mask, the arguments follow element index order, from user_id at 0 to
      // latesthrdate at 14.
      return new HealthDataSettingInfo(seen, (Long)userId, bp, weight, step, bt, spo2, glu, hr, (String)latestBpDate, (String)latestWeightDate, (String)latestStepDate, (String)latestBtDate, (String)latestSpo2Date, (String)latestGluDate, (String)latestHrDate);
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      Intrinsics.checkNotNullParameter(value, "value");
      SerialDescriptor serialDescriptor = descriptor;
      CompositeEncoder output = encoder.beginStructure(serialDescriptor);
      // This is the only nullable write. Every element, including a null userId, is written
      // because none is registered as optional.
      output.encodeNullableSerializableElement(serialDescriptor, 0, LongSerializer.INSTANCE, ((HealthDataSettingInfo)value).userId);
      output.encodeIntElement(serialDescriptor, 1, ((HealthDataSettingInfo)value).bp);
      output.encodeIntElement(serialDescriptor, 2, ((HealthDataSettingInfo)value).weight);
      output.encodeIntElement(serialDescriptor, 3, ((HealthDataSettingInfo)value).step);
      output.encodeIntElement(serialDescriptor, 4, ((HealthDataSettingInfo)value).bt);
      output.encodeIntElement(serialDescriptor, 5, ((HealthDataSettingInfo)value).spo2);
      output.encodeIntElement(serialDescriptor, 6, ((HealthDataSettingInfo)value).glu);
      output.encodeIntElement(serialDescriptor, 7, ((HealthDataSettingInfo)value).hr);
      // The date strings go straight to encodeStringElement, whose value parameter is a non-null
      // String.
      output.encodeStringElement(serialDescriptor, 8, ((HealthDataSettingInfo)value).latestBpDate);
      output.encodeStringElement(serialDescriptor, 9, ((HealthDataSettingInfo)value).latestWeightDate);
      output.encodeStringElement(serialDescriptor, 10, ((HealthDataSettingInfo)value).latestStepDate);
      output.encodeStringElement(serialDescriptor, 11, ((HealthDataSettingInfo)value).latestBtDate);
      output.encodeStringElement(serialDescriptor, 12, ((HealthDataSettingInfo)value).latestSpo2Date);
      output.encodeStringElement(serialDescriptor, 13, ((HealthDataSettingInfo)value).latestGluDate);
      output.encodeStringElement(serialDescriptor, 14, ((HealthDataSettingInfo)value).latestHrDate);
      output.endStructure(serialDescriptor);
   }

   static {
      HealthDataSettingInfoSerializer serializer = new HealthDataSettingInfoSerializer();
      INSTANCE = serializer;
      // 15 sets the element count, so the addElement calls below must register exactly fifteen
      // names in index order.
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("net.elrivex.mysos.core.data.network.serialize.response.HealthDataSettingInfo", (GeneratedSerializer)serializer, 15);
      // Only user_id uses an underscore. The date keys are the field names in lowercase, so
      // latestBpDate is sent as latestbpdate.
      serialDescriptor.addElement("user_id", false);
      serialDescriptor.addElement("bp", false);
      serialDescriptor.addElement("weight", false);
      serialDescriptor.addElement("step", false);
      serialDescriptor.addElement("bt", false);
      serialDescriptor.addElement("spo2", false);
      serialDescriptor.addElement("glu", false);
      serialDescriptor.addElement("hr", false);
      serialDescriptor.addElement("latestbpdate", false);
      serialDescriptor.addElement("latestweightdate", false);
      serialDescriptor.addElement("lateststepdate", false);
      serialDescriptor.addElement("latestbtdate", false);
      serialDescriptor.addElement("latestspo2date", false);
      serialDescriptor.addElement("latestgludate", false);
      serialDescriptor.addElement("latesthrdate", false);
      descriptor = (SerialDescriptor)serialDescriptor;
   }
}
