/*
 * Converts GetDiaryItemListResponse to and from a structure with one required list element,
 * carried on the wire under the key diary_item. The singleton and its descriptor are created
 * together in the static initializer. Decoding loops over element indices, records a presence bit,
 * and hands the mask and the list to the GetDiaryItemListResponse constructor. Encoding writes the
 * list unconditionally.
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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class GetDiaryItemListResponseSerializer implements GeneratedSerializer {
   public static final GetDiaryItemListResponseSerializer INSTANCE;
   private static final SerialDescriptor descriptor;

   @Override
   public final KSerializer[] childSerializers() {
      // The serializer is fetched from the lazy array on GetDiaryItemListResponse. Its position 0
      // must match the element index of diary_item.
      return new KSerializer[]{(KSerializer)GetDiaryItemListResponse.childSerializers[0].getValue()};
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      // Bit 0 is set once diary_item is decoded. A mask left at 0 tells the constructor the field
      // never arrived.
      int seen = 0;
      boolean running = true;
      SerialDescriptor serialDescriptor = descriptor;
      CompositeDecoder input = decoder.beginStructure(serialDescriptor);
      Lazy[] $childSerializers = GetDiaryItemListResponse.childSerializers;
      Object diaryItem = null;

      while(running) {
         int index = input.decodeElementIndex(serialDescriptor);
         switch(index) {
         // -1 is CompositeDecoder.DECODE_DONE, which is returned once no elements remain.
         case -1:
            running = false;
            break;
         case 0:
            // The value already held goes in as the previous value, so a repeated key is decoded
            // with the earlier list available.
            Object decodedDiaryItem = input.decodeSerializableElement(serialDescriptor, 0, (KSerializer)$childSerializers[0].getValue(), diaryItem);
            diaryItem = decodedDiaryItem;
            seen |= 1;
            break;
         default:
            // Indices outside the descriptor end decoding by throwing fo.j_2 with the offending
            // index.
            throw new fo.j_2(index);
         }
      }

      input.endStructure(serialDescriptor);
      return new GetDiaryItemListResponse(seen, (List)diaryItem);
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      Intrinsics.checkNotNullParameter(value, "value");
      SerialDescriptor serialDescriptor = descriptor;
      CompositeEncoder output = encoder.beginStructure(serialDescriptor);
      Lazy[] $childSerializers = GetDiaryItemListResponse.childSerializers;
      output.encodeSerializableElement(serialDescriptor, 0, (KSerializer)$childSerializers[0].getValue(), ((GetDiaryItemListResponse)value).diaryItem);
      output.endStructure(serialDescriptor);
   }

   static {
      GetDiaryItemListResponseSerializer serializer = new GetDiaryItemListResponseSerializer();
      INSTANCE = serializer;
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("net.elrivex.mysos.core.data.network.serialize.response.GetDiaryItemListResponse", (GeneratedSerializer)serializer, 1);
      // The wire name diary_item differs from the field name diaryItem. false marks the element as
      // required.
      serialDescriptor.addElement("diary_item", false);
      descriptor = (SerialDescriptor)serialDescriptor;
   }
}
