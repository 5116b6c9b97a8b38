/*
 * Maps GetRalreVelResponse to and from a seven-element structure of ints, strings and lists.
 * deserialize reads elements in whatever order the decoder yields them, keeps each one in a local,
 * and sets one bit per element in a mask. It then passes the mask and all values to the
 * GetRalreVelResponse constructor. serialize writes the six required elements in index order, and
 * writes the trailing list only when it is present or defaults are being encoded. Both directions
 * share the descriptor and the lazy child serializers of GetRalreVelResponse.
 */
package app.response;

import java.util.List;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Serializer for GetRalreVelResponse, with seven elements in the fixed order type, medicine,
 * symptom, feel, memo, date, symptomList. Element indices here must match the descriptor built in
 * the static block.
 */
public final class GetRalreVelResponseSerializer implements GeneratedSerializer {
   public static final GetRalreVelResponseSerializer INSTANCE;
   private static final SerialDescriptor descriptor;

   @Override
   public final KSerializer[] childSerializers() {
      Lazy[] childSerializers = GetRalreVelResponse.childSerializers;
      // Index positions must line up with element indices. The list serializers for 1, 2 and 6
      // come from the lazy array on GetRalreVelResponse, and element 6 is wrapped by cg.q6_2.b
      // because symptomList may be null.
      return new KSerializer[]{IntSerializer.INSTANCE, (KSerializer)childSerializers[1].getValue(), (KSerializer)childSerializers[2].getValue(), IntSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, cg.q6_2.b((KSerializer)childSerializers[6].getValue())};
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      // Ints start at 0 and reference values start at null. An element the input omits therefore
      // reaches the constructor with that starting value, and its bit in seen stays clear.
      int type = 0;
      boolean running = true;
      SerialDescriptor serialDescriptor = descriptor;
      CompositeDecoder input = decoder.beginStructure(serialDescriptor);
      Lazy[] $childSerializers = GetRalreVelResponse.childSerializers;
      Object date = null;
      Object symptomList = null;
      Object symptom = null;
      Object memo = null;
      int feel = 0;
      // Bit n is 1 << n. Bits 1 to 32 cover the six required elements, giving 63 when all are
      // present, and 64 marks symptomList. For example, input with only type and date gives seen =
      // 1 | 32 = 33.
      int seen = 0;
      List medicine = null;

      while(running) {
         int index = input.decodeElementIndex(serialDescriptor);
         switch(index) {
         case -1:
            running = false;
            break;
         case 0:
            type = input.decodeIntElement(serialDescriptor, 0);
            seen |= 1;
            break;
         case 1:
            // Element 1, wire key medicine, is decoded through the lazy list serializer at index 1
            // and becomes the constructor's medicine argument.
            medicine = (List)input.decodeSerializableElement(serialDescriptor, 1, (KSerializer)$childSerializers[1].getValue(), medicine);
            seen |= 2;
            break;
         case 2:
            // The wire key symptom decoded here is the field symptomList when serializing.
            // Likewise, the wire key symptomList at index 6 maps to the field symptomMasterList.
            symptom = input.decodeSerializableElement(serialDescriptor, 2, (KSerializer)$childSerializers[2].getValue(), symptom);
            seen |= 4;
            break;
         case 3:
            feel = input.decodeIntElement(serialDescriptor, 3);
            seen |= 8;
            break;
         case 4:
            memo = input.decodeStringElement(serialDescriptor, 4);
            seen |= 16;
            break;
         case 5:
            date = input.decodeStringElement(serialDescriptor, 5);
            seen |= 32;
            break;
         case 6:
            // Element 6 is decoded as nullable, so an explicit null in the input sets bit 64 and
            // leaves symptomList null.
            Object decodedSymptomList = input.decodeNullableSerializableElement(serialDescriptor, 6, (KSerializer)$childSerializers[6].getValue(), symptomList);
            symptomList = decodedSymptomList;
            seen |= 64;
            break;
         default:
            // Any index outside 0 to 6 stops decoding by throwing fo.j_2 with that index.
            throw new fo.j_2(index);
         }
      }

      input.endStructure(serialDescriptor);
      // The argument order here must follow the constructor's parameters, not the order in which
      // the locals were declared.
      return new GetRalreVelResponse(seen, type, medicine, (List)symptom, feel, (String)memo, (String)date, (List)symptomList);
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      Intrinsics.checkNotNullParameter(value, "value");
      SerialDescriptor serialDescriptor = descriptor;
      CompositeEncoder output = encoder.beginStructure(serialDescriptor);
      Lazy[] $childSerializers = GetRalreVelResponse.childSerializers;
      // Elements 0 through 5 are written without any check because the descriptor marks them as
      // required.
      output.encodeIntElement(serialDescriptor, 0, ((GetRalreVelResponse)value).type);
      output.encodeSerializableElement(serialDescriptor, 1, (KSerializer)$childSerializers[1].getValue(), ((GetRalreVelResponse)value).medicineList);
      output.encodeSerializableElement(serialDescriptor, 2, (KSerializer)$childSerializers[2].getValue(), ((GetRalreVelResponse)value).symptomList);
      output.encodeIntElement(serialDescriptor, 3, ((GetRalreVelResponse)value).feel);
      output.encodeStringElement(serialDescriptor, 4, ((GetRalreVelResponse)value).memo);
      output.encodeStringElement(serialDescriptor, 5, ((GetRalreVelResponse)value).date);
      // symptomMasterList is optional: written only when not null or when defaults are encoded
      if (output.shouldEncodeElementDefault(serialDescriptor, 6) || ((GetRalreVelResponse)value).symptomMasterList != null) {
         output.encodeNullableSerializableElement(serialDescriptor, 6, (KSerializer)$childSerializers[6].getValue(), ((GetRalreVelResponse)value).symptomMasterList);
      }

      output.endStructure(serialDescriptor);
   }

   static {
      GetRalreVelResponseSerializer serializer = new GetRalreVelResponseSerializer();
      INSTANCE = serializer;
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("net.elrivex.mysos.core.data.network.serialize.response.GetRalreVelResponse", (GeneratedSerializer)serializer, 7);
      serialDescriptor.addElement("type", false);
      serialDescriptor.addElement("medicine", false);
      serialDescriptor.addElement("symptom", false);
      serialDescriptor.addElement("feel", false);
      serialDescriptor.addElement("memo", false);
      serialDescriptor.addElement("date", false);
      // Only this element is registered as optional. That matches the shouldEncodeElementDefault
      // check in serialize and the nullable decode in deserialize.
      serialDescriptor.addElement("symptomList", true);
      descriptor = (SerialDescriptor)serialDescriptor;
   }
}
