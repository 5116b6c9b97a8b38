/*
 * Decodes a JSON object as a flat run of key and value entries, with each key taking two
 * positions. The current position, not the tag, decides whether a key literal or a field value is
 * returned.
 */
package app.json;

import collect.ListUtils;
import collect.MapFactory;
import jsonmodel.JsonLiteralValue;
import jsonmodel.JsonObjectValue;
import app.json.serializers.JsonParser;
import jsonmodel.JsonValue;
import jsonmodel.JsonValues;
import kotlinx.serialization.descriptors.SerialDescriptor;
import support.ImmutableCollectionBase;

import java.util.List;

public final class MapDecoder extends AppContainer {
    public final JsonObjectValue obj;

    public final List keys;

    public final int count;
    public int index;

    public MapDecoder(JsonParser json, JsonObjectValue obj) {
        super(json, obj, null, 12);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(json, "json");
        this.obj = obj;
        // The keys are copied into a list once, so every position maps to the same key on each
        // lookup.
        this.keys = ListUtils.toList((Iterable) obj.fields.keySet());
        // Each key takes two positions. With keys a and b, count is 4, and positions 0 to 3 map to
        // a, a, b, b.
        this.count = keys.size() * 2;
        this.index = -1;
    }

    // Even positions decode a key, odd positions the value stored under it.
    @Override
    public final JsonValue getElementForTag(String tag) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tag, "tag");
        // Relies on decodeElementIndex having already set index. At an even position the key text
        // itself is wrapped as a literal.
        if (index % 2 == 0) {
            ImmutableCollectionBase marker = JsonValues.literalMarker;
            return new JsonLiteralValue(tag, true);
        }
        return (JsonValue) MapFactory.requireValue(tag, obj);
    }

    @Override
    public final String getTagAt(SerialDescriptor descriptor, int index) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        return (String) keys.get(index / 2);
    }

    @Override
    public final JsonValue getCurrentElement() {
        return obj;
    }

    @Override
    public final JsonObjectValue getCurrentObject() {
        return obj;
    }

    @Override
    public final void endStructure(SerialDescriptor descriptor) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(descriptor, "descriptor");
    }

    @Override
    public final int decodeElementIndex(SerialDescriptor descriptor) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        // Yields 0 up to count - 1 and then -1. An empty object gives -1 at once.
        int current = index;
        if (current < count - 1) {
            current++;
            index = current;
            return current;
        }
        return -1;
    }
}
