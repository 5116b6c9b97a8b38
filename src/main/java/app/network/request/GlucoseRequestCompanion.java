/*
 * Exposes the shared GlucoseRequestSerializer singleton through serializer().
 */
package app.network.request;

import app.serialize.KSerializer;

public final class GlucoseRequestCompanion {
    public final KSerializer serializer() {
        return GlucoseRequestSerializer.INSTANCE;
    }
}
