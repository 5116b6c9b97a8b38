/*
 * Reads and writes JSON objects by reusing a map serializer with String keys and JsonElement
 * values. Decoding builds the map and wraps it in a new JsonObject. Encoding passes the JsonObject
 * itself to the same kind of map serializer.
 */
package app.json.serializers;

import app.chat.MapSerializers;
import app.support.JsonSupport;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.StringSerializer;
import java.util.Map;

public final class JsonObjectSerializer implements KSerializer {

    public static final JsonObjectSerializer instance = new JsonObjectSerializer();
    /**
     * Reusing the shared descriptor means the declared name is JsonObject while the structure is
     * that of a map.
     */
    public static final JsonObjectDescriptor descriptor = JsonObjectDescriptor.instance;

    @Override
    public SerialDescriptor getDescriptor() { return descriptor; }

    @Override
    public Object deserialize(Decoder decoder) {
        JsonSupport.asJsonDecoder(decoder);
        // A new map serializer is built on each call. The cast assumes the key and value
        // serializers produce String keys and JsonElement values.
        Map<String, JsonElement> map = (Map<String, JsonElement>) MapSerializers.mapSerializer(
            StringSerializer.INSTANCE, JsonElementSerializer.instance).deserialize(decoder);
        return new JsonObject(map);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        JsonObject obj = (JsonObject) value;
        Intrinsics.checkNotNullParameter(obj, "value");
        JsonSupport.asJsonEncoder(encoder);
        // Keys and values are written by the String and JsonElement serializers respectively.
        MapSerializers.mapSerializer(StringSerializer.INSTANCE, JsonElementSerializer.instance).serialize(encoder, obj);
    }
}
