/*
 * Returns the shared MynaRequestHistoryResponseSerializer instance each time serializer is called.
 */
package app.response;

import kotlinx.serialization.KSerializer;

public final class MynaRequestHistoryResponseCompanion {
    public final KSerializer serializer() {
        return MynaRequestHistoryResponseSerializer.INSTANCE;
    }
}
