/*
 * The "show" case of PictureCategorySheetState: it carries a user name and a selected illness
 * category and always reports a null illness type. The base class is given kind 10 and the same
 * two values. Equality, hashing and the text form use only those two fields.
 */
package medicalhistory;

import app.health.IllnessCategory;
import app.health.IllnessType2;

import app.navigation.PictureCategorySheetState;

import kotlin.jvm.internal.Intrinsics;

public final class ShowEvent extends PictureCategorySheetState {
    public final IllnessCategory selectedCategory;
    public final String userName;

    public ShowEvent(String userName, IllnessCategory selectedCategory) {
        // The fields are also kept here so the overridden getters and equality read them directly.
        super(10, userName, selectedCategory);
        this.userName = userName;
        this.selectedCategory = selectedCategory;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShowEvent)) {
            return false;
        }
        ShowEvent showEvent = (ShowEvent) other;
        // The category is compared by reference, so two events are equal only when they hold the
        // same category instance and equal user names, including both being null.
        if (!Intrinsics.areEqual(this.userName, showEvent.userName) || this.selectedCategory != showEvent.selectedCategory) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // 961 = 31 * 31: the illness type in between is always null and adds nothing
        int hashCode = (this.userName == null ? 0 : this.userName.hashCode()) * 961;
        IllnessCategory illnessCategory = this.selectedCategory;
        int i = 0;
        if (illnessCategory != null) {
            i = illnessCategory.hashCode();
        }
        return hashCode + i;
    }

    /**
     * Always null; toString and hashCode count on this, which is why neither reads an illness
     * type.
     */
    @Override
    public final IllnessType2 getIllnessType() {
        return null;
    }

    @Override
    public final IllnessCategory getSelectedIllnessCategory() {
        return this.selectedCategory;
    }

    @Override
    public final String toString() {
        return "Show(userName=" + this.userName + ", illnessType=null, selectedIllnessCategory=" + this.selectedCategory + ")";
    }

    @Override
    public final String getUserName() {
        return this.userName;
    }
}
