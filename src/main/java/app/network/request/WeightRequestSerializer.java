/*
 * Singleton kotlinx.serialization serializer for WeightRequest. It handles three elements: a
 * required float weight, an optional nullable float bodyfat and a required date string.
 * deserialize reads the elements in any order, ORs one bit per element into a mask and passes the
 * mask with the values to WeightRequest's constructor. serialize writes weight and date
 * unconditionally and writes bodyfat only when it is set or when defaults are requested. Both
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
import kotlinx.serialization.internal.FloatSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class WeightRequestSerializer implements GeneratedSerializer {
   public static final WeightRequestSerializer INSTANCE;
   private static final SerialDescriptor descriptor;

   @Override
   public KSerializer[] childSerializers() {
      // The array follows index order: a float for weight, a float for bodyfat passed through the
      // wrapper call, and a string for date.
      KSerializer[] serializers = new KSerializer[]{FloatSerializer.INSTANCE, cg.q6_2.b(FloatSerializer.INSTANCE), StringSerializer.INSTANCE};
      return serializers;
   }

   @Override
   public Object deserialize(Decoder decoder) {
      CompositeDecoder composite = decoder.beginStructure(this.getDescriptor());
      boolean reading = true;
      // weight and date start as 0.0 and null. Only the mask tells the constructor whether they
      // were really read.
      float weight = 0.0F;
      Float bodyFat = null;
      String date = null;
      // Bit i marks element i as read; a read with every element present ends with seen = 7, and
      // one without bodyfat ends with seen = 5.
      int seen = 0;

      while(reading) {
         int index = composite.decodeElementIndex(this.getDescriptor());
         // A result of -1 stops the loop; indices 0 to 2 follow the descriptor order.
         switch (index) {
            case -1:
               reading = false;
               break;
            case 0:
               weight = composite.decodeFloatElement(this.getDescriptor(), 0);
               seen |= 1;
               break;
            case 1:
               // The current value is passed as the previous value, so the decoder receives any
               // bodyfat read earlier.
               bodyFat = (Float)composite.decodeNullableSerializableElement(this.getDescriptor(), 1, FloatSerializer.INSTANCE, bodyFat);
               seen |= 2;
               break;
            case 2:
               date = composite.decodeStringElement(this.getDescriptor(), 2);
               seen |= 4;
               break;
            default:
               // Any index above 2 ends decoding with a thrown exception.
               throw new fo.j_2(index);
         }
      }

      composite.endStructure(this.getDescriptor());
      // The mask goes first, followed by the values in index order.
      return new WeightRequest(seen, weight, bodyFat, date);
   }

   @Override
   public void serialize(Encoder encoder, Object value) {
      WeightRequest request = (WeightRequest)value;
      Intrinsics.checkNotNullParameter(request, "value");
      SerialDescriptor serialDescriptor = this.getDescriptor();
      CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
      // Read once into a local, which both the null test and the write below use.
      Float bodyFat = request.bodyfat;
      composite.encodeFloatElement(serialDescriptor, 0, request.weight);
      // Optional field: written only when set or when defaults are encoded.
      if (composite.shouldEncodeElementDefault(serialDescriptor, 1) || bodyFat != null) {
         composite.encodeNullableSerializableElement(serialDescriptor, 1, FloatSerializer.INSTANCE, bodyFat);
      }
      // date is written after the optional bodyfat, which keeps the output in descriptor index
      // order.
      composite.encodeStringElement(serialDescriptor, 2, request.date);
      composite.endStructure(serialDescriptor);
   }

   @Override
   public SerialDescriptor getDescriptor() {
      return descriptor;
   }

   static {
      WeightRequestSerializer serializer = new WeightRequestSerializer();
      INSTANCE = serializer;
      // The element count of 3 must match the addElement calls and the indices 0 to 2 used in both
      // directions.
      PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("net.elrivex.mysos.core.data.network.serialize.request.WeightRequest", serializer, 3);
      generated.addElement("weight", false);
      // The true flag marks bodyfat as optional, while weight and date stay required.
      generated.addElement("bodyfat", true);
      generated.addElement("date", false);
      descriptor = generated;
   }
}
