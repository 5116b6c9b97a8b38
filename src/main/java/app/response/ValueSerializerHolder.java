/*
 * Returns the shared SetSurveyResponseSerializer instance whenever a serializer is requested.
 */
package app.response;

import kotlinx.serialization.KSerializer;

public final class ValueSerializerHolder {
    public final KSerializer serializer() {
        return SetSurveyResponseSerializer.INSTANCE;
    }
}
