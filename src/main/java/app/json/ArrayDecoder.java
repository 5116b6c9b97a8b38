/*
 * Walks a JSON array one item at a time. decodeElementIndex gives out positions in order, getTagAt
 * turns each position into its decimal tag, and getElementForTag parses that tag back to fetch the
 * matching item.
 */
package app.json;

import jsonmodel.JsonArrayValue;
import app.json.serializers.JsonParser;
import jsonmodel.JsonValue;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class ArrayDecoder extends ComposeHelper {
    public final JsonArrayValue array;
    public final int size;
    public int index;

    public ArrayDecoder(JsonParser json, JsonArrayValue array) {
        super(json, null);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(json, "json");
        this.array = array;
        this.size = array.items.size();
        // Starts before the first item, so the first decodeElementIndex call yields 0.
        this.index = -1;
    }

    @Override
    public final JsonValue getElementForTag(String tag) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tag, "tag");
        int parseInt = Integer.parseInt(tag);
        return (JsonValue) array.items.get(parseInt);
    }

    @Override
    public final String getTagAt(SerialDescriptor descriptor, int index) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        return String.valueOf(index);
    }

    @Override
    public final JsonValue getCurrentElement() {
        return array;
    }

    @Override
    public final int decodeElementIndex(SerialDescriptor descriptor) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        int current = index;
        // Returns 0 up to size - 1 and then -1. With three items it gives 0, 1, 2, -1, and an
        // empty array gives -1 at once.
        if (current < size - 1) {
            current++;
            index = current;
            return current;
        }
        return -1;
    }
}
