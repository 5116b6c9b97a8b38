/*
 * Holds a user id, which may be null, and a user name that must not be null, as a value with
 * field-based equality, hashing and a readable string form. The serializer builds it through the
 * mask-checking constructor, while other code uses the two-argument one.
 */
package app.ralrevel.ui;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class SymptomRegister {
    public static final SymptomRegisterCompanion Companion = new SymptomRegisterCompanion();
    public final String userName;
    public final Long userId;

    public SymptomRegister(int seen1, Long userId, String userName) {
        // Bit 1 of seen1 marks userId as decoded and bit 2 marks userName. Both are required, so
        // seen1 = 1 gives 1 & 3 = 1, not 3, and raises the missing-field exception.
        if (3 != (seen1 & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 3, SymptomRegisterSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.userId = userId;
        this.userName = userName;
    }

    public SymptomRegister(Long userId, String userName) {
        Intrinsics.checkNotNullParameter(userName, "userName");
        this.userId = userId;
        this.userName = userName;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof SymptomRegister)) {
            return false;
        }
        SymptomRegister that = (SymptomRegister) other;
        return !Intrinsics.areEqual(this.userId, that.userId) ? false : Intrinsics.areEqual(this.userName, that.userName);
    }

    public String toString() {
        return "SymptomRegister(userId=" + this.userId + ", userName=" + this.userName + ")";
    }

    public int hashCode() {
        // The hash is 31 times the hash of userId (0 when it is null), plus the hash of userName.
        int result = (this.userId == null ? 0 : this.userId.hashCode()) * 31;
        return this.userName.hashCode() + result;
    }
}
