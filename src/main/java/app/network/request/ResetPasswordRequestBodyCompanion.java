/*
 * Returns the single shared ResetPasswordRequestBody serializer instance.
 */
package app.network.request;

import yn.KSerializer;

public final class ResetPasswordRequestBodyCompanion {
    public final KSerializer serializer() {
        return ResetPasswordRequestBodySerializer.INSTANCE;
    }
}
