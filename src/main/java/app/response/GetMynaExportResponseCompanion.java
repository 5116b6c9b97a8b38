/*
 * Gives callers the shared GetMynaExportResponseSerializer instance through serializer().
 */
package app.response;

import yn.KSerializer;

public final class GetMynaExportResponseCompanion {
    public final KSerializer serializer() {
        return GetMynaExportResponseSerializer.INSTANCE;
    }
}
