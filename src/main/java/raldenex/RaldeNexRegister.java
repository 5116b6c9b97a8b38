/*
 * Immutable value holding an optional user name, an isMe flag and an optional numeric user id,
 * decoded through RaldeNexRegisterSerializer. All three elements are required: the mask
 * constructor throws unless bits 1, 2 and 4 are all set, so mask 5, which lacks isMe, fails.
 */
package raldenex;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;
import util.ErrorFactory;

@Serializable
public final class RaldeNexRegister {
    public static final RaldeNexRegisterCompanion Companion = new RaldeNexRegisterCompanion();
    public final boolean isMe;
    public final String userName;
    public final Long userId;

    /**
     * Arguments arrive as userId, userName, isMe rather than in serial order, and both
     * constructors use this order.
     */
    public RaldeNexRegister(int i10, Long l2, String str, boolean z10) {
        if (7 != (i10 & 7)) {
            PluginExceptionsKt.throwMissingFieldException(i10, 7, RaldeNexRegisterSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.userName = str;
        this.isMe = z10;
        this.userId = l2;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RaldeNexRegister)) {
            return false;
        }
        RaldeNexRegister raldeNexRegister = (RaldeNexRegister) other;
        return Intrinsics.areEqual(this.userName, raldeNexRegister.userName) && this.isMe == raldeNexRegister.isMe && Intrinsics.areEqual(this.userId, raldeNexRegister.userId);
    }

    @Override
    public final int hashCode() {
        String str = this.userName;
        int iE = ErrorFactory.combineHash((str == null ? 0 : str.hashCode()) * 31, this.isMe, 31);
        Long l2 = this.userId;
        // userId is added last without a further multiply by 31; a null userId or userName
        // contributes 0.
        return iE + (l2 != null ? l2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "RaldeNexRegister(userName=" + this.userName + ", isMe=" + this.isMe + ", userId=" + this.userId + ")";
    }

    public RaldeNexRegister(Long l2, String str, boolean z10) {
        this.userName = str;
        this.isMe = z10;
        this.userId = l2;
    }
}
