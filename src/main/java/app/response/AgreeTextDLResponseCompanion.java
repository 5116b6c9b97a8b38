/*
 * Returns the shared AgreeTextDLResponseSerializer singleton whenever a serializer for this
 * response is requested.
 */
package app.response;

import kotlinx.serialization.KSerializer;

public final class AgreeTextDLResponseCompanion {
    public final KSerializer serializer() {
        return AgreeTextDLResponseSerializer.INSTANCE;
    }
}
