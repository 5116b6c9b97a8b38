/*
 * Gives callers the shared FamilyListResponseSerializer instance through serializer().
 */
package app.response;

import yn.KSerializer;

public final class FamilyListResponseCompanion {
    public final KSerializer serializer() {
        return FamilyListResponseSerializer.INSTANCE;
    }
}
