/*
 * Companion that returns the shared UnLockPassCodeLockSerializer instance as the type's
 * serializer.
 */
package app.passcode;

import kotlinx.serialization.KSerializer;

public final class UnLockPassCodeLockCompanion {
    public final KSerializer serializer() {
        return UnLockPassCodeLockSerializer.INSTANCE;
    }
}
