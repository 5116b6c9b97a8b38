/*
 * Holds one symptom entry with an id, a Japanese and an English name, and two integer flags. It is
 * built from a serializer that passes a presence mask first. equals compares the fields one by one
 * and returns at the first difference. hashCode folds them with multiplier 31 in the same order,
 * and toString prints them with shortened flag labels.
 */
package app.response;

import common.ErrorFactory;
import internal.PluginExceptionsKt;
import intrinsics.Intrinsics;
import serialization.Serializable2;

@Serializable2
public final class SymptomResponse {
    public static final SymptomResponseCompanion Companion = new SymptomResponseCompanion();
    public final long symptomId;
    public final String nameInJapanese;
    public final String nameInEnglish;
    public final int changeFlag;
    public final int invalidFlag;

    /**
     * Parameter order differs from field order: the two flags come before the id and the names.
     */
    public SymptomResponse(int i, int changeFlag, int invalidFlag, long symptomId, String nameInJapanese, String nameInEnglish) {
        // every field is required
        if (31 != (i & 31)) {
            PluginExceptionsKt.throwMissingFields(i, 31, SymptomResponseSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.symptomId = symptomId;
        this.nameInJapanese = nameInJapanese;
        this.nameInEnglish = nameInEnglish;
        this.changeFlag = changeFlag;
        this.invalidFlag = invalidFlag;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SymptomResponse)) {
            return false;
        }
        SymptomResponse response = (SymptomResponse) other;
        if (this.symptomId != response.symptomId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.nameInJapanese, response.nameInJapanese)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.nameInEnglish, response.nameInEnglish)) {
            return false;
        }
        if (this.changeFlag != response.changeFlag) {
            return false;
        }
        return this.invalidFlag == response.invalidFlag;
    }

    @Override
    public final int hashCode() {
        // Starts from the id's Long hash times 31, then folds in the two names and changeFlag with
        // multiplier 31, and finally adds invalidFlag's hash.
        return Integer.hashCode(this.invalidFlag) + ErrorFactory.combineInt(this.changeFlag, ErrorFactory.combineString(ErrorFactory.combineString(Long.hashCode(this.symptomId) * 31, this.nameInJapanese, 31), this.nameInEnglish, 31), 31);
    }

    @Override
    public final String toString() {
        // Labels differ from field names: symptomId prints as id, and the flags print as changeFlg
        // and invalidFlg.
        StringBuilder sb = ErrorFactory.beginToStringLong(this.symptomId, "SymptomResponse(id=", ", nameInJapanese=", this.nameInJapanese);
        sb.append(", nameInEnglish=");
        sb.append(this.nameInEnglish);
        sb.append(", changeFlg=");
        sb.append(this.changeFlag);
        sb.append(", invalidFlg=");
        sb.append(this.invalidFlag);
        sb.append(")");
        return sb.toString();
    }
}
