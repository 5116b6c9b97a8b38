/*
 * Immutable state of the dialysis detail screen, holding the loading flag, user name, date and
 * detail items, with equality and hashing over all four fields.
 */
package app.dialysis.ui;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import util.ErrorFactory;

public final class DialysisUiState {
    public final List dialysisItemList;
    public final String date;
    public final boolean isLoading;
    public final String userName;

    /**
     * Only the list is checked for null; userName and date may be null here, though
     * DialysisDetailViewModel passes empty strings in their place.
     */
    public DialysisUiState(boolean z, String str, String str2, List list) {
        Intrinsics.checkNotNullParameter(list, "dialysisItemList");
        this.isLoading = z;
        this.userName = str;
        this.date = str2;
        this.dialysisItemList = list;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DialysisUiState)) {
            return false;
        }
        DialysisUiState dialysisUiState = (DialysisUiState) obj;
        return this.isLoading == dialysisUiState.isLoading && Intrinsics.areEqual(this.userName, dialysisUiState.userName) && Intrinsics.areEqual(this.date, dialysisUiState.date) && Intrinsics.areEqual(this.dialysisItemList, dialysisUiState.dialysisItemList);
    }

    @Override
    public final int hashCode() {
        return this.dialysisItemList.hashCode() + ErrorFactory.combineHash(ErrorFactory.combineHash(Boolean.hashCode(this.isLoading) * 31, this.userName, 31), this.date, 31);
    }

    @Override
    public final String toString() {
        return "UiState(isLoading=" + this.isLoading + ", userName=" + this.userName + ", date=" + this.date + ", dialysisItemList=" + this.dialysisItemList + ")";
    }
}
