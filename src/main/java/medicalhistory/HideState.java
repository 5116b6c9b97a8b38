/*
 * The "hide" variant of MedicalHistoryItem. DEFAULT passes nulls and an empty list to the base
 * class, and equality, hashing and the "Hide" string ignore whatever values an instance was built
 * with.
 */
package medicalhistory;

import java.util.List;

import app.health.IllnessCategory;

import nm.EmptyList;

public final class HideState extends MedicalHistoryItem {
    public static final HideState DEFAULT = new HideState(null, null, null, EmptyList.INSTANCE);

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Equality depends only on the type, so two HideState objects built with different
        // arguments still compare equal.
        if (other instanceof HideState) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return -733012925;
    }

    @Override
    public final String toString() {
        return "Hide";
    }

    public HideState(String userName, IllnessCategory selectedCategory, Integer selectedIllnessName, List illnessNameList) {
        super(userName, selectedCategory, selectedIllnessName, illnessNameList);
    }
}
