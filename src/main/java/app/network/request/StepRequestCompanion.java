/*
 * Exposes the shared StepRequestSerializer singleton through serializer().
 */
package app.network.request;

import app.serialize.KSerializer;

public final class StepRequestCompanion {
    public final KSerializer serializer() {
        return StepRequestSerializer.INSTANCE;
    }
}
