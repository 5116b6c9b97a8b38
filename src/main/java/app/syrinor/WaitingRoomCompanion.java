/*
 * Hands out the single WaitingRoomSerializer instance as WaitingRoom's serializer.
 */
package app.syrinor;

import kotlinx.serialization.KSerializer;

public final class WaitingRoomCompanion {

    public final KSerializer serializer() {
        return (KSerializer) WaitingRoomSerializer.INSTANCE;
    }
}
