/*
 * Immutable value holding a url, an optional user name and user id, and two flags, kept in step
 * with RaldeNexEditSerializer. The serializer records in a bit mask which elements it read and
 * calls the mask constructor, which refuses to build an object unless all five were present. Code
 * that builds one directly uses the plain constructor. equals, hashCode and toString cover the
 * same five fields in the same order.
 */
package raldenex;

import app.callbacks.ArgChecker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;
import text.MessageFormatter;
import ui.MemberUiState;
import util.ErrorFactory;

@Serializable
public final class RaldeNexEdit {
    public static final RaldeNexEditCompanion Companion = new RaldeNexEditCompanion();
    public final boolean isMe;
    public final boolean isSlideScreen;
    public final String url;
    public final String userId;
    public final String userName;

    /**
     * Decoder-side constructor: bit 1 << n of i10 is set when element n was read, and 31 means all
     * five. For example, input lacking isSlideScreen gives 15; 15 & 31 is not 31, so the
     * missing-field exception is raised.
     */
    public RaldeNexEdit(int i10, String str, String str2, boolean z10, String str3, boolean z11) {
        if (31 != (i10 & 31)) {
            PluginExceptionsKt.throwMissingFieldException(i10, 31, RaldeNexEditSerializer.INSTANCE.getDescriptor());
            // The throw keeps the branch from falling through to the assignments.
            throw null;
        }
        this.url = str;
        this.userName = str2;
        this.isMe = z10;
        this.userId = str3;
        this.isSlideScreen = z11;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RaldeNexEdit)) {
            return false;
        }
        RaldeNexEdit raldeNexEdit = (RaldeNexEdit) other;
        return Intrinsics.areEqual(this.url, raldeNexEdit.url) && Intrinsics.areEqual(this.userName, raldeNexEdit.userName) && this.isMe == raldeNexEdit.isMe && Intrinsics.areEqual(this.userId, raldeNexEdit.userId) && this.isSlideScreen == raldeNexEdit.isSlideScreen;
    }

    @Override
    public final int hashCode() {
        // url is hashed directly, while userName and userId add 0 when null; each step multiplies
        // by 31 before the next field is added.
        int iHashCode = this.url.hashCode() * 31;
        String str = this.userName;
        int iE = ErrorFactory.combineHash((iHashCode + (str == null ? 0 : str.hashCode())) * 31, this.isMe, 31);
        String str2 = this.userId;
        return Boolean.hashCode(this.isSlideScreen) + ((iE + (str2 != null ? str2.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sbJ = MemberUiState.startBuilder("RaldeNexEdit(url=", this.url, ", userName=", this.userName, ", isMe=");
        ArgChecker.appendFlagAndFields(", userId=", this.userId, ", isSlideScreen=", sbJ, this.isMe);
        return MessageFormatter.appendAndBuild(sbJ, this.isSlideScreen, ")");
    }

    /**
     * Parameter order here is url, userName, userId, isMe, isSlideScreen, unlike the mask
     * constructor and the serial order, where isMe comes before userId.
     */
    public RaldeNexEdit(String url, String str, String str2, boolean z10, boolean z11) {
        this.url = url;
        this.userName = str;
        this.isMe = z10;
        this.userId = str2;
        this.isSlideScreen = z11;
    }
}
