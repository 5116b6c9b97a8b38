/*
 * Holds a user id and user name as a serializable value with value-based equality, hashing and
 * text form. The constructor taking seenFields is the deserialization path and insists that both
 * fields were read, while the two-argument constructor builds the value directly with no check.
 */
package app.diary2;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class DiaryRegister {
    public static final DiaryRegisterSerializerHolder Companion = new DiaryRegisterSerializerHolder();
    public final Long userId;
    public final String userName;

    public DiaryRegister(int seenFields, Long userId, String userName) {
        // Bits 0 and 1 mark userId and userName as read, so both must be set: seenFields 1 gives 1
        // & 3 = 1, not 3, and the missing-field exception is raised.
        if (3 != (seenFields & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 3, DiaryRegisterSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.userId = userId;
        this.userName = userName;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DiaryRegister)) {
            return false;
        }
        DiaryRegister diaryRegister = (DiaryRegister) obj;
        return Intrinsics.areEqual(this.userId, diaryRegister.userId) && Intrinsics.areEqual(this.userName, diaryRegister.userName);
    }

    @Override
    public final int hashCode() {
        Long id = this.userId;
        int hashCode = (id == null ? 0 : id.hashCode()) * 31;
        String name = this.userName;
        return hashCode + (name != null ? name.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "DiaryRegister(userId=" + this.userId + ", userName=" + this.userName + ")";
    }

    public DiaryRegister(Long userId, String userName) {
        this.userId = userId;
        this.userName = userName;
    }
}
