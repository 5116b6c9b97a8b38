/*
 * Every call returns the single shared ReservationResponseSerializer.INSTANCE.
 */
package app.response;

import kotlinx.serialization.KSerializer;

public final class ReservationResponseCompanion {
    public final KSerializer serializer() {
        return ReservationResponseSerializer.INSTANCE;
    }
}
