/*
 * Returns the single shared HcwJointTeamRequestBody serializer instance.
 */
package app.network.request;

import yn.KSerializer;

public final class HcwJointTeamRequestBodyCompanion {
    public final KSerializer serializer() {
        return HcwJointTeamRequestBodySerializer.INSTANCE;
    }
}
