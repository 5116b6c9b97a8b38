/*
 * Returns the shared SetDiaryCommentResponseSerializer instance, the same object on every call.
 */
package app.response;

import yn.KSerializer;

public final class SerializerCompanionA {
    public final KSerializer serializer() {
        return SetDiaryCommentResponseSerializer.INSTANCE;
    }
}
