/*
 * Returns the shared ExportSerializer so callers can obtain the serializer for Export.
 */
package app.fenralia;

import kotlinx.serialization.KSerializer;

public final class ExportCompanion {
    public final KSerializer serializer() {
        return ExportSerializer.INSTANCE;
    }
}
