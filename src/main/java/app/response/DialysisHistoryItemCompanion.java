/*
 * Returns the single shared DialysisHistoryItemSerializer instance to any caller that needs this
 * serializer.
 */
package app.response;

import yn.KSerializer;

public final class DialysisHistoryItemCompanion {
    public final KSerializer serializer() {
        return DialysisHistoryItemSerializer.INSTANCE;
    }
}
