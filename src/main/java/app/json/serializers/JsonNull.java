/*
 * Represents the JSON null literal as one shared primitive whose content is the text null,
 * serialized by JsonNullSerializer.
 */
package app.json.serializers;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable(with = JsonNullSerializer.class)
public final class JsonNull extends JsonPrimitive {

    public static final JsonNull INSTANCE = new JsonNull();

    @Override
    public String getContent() { return "null"; }

    public KSerializer serializer() { return JsonNullSerializer.instance; }
}
