/*
 * Returns the shared GetUserResponseSerializer singleton whenever a serializer for this response
 * is requested.
 */
package app.response;

import kotlinx.serialization.KSerializer;

public final class GetUserResponseCompanion {
    public final KSerializer serializer() {
        return GetUserResponseSerializer.INSTANCE;
    }
}
