package app.response;

import yn.KSerializer;

/**
 * Returns the GetFamilyAccountOneTimeKeySerializer singleton as the serializer for that type.
 */
public final class GetFamilyAccountOneTimeKeyCompanion {
    public final KSerializer serializer() {
        return GetFamilyAccountOneTimeKeySerializer.INSTANCE;
    }
}
