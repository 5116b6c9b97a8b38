/*
 * Singleton kotlinx.serialization serializer for EmergencyContactRequestBody with eight nullable
 * elements: id, name, relationship, tel, email, prefecture, city and delete. Only id is required;
 * the other seven are optional. deserialize gathers the elements in whatever order the decoder
 * gives them and sets bit 1 << index for each one. It then hands the mask and all values to the
 * body's constructor. serialize always writes id but skips the optional elements when they are
 * null, unless the format asks for defaults. Both directions share the descriptor that the static
 * block builds.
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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class EmergencyContactRequestBodySerializer implements GeneratedSerializer {
   public static final EmergencyContactRequestBodySerializer INSTANCE;
   private static final SerialDescriptor descriptor;

   @Override
   public KSerializer[] childSerializers() {
      // Entries are listed in index order: id is a long, name, tel, email, prefecture and city are
      // strings, and relationship and delete are ints. Each entry passes through the same wrapper
      // call.
      KSerializer id = cg.q6_2.b(LongSerializer.INSTANCE);
      StringSerializer string = StringSerializer.INSTANCE;
      KSerializer name = cg.q6_2.b(string);
      IntSerializer integer = IntSerializer.INSTANCE;
      KSerializer[] serializers = new KSerializer[]{id, name, cg.q6_2.b(integer), cg.q6_2.b(string), cg.q6_2.b(string), cg.q6_2.b(string), cg.q6_2.b(string), cg.q6_2.b(integer)};
      return serializers;
   }

   @Override
   public Object deserialize(Decoder decoder) {
      CompositeDecoder composite = decoder.beginStructure(this.getDescriptor());
      boolean reading = true;
      // Bit i marks element i as read. For example, city (index 6) sets 64, and a body with every
      // element read has seen = 255.
      int seen = 0;
      // Every value starts as null, which is also what an unread element is passed to the
      // constructor as.
      Long id = null;
      String name = null;
      Integer relationship = null;
      String tel = null;
      String email = null;
      String prefecture = null;
      String city = null;
      Integer delete = null;

      while(reading) {
         int index = composite.decodeElementIndex(this.getDescriptor());
         // A result of -1 means the decoder is done; indices 0 to 7 map directly to the elements
         // in descriptor order.
         switch (index) {
            case -1:
               reading = false;
               break;
            case 0:
               // The current value is passed as the previous value, so the decoder receives
               // whatever was read before if the same element appears twice.
               id = (Long)composite.decodeNullableSerializableElement(this.getDescriptor(), 0, LongSerializer.INSTANCE, id);
               seen |= 1;
               break;
            case 1:
               name = (String)composite.decodeNullableSerializableElement(this.getDescriptor(), 1, StringSerializer.INSTANCE, name);
               seen |= 2;
               break;
            case 2:
               relationship = (Integer)composite.decodeNullableSerializableElement(this.getDescriptor(), 2, IntSerializer.INSTANCE, relationship);
               seen |= 4;
               break;
            case 3:
               tel = (String)composite.decodeNullableSerializableElement(this.getDescriptor(), 3, StringSerializer.INSTANCE, tel);
               seen |= 8;
               break;
            case 4:
               email = (String)composite.decodeNullableSerializableElement(this.getDescriptor(), 4, StringSerializer.INSTANCE, email);
               seen |= 16;
               break;
            case 5:
               prefecture = (String)composite.decodeNullableSerializableElement(this.getDescriptor(), 5, StringSerializer.INSTANCE, prefecture);
               seen |= 32;
               break;
            case 6:
               city = (String)composite.decodeNullableSerializableElement(this.getDescriptor(), 6, StringSerializer.INSTANCE, city);
               seen |= 64;
               break;
            case 7:
               delete = (Integer)composite.decodeNullableSerializableElement(this.getDescriptor(), 7, IntSerializer.INSTANCE, delete);
               seen |= 128;
               break;
            default:
               // Any index above 7 ends decoding with a thrown exception.
               throw new fo.j_2(index);
         }
      }

      composite.endStructure(this.getDescriptor());
      // The mask goes first, so the constructor can tell an element that was read as null from one
      // that never appeared.
      return new EmergencyContactRequestBody(seen, id, name, relationship, tel, email, prefecture, city, delete);
   }

   @Override
   public void serialize(Encoder encoder, Object value) {
      EmergencyContactRequestBody body = (EmergencyContactRequestBody)value;
      Intrinsics.checkNotNullParameter(body, "value");
      SerialDescriptor serialDescriptor = this.getDescriptor();
      CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
      // Fields are copied to locals once and used both in the null tests and in the writes below.
      Integer delete = body.delete;
      String city = body.city;
      String prefecture = body.prefecture;
      String email = body.email;
      String tel = body.tel;
      Integer relationship = body.relationship;
      String name = body.name;
      // id is written even when it is null, because it is the only element that is not marked
      // optional.
      composite.encodeNullableSerializableElement(serialDescriptor, 0, LongSerializer.INSTANCE, body.id);
      // Optional fields: written only when set or when defaults are encoded.
      if (composite.shouldEncodeElementDefault(serialDescriptor, 1) || name != null) {
         composite.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, name);
      }
      if (composite.shouldEncodeElementDefault(serialDescriptor, 2) || relationship != null) {
         composite.encodeNullableSerializableElement(serialDescriptor, 2, IntSerializer.INSTANCE, relationship);
      }
      if (composite.shouldEncodeElementDefault(serialDescriptor, 3) || tel != null) {
         composite.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, tel);
      }
      if (composite.shouldEncodeElementDefault(serialDescriptor, 4) || email != null) {
         composite.encodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, email);
      }
      if (composite.shouldEncodeElementDefault(serialDescriptor, 5) || prefecture != null) {
         composite.encodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, prefecture);
      }
      if (composite.shouldEncodeElementDefault(serialDescriptor, 6) || city != null) {
         composite.encodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, city);
      }
      if (composite.shouldEncodeElementDefault(serialDescriptor, 7) || delete != null) {
         composite.encodeNullableSerializableElement(serialDescriptor, 7, IntSerializer.INSTANCE, delete);
      }
      composite.endStructure(serialDescriptor);
   }

   @Override
   public SerialDescriptor getDescriptor() {
      return descriptor;
   }

   static {
      EmergencyContactRequestBodySerializer serializer = new EmergencyContactRequestBodySerializer();
      INSTANCE = serializer;
      // The element count of 8 must match the number of addElement calls and the indices used in
      // deserialize and serialize.
      PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("net.elrivex.mysos.core.data.network.serialize.request.EmergencyContactRequestBody", serializer, 8);
      // The false flag makes id required, while the true flag on each following element makes it
      // optional.
      generated.addElement("id", false);
      generated.addElement("name", true);
      generated.addElement("relationship", true);
      generated.addElement("tel", true);
      generated.addElement("email", true);
      generated.addElement("prefecture", true);
      generated.addElement("city", true);
      generated.addElement("delete", true);
      descriptor = generated;
   }
}
