/*
 * Hands callers the shared FamilyAccountTransferSerializer singleton as a KSerializer.
 */
package family;

import serialization.KSerializer;

public final class Companion {
    public final KSerializer serializer() {
        return FamilyAccountTransferSerializer.INSTANCE;
    }
}
