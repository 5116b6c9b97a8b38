package app.response;

import yn.KSerializer;

/**
 * Returns the single shared GroupFacilityResponseSerializer instance to any caller that needs this
 * serializer.
 */
public final class GroupFacilityResponseCompanion {
    public final KSerializer serializer() {
        return GroupFacilityResponseSerializer.INSTANCE;
    }
}
