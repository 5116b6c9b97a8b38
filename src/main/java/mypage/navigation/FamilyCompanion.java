/*
 * Static access point returning FamilySerializer's shared INSTANCE for the Family type.
 */
package mypage.navigation;

import yn.KSerializer;

public final class FamilyCompanion {

    public final KSerializer serializer() {
        return FamilySerializer.INSTANCE;
    }
}
