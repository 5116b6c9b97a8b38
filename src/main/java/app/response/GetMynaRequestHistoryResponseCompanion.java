package app.response;

import yn.KSerializer;

/**
 * Returns the GetMynaRequestHistoryResponseSerializer singleton from its serializer method.
 */
public final class GetMynaRequestHistoryResponseCompanion {
    public final KSerializer serializer() {
        return GetMynaRequestHistoryResponseSerializer.INSTANCE;
    }
}
