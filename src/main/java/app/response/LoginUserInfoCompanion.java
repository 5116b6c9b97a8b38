/*
 * Returns the shared LoginUserInfoSerializer.INSTANCE, so every call yields the same serializer
 * object.
 */
package app.response;

import serialization.KSerializer;

public final class LoginUserInfoCompanion {
    public final KSerializer serializer() {
        return LoginUserInfoSerializer.INSTANCE;
    }
}
