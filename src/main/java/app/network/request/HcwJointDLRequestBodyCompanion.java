/*
 * Returns the shared serializer singleton for HcwJointDLRequestBody values.
 */
package app.network.request;

import app.serialize.KSerializer;

public final class HcwJointDLRequestBodyCompanion {
    public final KSerializer serializer() {
        return HcwJointDLRequestBodySerializer.INSTANCE;
    }
}
