/*
 * Immutable serializable value of a nullable user id, a nullable user name, a numeric illness id
 * and a non-null family type, with equality, hashing and text form built from all four fields.
 * Instances come from the plain constructor or from the deserialization constructor, which first
 * checks that every field was read. Its class object is also the pop-back destination after an
 * edit in the save-finish coroutine.
 */
package medicalhistory;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

import org.jetbrains.annotations.NotNull;

import text.MessageFormatter;
import util.ErrorFactory;

@Serializable
public final /* data */ class MedicalHistoryDetail {

    @NotNull
    public final String familyType;
    public final long illnessId;
    public final Long userId;
    public final String userName;
    public static final MedicalHistoryDetailCompanion Companion = new MedicalHistoryDetailCompanion();

    // Deserialization constructor: all four fields must have been read.
    public MedicalHistoryDetail(int seen, Long userId, String userName, long illnessId, String familyType) {
        // Each of the four fields owns one bit of seen, so 15 means all were read; e.g. seen = 7
        // leaves one field unread, 7 & 15 = 7, and the missing-field exception is raised against
        // the serializer's descriptor.
        if (15 != (seen & 15)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 15, MedicalHistoryDetailSerializer.INSTANCE.getDescriptor());
            // throwMissingFieldException always throws, so this line is never reached and only
            // ends the branch.
            throw null;
        }
        this.userId = userId;
        this.userName = userName;
        this.illnessId = illnessId;
        this.familyType = familyType;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MedicalHistoryDetail)) {
            return false;
        }
        MedicalHistoryDetail medicalHistoryDetail = (MedicalHistoryDetail) other;
        // Intrinsics.areEqual handles the nullable userId and userName, so two null values count
        // as equal.
        return Intrinsics.areEqual(this.userId, medicalHistoryDetail.userId) && Intrinsics.areEqual(this.userName, medicalHistoryDetail.userName) && this.illnessId == medicalHistoryDetail.illnessId && Intrinsics.areEqual(this.familyType, medicalHistoryDetail.familyType);
    }

    public int hashCode() {
        Long id = this.userId;
        // A null userId or userName adds 0 rather than throwing, and each partial result is
        // multiplied by 31 before the next field is mixed in.
        int result = (id == null ? 0 : id.hashCode()) * 31;
        String name = this.userName;
        return this.familyType.hashCode() + ErrorFactory.combineHash(this.illnessId, (result + (name != null ? name.hashCode() : 0)) * 31, 31);
    }

    @NotNull
    public String toString() {
        StringBuilder builder = MessageFormatter.startString("MedicalHistoryDetail(userId=", this.userId, ", userName=", this.userName, ", illnessId=");
        builder.append(this.illnessId);
        builder.append(", familyType=");
        builder.append(this.familyType);
        builder.append(")");
        return builder.toString();
    }

    public MedicalHistoryDetail(Long userId, String userName, long illnessId, @NotNull String familyType) {
        this.userId = userId;
        this.userName = userName;
        this.illnessId = illnessId;
        this.familyType = familyType;
    }
}
