/*
 * Hands out the shared DiaryCommentSerializer instance, returning the same object on every call.
 */
package app.diary2;

import serialization.KSerializer;

public final class DiaryCommentSerializers {
    public final KSerializer serializer() {
        return DiaryCommentSerializer.INSTANCE;
    }
}
