/*
 * Serializable value holding a nullable user id, a user name, a nullable symptom id and a symptom
 * name, with equality, hashing and text built over all four fields in that order. The public
 * constructor requires both names to be non-null, and SymptomEditSerializer decodes them as plain
 * strings before calling the checking constructor.
 */
package app.ralrevel.ui;

import app.error.ErrorFactory;
import app.text.MessageFormatter;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class SymptomEdit {
    public static final SymptomEditCompanion Companion = new SymptomEditCompanion();
    public final Long symptomId;

    public final String symptomName;

    public final Long userId;

    public final String userName;

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SymptomEdit)) {
            return false;
        }
        SymptomEdit symptomEdit = (SymptomEdit) other;
        // Intrinsics.areEqual is null-safe, so two null ids count as equal.
        return Intrinsics.areEqual(this.userId, symptomEdit.userId) && Intrinsics.areEqual(this.userName, symptomEdit.userName) && Intrinsics.areEqual(this.symptomId, symptomEdit.symptomId) && Intrinsics.areEqual(this.symptomName, symptomEdit.symptomName);
    }

    @Override
    public int hashCode() {
        Long l = this.userId;
        int iHashCode = ErrorFactory.combineHash((l == null ? 0 : l.hashCode()) * 31, this.userName, 31);
        Long l2 = this.symptomId;
        // symptomName.hashCode is called without a null check and depends on the non-null rule for
        // names.
        return ((iHashCode + (l2 != null ? l2.hashCode() : 0)) * 31) + this.symptomName.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder sbStartBuilder = MessageFormatter.startBuilder("SymptomEdit(userId=", this.userId, ", userName=", this.userName, ", symptomId=");
        sbStartBuilder.append(this.symptomId);
        sbStartBuilder.append(", symptomName=");
        sbStartBuilder.append(this.symptomName);
        sbStartBuilder.append(")");
        return sbStartBuilder.toString();
    }

    public SymptomEdit(int i, Long userId, String userName, Long symptomId, String symptomName) {
        // Bits 1, 2, 4 and 8 mark userId, userName, symptomId and symptomName as read, and all
        // four are required; for example, mask 7 fails because 7 & 15 is not 15.
        if (15 != (i & 15)) {
            PluginExceptionsKt.throwMissingFieldException(i, 15, SymptomEditSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.userId = userId;
        this.userName = userName;
        this.symptomId = symptomId;
        this.symptomName = symptomName;
    }

    public SymptomEdit(Long userId, String userName, Long symptomId, String symptomName) {
        Intrinsics.checkNotNullParameter(userName, "userName");
        Intrinsics.checkNotNullParameter(symptomName, "symptomName");
        this.userId = userId;
        this.userName = userName;
        this.symptomId = symptomId;
        this.symptomName = symptomName;
    }
}
