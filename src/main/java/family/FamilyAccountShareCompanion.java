/*
 * Exposes the single FamilyAccountShareSerializer instance for FamilyAccountShare.
 */
package family;

import kotlinx.serialization.KSerializer;

public final class FamilyAccountShareCompanion
{
    public final KSerializer serializer() {
        return FamilyAccountShareSerializer.INSTANCE;
    }
}
