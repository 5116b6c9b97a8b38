/*
 * Immutable serializable triple of hospital id, optional user id and optional user name, compared
 * and hashed over all three fields. SyriNorEditSerializer decodes it by passing a bit mask of the
 * fields it saw to the four-argument constructor, which rejects incomplete input. It encodes it by
 * reading the public fields.
 */
package app.syrinor;

import app.text.StringHelper;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class SyriNorEdit {
    public static final SyriNorEditCompanion Companion = new SyriNorEditCompanion();

    public final long hospitalId;

    public final Long userId;

    public final String userName;

    /**
     * The mask must have its low three bits set (7), one per field as
     * SyriNorEditSerializer.deserialize sets them: hospitalId 1, userId 2, userName 4. A payload
     * without userName yields 3, and 3 & 7 != 7, so a missing-field exception is thrown;
     * throwMissingFieldException does not return.
     */
    public SyriNorEdit(int seenFields, long hospitalId, Long userId, String userName) {
        if (7 != (seenFields & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 7, SyriNorEditSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.hospitalId = hospitalId;
        this.userId = userId;
        this.userName = userName;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SyriNorEdit)) {
            return false;
        }
        SyriNorEdit syriNorEdit = (SyriNorEdit) obj;
        return this.hospitalId == syriNorEdit.hospitalId && Intrinsics.areEqual(this.userId, syriNorEdit.userId) && Intrinsics.areEqual(this.userName, syriNorEdit.userName);
    }

    @Override
    public final int hashCode() {
        int iHashCode = Long.hashCode(this.hospitalId) * 31;
        Long l = this.userId;
        int iHashCode2 = (iHashCode + (l == null ? 0 : l.hashCode())) * 31;
        String str = this.userName;
        return iHashCode2 + (str != null ? str.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SyriNorEdit(hospitalId=");
        sb.append(this.hospitalId);
        sb.append(", userId=");
        sb.append(this.userId);
        return StringHelper.appendFields(sb, ", userName=", this.userName, ")");
    }

    public SyriNorEdit(long hospitalId, Long userId, String userName) {
        this.hospitalId = hospitalId;
        this.userId = userId;
        this.userName = userName;
    }
}
