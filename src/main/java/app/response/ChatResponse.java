/*
 * Holds two required int counts, use and unread, with equals, hashCode and toString built from
 * both values.
 */
package app.response;

import co.PluginExceptionsKt;
import ge.MessageFormatter;
import yn.Serializable;

@Serializable
public final class ChatResponse {

    public static final ChatResponseCompanion Companion = new ChatResponseCompanion();
    public final int use;
    public final int unread;

    /**
     * Both bits of mask 3 must be set. With seen = 1, 1 & 3 = 1, which is not 3, so the
     * missing-field path runs and no field is assigned.
     */
    public ChatResponse(int seen, int use, int unread) {
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, ChatResponseSerializer.INSTANCE.getDescriptor());
            // Throwing null raises a NullPointerException if the previous call ever returns, so
            // construction cannot finish with unset fields.
            throw null;
        }
        this.use = use;
        this.unread = unread;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChatResponse)) {
            return false;
        }
        ChatResponse chatResponse = (ChatResponse) obj;
        if (this.use != chatResponse.use) {
            return false;
        }
        return this.unread == chatResponse.unread;
    }

    @Override
    public final int hashCode() {
        // Example: use = 2 and unread = 5 give 2 * 31 + 5 = 67.
        return (Integer.hashCode(this.use) * 31) + Integer.hashCode(this.unread);
    }

    @Override
    public final String toString() {
        return MessageFormatter.formatTwoInts(this.use, this.unread, "ChatResponse(use=", ", unread=", ")");
    }
}
