package app.response;

import yn.KSerializer;

/**
 * Returns the RegisterClinicResponseClinicInfoSerializer singleton from its serializer method.
 */
public final class HealthDataResponseCompanion {
    public final KSerializer serializer() {
        return RegisterClinicResponseClinicInfoSerializer.INSTANCE;
    }
}
