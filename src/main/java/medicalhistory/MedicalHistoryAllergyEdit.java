/*
 * A serializable value that holds the three arguments of the allergy edit screen: user id, user
 * name and illness id, each of which may be null. Equality, hashing and the text form cover all
 * three fields. A second constructor takes a mask of the fields the decoder has seen and fails
 * unless all three were present.
 */
package medicalhistory;

import kotlin.jvm.internal.Intrinsics;

import co.PluginExceptionsKt;

import yn.Serializable;

@Serializable
public final class MedicalHistoryAllergyEdit {
    public static final AllergyEditSerializerCompanion Companion = new AllergyEditSerializerCompanion();
    public final Long illnessId;
    public final Long userId;
    public final String userName;

    public MedicalHistoryAllergyEdit(Long userId, String userName, Long illnessId) {
        this.userId = userId;
        this.userName = userName;
        this.illnessId = illnessId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MedicalHistoryAllergyEdit)) {
            return false;
        }
        MedicalHistoryAllergyEdit medicalHistoryAllergyEdit = (MedicalHistoryAllergyEdit) other;
        if (!Intrinsics.areEqual(this.userId, medicalHistoryAllergyEdit.userId) || !Intrinsics.areEqual(this.userName, medicalHistoryAllergyEdit.userName) || !Intrinsics.areEqual(this.illnessId, medicalHistoryAllergyEdit.illnessId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i = 0;
        // Uses the usual 31-based combination with null counted as 0, so a value with all three
        // fields null hashes to 0.
        int hashCode = (this.userId == null ? 0 : this.userId.hashCode()) * 31;
        String name = this.userName;
        if (name != null) {
            i = name.hashCode();
        }
        int i2 = (hashCode + i) * 31;
        Long id = this.illnessId;
        return i2 + (id != null ? id.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "MedicalHistoryAllergyEdit(userId=" + this.userId + ", userName=" + this.userName + ", illnessId=" + this.illnessId + ")";
    }

    /**
     * Bit 0 marks userId, bit 1 userName and bit 2 illnessId. All three must have been read, even
     * if their values are null. A mask of 5, for example, means userName was absent, and it goes
     * to throwMissingFieldException with the descriptor.
     */
    public MedicalHistoryAllergyEdit(int seenMask, Long userId, String userName, Long illnessId) {
        if ((seenMask & 7) == 7) {
            this.userId = userId;
            this.userName = userName;
            this.illnessId = illnessId;
            return;
        }
        PluginExceptionsKt.throwMissingFieldException(seenMask, 7, MedicalHistoryAllergyEditSerializer.INSTANCE.getDescriptor());
        throw null;
    }
}
