/*
 * Returns the shared GetHealthDataResponseSerializer singleton for any caller that needs one.
 */
package app.response;

import kotlinx.serialization.KSerializer;

public final class GetHealthDataResponseCompanion {
    public final KSerializer serializer() {
        return GetHealthDataResponseSerializer.INSTANCE;
    }
}
