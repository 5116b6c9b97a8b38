/*
 * Returns the shared ChangePasswordRequestBodySerializer instance as the body's serializer.
 */
package app.network.request;

import serialization.KSerializer;

public final class ChangePasswordRequestBodyCompanion {
    public KSerializer serializer() {
        return ChangePasswordRequestBodySerializer.INSTANCE;
    }
}
