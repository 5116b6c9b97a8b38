/*
 * Immutable value of three nullable properties, userId, userName and illnessId, whose equality,
 * hash and text form use all three in that order. MedicalHistoryEditSerializer builds instances
 * through the mask-taking constructor.
 */
package medicalhistory;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;
import util.MessageFormatter;

@Serializable
public final class MedicalHistoryEdit {

    public static final MedicalHistoryEditCompanion Companion = new MedicalHistoryEditCompanion();

    public final Long userId;
    public final Long illnessId;
    public final String userName;

    /**
     * Parameter order is userId, userName, illnessId, which matches the serial order rather than
     * the field order.
     */
    public MedicalHistoryEdit(Long userId, String userName, Long illnessId) {
        this.userId = userId;
        this.userName = userName;
        this.illnessId = illnessId;
    }

    /**
     * seen has one bit per decoded element: 1 for userId, 2 for userName, 4 for illnessId.
     * Example: seen = 5 gives 5 & 7 = 5, not 7, so the missing-field exception is thrown.
     */
    public MedicalHistoryEdit(int seen, Long userId, String userName, Long illnessId) {
        // All three properties are required in the serialized form.
        if (7 != (seen & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 7, MedicalHistoryEditSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.userId = userId;
        this.userName = userName;
        this.illnessId = illnessId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MedicalHistoryEdit)) {
            return false;
        }
        MedicalHistoryEdit medicalHistoryEdit = (MedicalHistoryEdit) obj;
        // Intrinsics.areEqual compares each pair, so two nulls count as equal.
        return Intrinsics.areEqual(this.userId, medicalHistoryEdit.userId) && Intrinsics.areEqual(this.userName, medicalHistoryEdit.userName) && Intrinsics.areEqual(this.illnessId, medicalHistoryEdit.illnessId);
    }

    @Override
    public final int hashCode() {
        Long l = this.userId;
        // A null property hashes as 0. Example: userId 1, userName null, illnessId 2 gives (1·31 +
        // 0)·31 + 2 = 963.
        int hashCode = (l == null ? 0 : l.hashCode()) * 31;
        String str = this.userName;
        int q = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        Long l2 = this.illnessId;
        return q + (l2 != null ? l2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return MessageFormatter.concat("MedicalHistoryEdit(userId=", this.userId, ", userName=", this.userName, ", illnessId=").append(this.illnessId).append(")").toString();
    }
}
