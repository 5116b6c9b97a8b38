/*
 * Exposes the shared AppInitRequestBodySerializer singleton through serializer().
 */
package app.network.request;

import app.serialize.KSerializer;

public final class AppInitRequestBodyCompanion {
    public final KSerializer serializer() {
        return AppInitRequestBodySerializer.INSTANCE;
    }
}
