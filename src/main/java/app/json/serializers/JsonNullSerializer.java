/*
 * Reads and writes the JSON null value. Decoding accepts only a null and then returns the shared
 * JsonNull instance. Encoding rejects a null argument and writes a null.
 */
package app.json.serializers;

import app.json.JsonDecodingException;
import app.support.JsonSupport;
import app.support.SerialDescriptors;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.StructureKind;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class JsonNullSerializer implements KSerializer {

    public static final JsonNullSerializer instance = new JsonNullSerializer();
    /**
     * Describes JsonNull as an object kind with no elements, under the kotlinx JSON serial name.
     */
    public static final SerialDescriptor descriptor =
        SerialDescriptors.classDescriptor("kotlinx.serialization.json.JsonNull", StructureKind.OBJECT.INSTANCE, new SerialDescriptor[0]);

    @Override
    public SerialDescriptor getDescriptor() { return descriptor; }

    @Override
    public Object deserialize(Decoder decoder) {
        JsonSupport.asJsonDecoder(decoder);
        // decodeNotNullMark is true when the next value is not null, so any real value raises this
        // error and is not consumed as a null.
        if (decoder.decodeNotNullMark()) {
            throw new JsonDecodingException("Expected 'null' literal");
        }
        return JsonNull.INSTANCE;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        Intrinsics.checkNotNullParameter((JsonNull) value, "value");
        JsonSupport.asJsonEncoder(encoder);
        encoder.encodeNull();
    }
}
