/*
 * Gives callers the diary-list response serializer by returning its INSTANCE field.
 */
package app.response;

import app.serialize.KSerializer;

public final class GetDiaryListResponseCompanion {
    public final KSerializer serializer() {
        return GetDiaryListResponseSerializer.INSTANCE;
    }
}
