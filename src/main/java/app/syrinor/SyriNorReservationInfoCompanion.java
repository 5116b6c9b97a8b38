package app.syrinor;

import kotlinx.serialization.KSerializer;

public final class SyriNorReservationInfoCompanion {
    /**
     * Returns the generated serializer for SyriNorReservationInfo.
     */
    public final KSerializer serializer() {
        return SyriNorReservationInfoSerializer.INSTANCE;
    }
}
