/*
 * Returns the shared GetDiaryItemListResponseSerializer instance, the same object on every call.
 */
package app.response;

import yn.KSerializer;

public final class SerializerCompanionB {
    public final KSerializer serializer() {
        return GetDiaryItemListResponseSerializer.INSTANCE;
    }
}
