/*
 * Companion whose serializer() returns the shared EmailEditSerializer instance.
 */
package account;

import kotlinx.serialization.KSerializer;

public final class EmailEditCompanion {
    public final KSerializer<EmailEdit> serializer() {
        return EmailEditSerializer.INSTANCE;
    }
}
