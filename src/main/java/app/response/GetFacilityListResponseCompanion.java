/*
 * Gives callers the shared GetFacilityListResponseSerializer instance through serializer().
 */
package app.response;

import yn.KSerializer;

public final class GetFacilityListResponseCompanion {
    public final KSerializer serializer() {
        return GetFacilityListResponseSerializer.INSTANCE;
    }
}
