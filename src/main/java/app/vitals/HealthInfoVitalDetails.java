/*
 * Serializable navigation argument naming which vital of which member to show, with flags for
 * addition mode and slide presentation. It offers a direct constructor and a seen-mask constructor
 * that takes one bit per field, plus field-wise equality, hashing and a text form. Companion hands
 * out HealthInfoVitalDetailsSerializer, which builds instances from decoded fields.
 */
package app.vitals;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class HealthInfoVitalDetails {
    public static final HealthInfoVitalDetailsCompanion Companion = new HealthInfoVitalDetailsCompanion();
    public final Long userId;
    public final String userName;
    public final boolean isMe;
    public final int vitalTypeId;
    public final boolean isAdditionFlag;
    public final boolean isSlideScreen;

    public HealthInfoVitalDetails(int seen, Long userId, String userName, boolean isMe, int vitalTypeId, boolean isAdditionFlag, boolean isSlideScreen) {
        // There is one bit per field in descriptor order, from 1 for userId up to 32 for
        // isSlideScreen. All six are required, so only 63 in the low bits passes; for example,
        // seen 31 lacks isSlideScreen and throws.
        if (63 != (seen & 63)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 63, HealthInfoVitalDetailsSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.userId = userId;
        this.userName = userName;
        this.isMe = isMe;
        this.vitalTypeId = vitalTypeId;
        this.isAdditionFlag = isAdditionFlag;
        this.isSlideScreen = isSlideScreen;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HealthInfoVitalDetails)) {
            return false;
        }
        HealthInfoVitalDetails that = (HealthInfoVitalDetails) other;
        if (!Intrinsics.areEqual(this.userId, that.userId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.userName, that.userName)) {
            return false;
        }
        if (this.isMe != that.isMe) {
            return false;
        }
        if (this.vitalTypeId != that.vitalTypeId) {
            return false;
        }
        if (this.isAdditionFlag != that.isAdditionFlag) {
            return false;
        }
        return this.isSlideScreen == that.isSlideScreen;
    }

    @Override
    public final int hashCode() {
        Long userId = this.userId;
        // userName is hashed without a null check and must be non-null; userId contributes 0 when
        // null.
        int hashCodeBoolean = Boolean.hashCode(this.isMe) + ((((userId == null ? 0 : userId.hashCode()) * 31) + this.userName.hashCode()) * 31);
        // vitalTypeId enters as its own int value, so equal ids always hash the same.
        return Boolean.hashCode(this.isSlideScreen) + ((Boolean.hashCode(this.isAdditionFlag) + ((hashCodeBoolean * 31 + this.vitalTypeId) * 31)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("HealthInfoVitalDetails(userId=");
        sb.append(this.userId);
        sb.append(", userName=");
        sb.append(this.userName);
        sb.append(", isMe=");
        sb.append(this.isMe);
        sb.append(", vitalTypeId=");
        sb.append(this.vitalTypeId);
        sb.append(", isAdditionFlag=");
        sb.append(this.isAdditionFlag);
        sb.append(", isSlideScreen=");
        sb.append(this.isSlideScreen);
        sb.append(")");
        return sb.toString();
    }

    public HealthInfoVitalDetails(Long userId, String userName, boolean isMe, int vitalTypeId, boolean isAdditionFlag, boolean isSlideScreen) {
        this.userId = userId;
        this.userName = userName;
        this.isMe = isMe;
        this.vitalTypeId = vitalTypeId;
        this.isAdditionFlag = isAdditionFlag;
        this.isSlideScreen = isSlideScreen;
    }
}
