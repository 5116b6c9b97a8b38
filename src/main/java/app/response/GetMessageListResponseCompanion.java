/*
 * Returns the shared GetMessageListResponseSerializer singleton for any caller that needs one.
 */
package app.response;

import kotlinx.serialization.KSerializer;

public final class GetMessageListResponseCompanion {
    public final KSerializer serializer() {
        return GetMessageListResponseSerializer.INSTANCE;
    }
}
