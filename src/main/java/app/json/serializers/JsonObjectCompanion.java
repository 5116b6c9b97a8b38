/*
 * Returns the shared JsonObjectSerializer to callers of this companion.
 */
package app.json.serializers;

import kotlinx.serialization.KSerializer;

public final class JsonObjectCompanion {
    public KSerializer serializer() {
        return JsonObjectSerializer.instance;
    }
}
