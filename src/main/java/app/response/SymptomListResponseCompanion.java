/*
 * serializer() hands back the shared IllnessResponseInfoSerializer instance on each call.
 */
package app.response;

import yn.KSerializer;

public final class SymptomListResponseCompanion {
    public final KSerializer serializer() {
        return IllnessResponseInfoSerializer.INSTANCE;
    }
}
