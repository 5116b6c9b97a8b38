/*
 * The "show" variant of MedicalHistoryItem, holding the user name, the selected category, the
 * selected illness value and the list of illness names. The base-class getters map to these
 * fields. Equality, hashing and the text form cover all four fields, so two ShowState objects
 * match only when every field does.
 */
package medicalhistory;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.health.IllnessCategory;

public final class ShowState extends MedicalHistoryItem {
    public final IllnessCategory selectedCategory;
    public final Integer selectedIllnessName;
    public final String userName;
    public final List illnessNameList;

    public ShowState(String userName, IllnessCategory selectedCategory, Integer selectedIllnessName, List illnessNameList) {
        super(userName, selectedCategory, selectedIllnessName, illnessNameList);
        this.userName = userName;
        this.selectedCategory = selectedCategory;
        this.selectedIllnessName = selectedIllnessName;
        this.illnessNameList = illnessNameList;
    }

    /**
     * getCount returns the selected illness value, not the size of the list, and it is null when
     * nothing is selected.
     */
    @Override // medicalhistory.MedicalHistoryItem
    public final Integer getCount() {
        return this.selectedIllnessName;
    }

    @Override // medicalhistory.MedicalHistoryItem
    public final List getItems() {
        return this.illnessNameList;
    }

    @Override // medicalhistory.MedicalHistoryItem
    public final String getTitle() {
        return this.userName;
    }

    @Override // medicalhistory.MedicalHistoryItem
    public final IllnessCategory getType() {
        return this.selectedCategory;
    }

    @Override
    public final int hashCode() {
        String name = this.userName;
        int i = 0;
        int hashCode = (name == null ? 0 : name.hashCode()) * 31;
        IllnessCategory illnessCategory = this.selectedCategory;
        int hashCode2 = (hashCode + (illnessCategory == null ? 0 : illnessCategory.hashCode())) * 31;
        Integer selected = this.selectedIllnessName;
        if (selected != null) {
            i = selected.hashCode();
        }
        // The list's hashCode is called without a null check, so illnessNameList must not be null
        // here. With the other three fields null, the result is just the list's own hash.
        return this.illnessNameList.hashCode() + ((hashCode2 + i) * 31);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShowState)) {
            return false;
        }
        ShowState showState = (ShowState) other;
        // The category is compared by reference and the other three fields with null-aware
        // equality, so two states with equal lists and null selections compare equal.
        if (!Intrinsics.areEqual(this.userName, showState.userName) || this.selectedCategory != showState.selectedCategory || !Intrinsics.areEqual(this.selectedIllnessName, showState.selectedIllnessName) || !Intrinsics.areEqual(this.illnessNameList, showState.illnessNameList)) {
            return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        return "Show(userName=" + this.userName + ", selectedCategory=" + this.selectedCategory + ", selectedIllnessName=" + this.selectedIllnessName + ", illnessNameList=" + this.illnessNameList + ")";
    }
}
