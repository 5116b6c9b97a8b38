/*
 * Returns the shared HistorySerializer so callers can obtain the serializer for History.
 */
package app.fenralia;

import kotlinx.serialization.KSerializer;

public final class HistoryCompanion {
    public final KSerializer serializer() {
        return HistorySerializer.INSTANCE;
    }
}
