/*
 * Returns the single shared CheckAgreeTextRequestBody serializer instance.
 */
package app.network.request;

import yn.KSerializer;

public final class CheckAgreeTextRequestBodyCompanion {
    public final KSerializer serializer() {
        return CheckAgreeTextRequestBodySerializer.INSTANCE;
    }
}
