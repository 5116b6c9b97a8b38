/*
 * Wraps one required integer, action, built from a decoded bitmask; equality, hash and text form
 * all use action alone.
 */
package app.response;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class SetDiaryCommentResponse {

    public static final SetDiaryCommentResponseCompanion Companion = new SetDiaryCommentResponseCompanion();

    public final int action;

    public SetDiaryCommentResponse(int seen, int action) {
        // seen must have bit 0 set: seen = 0 throws a missing-field error, while seen = 1 stores
        // action.
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, SetDiaryCommentResponseSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.action = action;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SetDiaryCommentResponse)) return false;

        SetDiaryCommentResponse that = (SetDiaryCommentResponse) other;
        return this.action == that.action;
    }

    @Override
    public int hashCode() {
        // The hash is action itself, so two objects with the same action hash alike.
        return action;
    }

    @Override
    public String toString() {
        return "SetDiaryCommentResponse(action=" + action + ")";
    }

}
