/*
 * Singleton kotlinx.serialization serializer for HospViewRequestBody. The four box edges are
 * written with the wire names latisouth, latinorth, longwest and longeast, followed by keyword and
 * an optional type. deserialize reads doubles, a string and a nullable string in any order that
 * the decoder gives. It ORs one bit per element into a mask and leaves the required-field and
 * default handling to the body's constructor. serialize writes the five required elements
 * unconditionally and writes type only when it is set or when defaults are requested. Both
 * directions use the descriptor built in the static block.
 */
package app.network.request;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class HospViewRequestBodySerializer implements GeneratedSerializer {
   public static final HospViewRequestBodySerializer INSTANCE;
   private static final SerialDescriptor descriptor;

   @Override
   public KSerializer[] childSerializers() {
      StringSerializer string = StringSerializer.INSTANCE;
      // The array follows index order: four doubles, the keyword string, and the type string
      // passed through the wrapper call.
      KSerializer[] serializers = new KSerializer[]{DoubleSerializer.INSTANCE, DoubleSerializer.INSTANCE, DoubleSerializer.INSTANCE, DoubleSerializer.INSTANCE, string, cg.q6_2.b(string)};
      return serializers;
   }

   @Override
   public Object deserialize(Decoder decoder) {
      CompositeDecoder composite = decoder.beginStructure(this.getDescriptor());
      boolean reading = true;
      // Bit i records element i. A body with every element read has seen = 63, and one with no
      // type has seen = 31.
      int seen = 0;
      // The 0.0 placeholders are never used silently, because the constructor throws unless all
      // four edge bits are set.
      double latitudeSouth = 0.0D;
      double latitudeNorth = 0.0D;
      double longitudeWest = 0.0D;
      double longitudeEast = 0.0D;
      String keyword = null;
      String type = null;

      while(reading) {
         int index = composite.decodeElementIndex(this.getDescriptor());
         // A result of -1 stops the loop; indices 0 to 5 follow the descriptor order.
         switch (index) {
            case -1:
               reading = false;
               break;
            case 0:
               latitudeSouth = composite.decodeDoubleElement(this.getDescriptor(), 0);
               seen |= 1;
               break;
            case 1:
               latitudeNorth = composite.decodeDoubleElement(this.getDescriptor(), 1);
               seen |= 2;
               break;
            case 2:
               longitudeWest = composite.decodeDoubleElement(this.getDescriptor(), 2);
               seen |= 4;
               break;
            case 3:
               longitudeEast = composite.decodeDoubleElement(this.getDescriptor(), 3);
               seen |= 8;
               break;
            case 4:
               keyword = composite.decodeStringElement(this.getDescriptor(), 4);
               seen |= 16;
               break;
            case 5:
               // The current value is passed as the previous value, so the decoder receives it if
               // index 5 appears more than once.
               type = (String)composite.decodeNullableSerializableElement(this.getDescriptor(), 5, StringSerializer.INSTANCE, type);
               seen |= 32;
               break;
            default:
               // Any index above 5 ends decoding with a thrown exception.
               throw new fo.j_2(index);
         }
      }

      composite.endStructure(this.getDescriptor());
      // The constructor checks the mask against 31 and sets type to null when bit 32 is clear.
      return new HospViewRequestBody(seen, latitudeSouth, latitudeNorth, longitudeWest, longitudeEast, keyword, type);
   }

   @Override
   public void serialize(Encoder encoder, Object value) {
      HospViewRequestBody body = (HospViewRequestBody)value;
      Intrinsics.checkNotNullParameter(body, "value");
      SerialDescriptor serialDescriptor = this.getDescriptor();
      CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
      String type = body.type;
      // The required elements are written in index order, whatever their values.
      composite.encodeDoubleElement(serialDescriptor, 0, body.latitudeSouth);
      composite.encodeDoubleElement(serialDescriptor, 1, body.latitudeNorth);
      composite.encodeDoubleElement(serialDescriptor, 2, body.longitudeWest);
      composite.encodeDoubleElement(serialDescriptor, 3, body.longitudeEast);
      composite.encodeStringElement(serialDescriptor, 4, body.keyword);
      // Optional field: written only when set or when defaults are encoded.
      if (composite.shouldEncodeElementDefault(serialDescriptor, 5) || type != null) {
         composite.encodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, type);
      }
      composite.endStructure(serialDescriptor);
   }

   @Override
   public SerialDescriptor getDescriptor() {
      return descriptor;
   }

   static {
      HospViewRequestBodySerializer serializer = new HospViewRequestBodySerializer();
      INSTANCE = serializer;
      // The element count of 6 must match the addElement calls and the indices 0 to 5 used above.
      PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("net.elrivex.mysos.core.data.network.serialize.request.HospViewRequestBody", serializer, 6);
      // The wire names differ from the Java field names, so any JSON key comes from these strings
      // and not from the fields.
      generated.addElement("latisouth", false);
      generated.addElement("latinorth", false);
      generated.addElement("longwest", false);
      generated.addElement("longeast", false);
      generated.addElement("keyword", false);
      // The true flag marks type as optional, so it may be missing from the input without an
      // error.
      generated.addElement("type", true);
      descriptor = generated;
   }
}
