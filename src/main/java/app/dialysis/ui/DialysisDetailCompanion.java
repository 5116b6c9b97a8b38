/*
 * Hands out the one shared DialysisDetailSerializer for DialysisDetail.
 */
package app.dialysis.ui;

import kotlinx.serialization.KSerializer;

public final class DialysisDetailCompanion {
    public final KSerializer serializer() {
        return DialysisDetailSerializer.INSTANCE;
    }
}
