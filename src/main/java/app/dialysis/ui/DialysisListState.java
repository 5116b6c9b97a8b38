/*
 * Holds the dialysis list screen state: a loading flag, the selected member and the list of
 * dialyses, plus showEmptyMessage, which is derived from the flag and the list. copy builds a new
 * state from an old one under a bit mask. Equality and hashing leave out the derived flag, which
 * follows from fields they already compare.
 */
package app.dialysis.ui;

import java.util.List;

import app.health.UserParcelable;

import kotlin.jvm.internal.Intrinsics;

import util.ErrorFactory;

public final class DialysisListState {
    public final List dialysisList;
    public final boolean isLoading;
    public final UserParcelable member;
    public final boolean showEmptyMessage;

    public DialysisListState(List list, UserParcelable userParcelable, boolean z) {
        Intrinsics.checkNotNullParameter(list, "dialysisList");
        this.isLoading = z;
        this.member = userParcelable;
        this.dialysisList = list;
        // Example: an empty list while loading gives false; the same empty list once loading is
        // false gives true.
        this.showEmptyMessage = list.isEmpty() && !z;
    }

    // Bits of the mask select which values are taken over from the given state
    public static DialysisListState copy(DialysisListState dialysisListState, UserParcelable userParcelable, List list, int i) {
        // isLoading is not a parameter: without bit 1 it becomes false. Example: mask 12 keeps the
        // member and list and clears loading; mask 1 keeps loading and takes the given member and
        // list, and that list must not be null.
        boolean z = (i & 1) != 0 ? dialysisListState.isLoading : false;
        dialysisListState.getClass();
        if ((i & 4) != 0) {
            userParcelable = dialysisListState.member;
        }
        if ((i & 8) != 0) {
            list = dialysisListState.dialysisList;
        }
        dialysisListState.getClass();
        Intrinsics.checkNotNullParameter(list, "dialysisList");
        return new DialysisListState(list, userParcelable, z);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if ((obj instanceof DialysisListState) && this.isLoading == ((DialysisListState) obj).isLoading && Intrinsics.areEqual(this.member, ((DialysisListState) obj).member) && Intrinsics.areEqual(this.dialysisList, ((DialysisListState) obj).dialysisList)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int e = ErrorFactory.combineBooleanHash(Boolean.hashCode(this.isLoading) * 31, false, 31);
        UserParcelable userParcelable = this.member;
        int i = 0;
        if (userParcelable != null) {
            i = userParcelable.hashCode();
        }
        return this.dialysisList.hashCode() + ((e + i) * 31);
    }

    @Override
    public final String toString() {
        return "UiState(isLoading=" + this.isLoading + ", isConnected=false, member=" + this.member + ", dialysisList=" + this.dialysisList + ")";
    }
}
