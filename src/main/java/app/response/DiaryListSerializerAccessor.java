/*
 * Hands out the shared DiaryListResponseSerializer singleton from serializer().
 */
package app.response;

import kotlinx.serialization.KSerializer;

public final class DiaryListSerializerAccessor {
    public final KSerializer serializer() {
        return DiaryListResponseSerializer.INSTANCE;
    }
}
