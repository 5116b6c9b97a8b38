/*
 * Converts JSON literals to and from a kotlinx.serialization encoder and decoder. Decoding reads
 * any JSON element and accepts only a JsonLiteral. When encoding, a string literal is written as a
 * string. Any other literal's text is tried in turn as a signed long, an unsigned long written
 * inline, a double and a boolean. Text that none of these accept is written as a string.
 */
package app.json.serializers;

import app.chat.UnsignedLiterals;
import app.json.JsonErrors;
import app.lang.UnsignedLong;
import app.parse.DoubleLiteralChecker;
import app.parse.StringUtils2;
import app.support.JsonSupport;
import app.support.SerialDescriptors;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PrimitiveSerialDescriptor;
import kotlinx.serialization.internal.ULongSerializer;

public final class JsonLiteralSerializer implements KSerializer {

    public static final JsonLiteralSerializer instance = new JsonLiteralSerializer();
    public static final PrimitiveSerialDescriptor descriptor =
        SerialDescriptors.primitive("kotlinx.serialization.json.JsonLiteral");

    @Override
    public SerialDescriptor getDescriptor() { return descriptor; }

    @Override
    public Object deserialize(Decoder decoder) {
        JsonElement element = JsonSupport.asJsonDecoder(decoder).decodeJsonElement();
        if (element instanceof JsonLiteral literal) return literal;
        // Any other element kind raises an error that names its class and quotes its text, with -1
        // as the first argument.
        throw JsonErrors.unexpectedJsonElement(-1,
            "Unexpected JSON element, expected JsonLiteral, had " + Reflection.getOrCreateKotlinClass(element.getClass()),
            element.toString());
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        JsonLiteral literal = (JsonLiteral) value;
        Intrinsics.checkNotNullParameter(literal, "value");
        String content = literal.content;
        JsonSupport.asJsonEncoder(encoder);
        if (literal.isString) { encoder.encodeString(content); return; }
        Number longValue = StringUtils2.parseLiteralNumber(content);
        // A text the long parse accepts, such as 42, stops here, so the unsigned and double
        // branches see only texts it rejected.
        if (longValue != null) { encoder.encodeLong(longValue.longValue()); return; }
        UnsignedLong ulongValue = UnsignedLiterals.parseULongOrNull(content);
        if (ulongValue != null) {
            // The unsigned value goes through the ULong inline descriptor, and its stored bits are
            // written as a long through the encoder this returns.
            Encoder inner = encoder.encodeInline(ULongSerializer.INSTANCE.getDescriptor());
            inner.encodeLong(ulongValue.data);
            return;
        }
        Double doubleValue = null;
        // Parsing runs only on texts the checker accepts. A NumberFormatException leaves
        // doubleValue null, so control falls through to the boolean test.
        if (DoubleLiteralChecker.isDoubleLiteral(content)) {
            try { doubleValue = Double.parseDouble(content); } catch (NumberFormatException ignored) {}
        }
        if (doubleValue != null) { encoder.encodeDouble(doubleValue.doubleValue()); return; }
        Boolean boolValue = null;
        // Only the exact lowercase texts true and false count as booleans; True, for example, ends
        // up written as a string.
        if (content.equals("true")) boolValue = true;
        else if (content.equals("false")) boolValue = false;
        if (boolValue != null) { encoder.encodeBoolean(boolValue); return; }
        encoder.encodeString(content);
    }
}
