/*
 * Exposes the shared LoginRequestBodySerializer singleton through serializer().
 */
package app.network.request;

import app.serialize.KSerializer;

public final class LoginRequestBodyCompanion {
    public final KSerializer serializer() {
        return LoginRequestBodySerializer.INSTANCE;
    }
}
