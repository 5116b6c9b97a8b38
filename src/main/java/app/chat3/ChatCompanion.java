/*
 * Gives access to Chat's serializer, always the shared ChatSerializer instance.
 */
package app.chat3;

import app.serialize.KSerializer;

public final class ChatCompanion {
    public final KSerializer serializer() {
        return ChatSerializer.INSTANCE;
    }
}
