/*
 * Holds one immutable snapshot of the medical-history list screen: the member shown, the history
 * map, whether the register-action bottom sheet is shown and whether loading is in progress.
 * Changes are made by building a new instance with copy. Equality, hashing and toString cover the
 * four stored values.
 */
package medicalhistory;

import common.ErrorFactory;

import app.health.UserParcelable;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import text.MessageFormatter;

public final class MedicalHistoryListUiState {
    public final UserParcelable member;
    public final Map medicalHistoryList;
    public final boolean shouldShowSelectRegisterActionBottomSheet;
    public final boolean isLoading;
    public final boolean isListEmpty;

    public MedicalHistoryListUiState(UserParcelable userParcelable, Map map, boolean z, boolean z2) {
        this.member = userParcelable;
        this.medicalHistoryList = map;
        this.shouldShowSelectRegisterActionBottomSheet = z;
        this.isLoading = z2;
        // Derived once here, and a null map counts as empty, so isListEmpty is true for both null
        // and an empty map.
        this.isListEmpty = map == null || map.isEmpty();
    }

    /**
     * Each set bit in i12 keeps the existing value: 1 for member, 4 for the map, 8 for the sheet
     * flag and 16 for the loading flag; bit 2 is never read. For example, i12 = 17 keeps member
     * and isLoading and takes the map and z from the arguments.
     */
    public static MedicalHistoryListUiState copy(MedicalHistoryListUiState medicalHistoryListUiState, UserParcelable userParcelable, Map map, boolean z, boolean z2, int i12) {
        UserParcelable userParcelable2 = (i12 & 1) != 0 ? medicalHistoryListUiState.member : userParcelable;
        medicalHistoryListUiState.getClass();
        Map map2 = (i12 & 4) != 0 ? medicalHistoryListUiState.medicalHistoryList : map;
        if ((i12 & 8) != 0) {
            z = medicalHistoryListUiState.shouldShowSelectRegisterActionBottomSheet;
        }
        if ((i12 & 16) != 0) {
            z2 = medicalHistoryListUiState.isLoading;
        }
        return new MedicalHistoryListUiState(userParcelable2, map2, z, z2);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MedicalHistoryListUiState)) {
            return false;
        }
        MedicalHistoryListUiState medicalHistoryListUiState = (MedicalHistoryListUiState) obj;
        // isListEmpty is not compared because it follows from medicalHistoryList.
        return Intrinsics.areEqual(this.member, medicalHistoryListUiState.member) && Intrinsics.areEqual(this.medicalHistoryList, medicalHistoryListUiState.medicalHistoryList) && this.shouldShowSelectRegisterActionBottomSheet == medicalHistoryListUiState.shouldShowSelectRegisterActionBottomSheet && this.isLoading == medicalHistoryListUiState.isLoading;
    }

    @Override
    public final int hashCode() {
        UserParcelable userParcelable = this.member;
        // The member hash is scaled by 961 (31 × 31) before the map hash is added. The sum is
        // scaled by 31 and mixed with the sheet flag, and the isLoading hash is added last.
        int hashCode = (userParcelable == null ? 0 : userParcelable.hashCode()) * 961;
        Map map = this.medicalHistoryList;
        return Boolean.hashCode(this.isLoading) + ErrorFactory.mixBoolean((hashCode + (map != null ? map.hashCode() : 0)) * 31, this.shouldShowSelectRegisterActionBottomSheet, 31);
    }

    @Override
    public final String toString() {
        return MessageFormatter.appendAndBuild(new StringBuilder("UiState(member=").append(this.member).append(", illnessId=null, medicalHistoryList=")
                .append(this.medicalHistoryList).append(", shouldShowSelectRegisterActionBottomSheet="), this.shouldShowSelectRegisterActionBottomSheet, ", isLoading=", this.isLoading, ")");
    }
}
