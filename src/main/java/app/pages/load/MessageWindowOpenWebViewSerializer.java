/*
 * Converts MessageWindowOpenWebView to and from kotlinx.serialization formats as a five-element
 * structure. Element indexes 0 to 4 are url, title, isSlideScreen, userId and isMe. The
 * descriptor, childSerializers, serialize and the deserialize dispatch all keep this order. For
 * each element it reads, deserialize records bit 1 shifted by the element's index, then hands the
 * mask to the constructor, which throws unless all five bits are set.
 */
package app.pages.load;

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
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class MessageWindowOpenWebViewSerializer implements GeneratedSerializer {
   public static final MessageWindowOpenWebViewSerializer INSTANCE;
   private static final SerialDescriptor descriptor;

   static {
      MessageWindowOpenWebViewSerializer serializer = new MessageWindowOpenWebViewSerializer();
      INSTANCE = serializer;
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor(
            "net.elrivex.mysos.feature.message.message_info.MessageInfoGraph.MessageWindowOpenWebView", serializer, 5
      );
      // Every element is non-optional, including the nullable title, so encoded input must carry
      // each one.
      serialDescriptor.addElement("url", false);
      serialDescriptor.addElement("title", false);
      serialDescriptor.addElement("isSlideScreen", false);
      serialDescriptor.addElement("userId", false);
      serialDescriptor.addElement("isMe", false);
      descriptor = serialDescriptor;
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor serialDescriptor = descriptor;
      CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
      String title = null;
      int reading = 1;
      String url = null;
      long userId = 0L;
      // seen collects presence bits: url 1, title 2, isSlideScreen 4, userId 8 and isMe 16, so a
      // full read sums to 31.
      int seen = 0;
      boolean isSlideScreen = false;
      boolean isMe = false;

      while(reading != 0) {
         int index = composite.decodeElementIndex(serialDescriptor);
         // -1 is CompositeDecoder.DECODE_DONE and ends the loop; any index other than 0 to 4
         // throws UnknownFieldException.
         if (index != -1) {
            if (index != 0) {
               if (index != 1) {
                  if (index != 2) {
                     if (index != 3) {
                        if (index != 4) {
                           throw new UnknownFieldException(index);
                        }

                        isMe = composite.decodeBooleanElement(serialDescriptor, 4);
                        seen |= 16;
                     } else {
                        userId = composite.decodeLongElement(serialDescriptor, 3);
                        seen |= 8;
                     }
                  } else {
                     isSlideScreen = composite.decodeBooleanElement(serialDescriptor, 2);
                     seen |= 4;
                  }
               } else {
                  // title is read through the nullable call, so an explicit null is accepted; the
                  // title decoded so far is passed as the previous value.
                  title = (String)composite.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, title);
                  seen |= 2;
               }
            } else {
               // url uses the non-null string decode, so unlike title it cannot come back null.
               url = composite.decodeStringElement(serialDescriptor, 0);
               seen |= 1;
            }
         } else {
            reading = 0;
         }
      }

      composite.endStructure(serialDescriptor);
      // Fields left unread keep their defaults of null, 0 or false, but the constructor rejects
      // the object when any bit is missing.
      return new MessageWindowOpenWebView(seen, url, title, isSlideScreen, userId, isMe);
   }

   @Override
   public final KSerializer[] childSerializers() {
      // getNullable wraps StringSerializer so that titles may be null; array positions match
      // element indexes.
      KSerializer nullableString = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
      KSerializer[] serializers = new KSerializer[5];
      serializers[0] = StringSerializer.INSTANCE;
      serializers[1] = nullableString;
      serializers[2] = BooleanSerializer.INSTANCE;
      serializers[3] = LongSerializer.INSTANCE;
      serializers[4] = BooleanSerializer.INSTANCE;
      return serializers;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      MessageWindowOpenWebView webView = (MessageWindowOpenWebView)value;
      // A null value passes the cast and is rejected here.
      Intrinsics.checkNotNullParameter(webView, "value");
      SerialDescriptor serialDescriptor = descriptor;
      CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
      composite.encodeStringElement(serialDescriptor, 0, webView.url);
      // title goes through the nullable encode call, so a null title can be encoded.
      composite.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, webView.title);
      composite.encodeBooleanElement(serialDescriptor, 2, webView.isSlideScreen);
      composite.encodeLongElement(serialDescriptor, 3, webView.userId);
      composite.encodeBooleanElement(serialDescriptor, 4, webView.isMe);
      composite.endStructure(serialDescriptor);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }
}
