/*
 * Returns the shared VideoCallSerializer instance used for VideoCall.
 */
package app.syrinor;

import kotlinx.serialization.KSerializer;

public final class VideoCallCompanion {
    public final KSerializer serializer() {
        return VideoCallSerializer.INSTANCE;
    }
}
