/*
 * Hands out the shared CheckAgreeTextResponseSerializer singleton to callers.
 */
package app.response;

import kotlinx.serialization.KSerializer;

public final class CheckAgreeTextResponseCompanion {
    public final KSerializer serializer() {
        return CheckAgreeTextResponseSerializer.INSTANCE;
    }
}
