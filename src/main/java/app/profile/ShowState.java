/*
 * A sheet state variant carrying the chosen usage category and an optional memo. Both are passed
 * up to PictureCategorySheetState and also kept here for equality, hashing and the overriding
 * getters.
 */
package app.profile;

import app.editing.TextItem;
import app.health.SicknessCategory;
import intrinsics.Intrinsics;
import app.navigation.PictureCategorySheetState;

public final class ShowState extends PictureCategorySheetState {
    public final SicknessCategory selectedUsage;
    public final TextItem usageMemo;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShowState)) {
            return false;
        }
        ShowState showState = (ShowState) obj;
        // Categories are compared by reference, while memos use null-tolerant equality.
        if (this.selectedUsage != showState.selectedUsage) {
            return false;
        }
        return Intrinsics.areEqual(this.usageMemo, showState.usageMemo);
    }

    @Override
    public final int hashCode() {
        // usageMemo may be null, as equals allows; a null memo hashes to 0.
        return (this.usageMemo == null ? 0 : this.usageMemo.hashCode()) + (this.selectedUsage.hashCode() * 31);
    }

    @Override
    public final TextItem getUsageMemo() {
        return this.usageMemo;
    }

    @Override
    public final SicknessCategory getSelectedUsage() {
        return this.selectedUsage;
    }

    @Override
    public final String toString() {
        return "Show(selectedUsage=" + this.selectedUsage + ", usageMemo=" + this.usageMemo + ")";
    }

    public ShowState(SicknessCategory selectedUsage, TextItem usageMemo) {
        super(7, selectedUsage, usageMemo);
        // Only the category is required; a null memo is accepted and stored.
        Intrinsics.checkNotNullParameter(selectedUsage, "selectedUsage");
        this.selectedUsage = selectedUsage;
        this.usageMemo = usageMemo;
    }
}
