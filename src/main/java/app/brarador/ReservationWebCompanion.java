/*
 * Hands out the shared ReservationWebSerializer singleton as the route's serializer.
 */
package app.brarador;

import yn.b_2;

public final class ReservationWebCompanion {
    public final b_2 serializer() {
        return ReservationWebSerializer.INSTANCE;
    }
}
