/*
 * Supplies the serializer for this navigation type through a single accessor.
 */
package app.navigation;

import yn.KSerializer;

public final class BackFlagsCompanion {
    public final KSerializer serializer() {
        return VaccineHistoryDetailSerializer2.INSTANCE;
    }
}
