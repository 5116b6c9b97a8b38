/*
 * Writes and reads UpdateTermsRoute as a one-element structure holding the boolean flag at index
 * 0. The element is declared optional, so decoding accepts its absence and the route constructor
 * falls back to false, while encoding may leave a false value out. Both directions share one
 * descriptor built once in the static block.
 */
package terms.route;

import app.json.UnknownFieldException;
import app.serialize.codec.CompositeDecoder;
import app.serialize.codec.CompositeEncoder;
import app.serialize.codec.Decoder;
import app.serialize.codec.Encoder;
import descriptors.SerialDescriptor;
import internal.BooleanSerializer;
import internal.GeneratedSerializer;
import internal.PluginGeneratedSerialDescriptor;
import serialization.KSerializer;

public final class UpdateTermsRouteSerializer implements GeneratedSerializer {
   public static final UpdateTermsRouteSerializer INSTANCE = new UpdateTermsRouteSerializer();
   private static final SerialDescriptor descriptor;

   static {
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor(
         "net.elrivex.mysos.core.ui.graph.TopLevelGraph.UpdateTermsRoute", INSTANCE, 1
      );
      // true marks the element optional, which lets serialize skip it and lets deserialize finish
      // with mask 0.
      serialDescriptor.addElement("shouldShowPrivacyPolicy", true);
      descriptor = serialDescriptor;
   }

   @Override
   public final KSerializer[] childSerializers() {
      return new KSerializer[]{BooleanSerializer.INSTANCE};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor serialDescriptor = getDescriptor();
      CompositeDecoder input = decoder.beginStructure(serialDescriptor);
      boolean reading = true;
      // Stays false, with the bit still clear, if index 0 never arrives; the constructor then
      // ignores this value.
      boolean shouldShowPrivacyPolicy = false;
      int seenMask = 0;

      while (reading) {
         int index = input.decodeElementIndex(serialDescriptor);
         if (index == -1) {
            reading = false;
         } else {
            if (index != 0) {
               // Only index 0 exists, so any other index aborts decoding.
               throw new UnknownFieldException(index);
            }

            shouldShowPrivacyPolicy = input.decodeBooleanElement(serialDescriptor, 0);
            seenMask |= 1;
         }
      }

      input.endStructure(serialDescriptor);
      return new UpdateTermsRoute(seenMask, shouldShowPrivacyPolicy);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      UpdateTermsRoute route = (UpdateTermsRoute) value;
      boolean shouldShowPrivacyPolicy = route.shouldShowPrivacyPolicy;
      SerialDescriptor serialDescriptor = getDescriptor();
      CompositeEncoder output = encoder.beginStructure(serialDescriptor);
      // 既定値 (false) のときは必要な場合だけ書き出す
      if (output.shouldEncodeElementDefault(serialDescriptor, 0) || shouldShowPrivacyPolicy) {
         // true is always written, and false only when the encoder asks for defaults. Example:
         // false with defaults off writes an empty structure, which decodes back to false.
         output.encodeBooleanElement(serialDescriptor, 0, shouldShowPrivacyPolicy);
      }
      output.endStructure(serialDescriptor);
   }
}
