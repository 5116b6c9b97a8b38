/*
 * Lets a lone JSON value be read through the tag-based decoding path by treating it as a structure
 * with one element under the tag primitive.
 */
package app.json;

import app.json.serializers.JsonParser;
import jsonmodel.JsonValue;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class PrimitiveDecoder extends ComposeHelper {
    public final JsonValue value;
    
    public PrimitiveDecoder(JsonParser json, JsonValue value, String serialName) {
        super(json, serialName);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(json, "json");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "value");
        this.value = value;
        // Pushed at construction, so the one tag this decoder accepts is already on the stack.
        tagStack.add("primitive");
    }
    
    @Override
    public final JsonValue getElementForTag(String tag) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tag, "tag");
        if (tag != "primitive") {
            throw new IllegalArgumentException("This input can only handle primitives with 'primitive' tag");
        }
        return value;
    }

    @Override
    public final JsonValue getCurrentElement() {
        return value;
    }

    @Override
    public final int decodeElementIndex(SerialDescriptor descriptor) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        // Always reports element 0, the only element this decoder holds.
        return 0;
    }
}
