/*
 * Returns the shared ChatResponseSerializer instance, the same object on every call.
 */
package app.response;

public final class ChatResponseCompanion {
    public final yn.b_2 serializer() {
        return ChatResponseSerializer.INSTANCE;
    }
}
