/*
 * Immutable UI state for a diary detail view: who (userId, userName), which diary item, its image
 * info, a share-sheet flag, a loading flag and an error event exposed through
 * EventSource.getEvent. Changes go through copy$default, which builds a new instance that keeps
 * the identity fields and replaces the other four according to a bitmask. equals, hashCode and
 * toString all cover the same seven fields.
 */
package app.diary2;

import app.health.DiaryImageInfo;
import app.ui.dialog.EventSource;
import app.ui.dialog.ShowError;
import app.ui.dialog.UiEvent;
import kotlin.jvm.internal.Intrinsics;
import n.e0_2;

public final class DiaryDetailUiState implements EventSource {
    public final DiaryImageInfo diaryImageInfo;
    public final Long diaryItemId;
    /**
     * Returned by getEvent. hashCode calls hashCode on it directly, so it must be non-null
     * whenever the state is hashed.
     */
    public final UiEvent errorModalState;
    public final boolean isLoading;
    public final boolean showShareBottomSheet;
    public final Long userId;
    public final String userName;

    public DiaryDetailUiState(Long l, String str, Long l2, DiaryImageInfo diaryImageInfo, boolean z, boolean z2, UiEvent uiEvent) {
        this.userId = l;
        this.userName = str;
        this.diaryItemId = l2;
        this.diaryImageInfo = diaryImageInfo;
        this.showShareBottomSheet = z;
        this.isLoading = z2;
        this.errorModalState = uiEvent;
    }

    // Bits 8, 16, 32 and 64 of the mask keep the current value of the matching field.
    public static DiaryDetailUiState copy$default(DiaryDetailUiState diaryDetailUiState, DiaryImageInfo diaryImageInfo, boolean z, boolean z2, ShowError showError, int i) {
        // userId, userName and diaryItemId always come from the source state; no argument can
        // change them. For example, i = 104 (64 + 32 + 8) keeps the image info, the loading flag
        // and the error event, and takes z for showShareBottomSheet.
        Long l = diaryDetailUiState.userId;
        String str = diaryDetailUiState.userName;
        Long l2 = diaryDetailUiState.diaryItemId;
        if ((i & 8) != 0) {
            diaryImageInfo = diaryDetailUiState.diaryImageInfo;
        }
        DiaryImageInfo diaryImageInfo2 = diaryImageInfo;
        if ((i & 16) != 0) {
            z = diaryDetailUiState.showShareBottomSheet;
        }
        boolean z3 = z;
        if ((i & 32) != 0) {
            z2 = diaryDetailUiState.isLoading;
        }
        // showError becomes the new error event only when bit 64 is clear; otherwise the existing
        // event is kept.
        UiEvent uiEvent2 = showError;
        if ((i & 64) != 0) {
            uiEvent2 = diaryDetailUiState.errorModalState;
        }
        return new DiaryDetailUiState(l, str, l2, diaryImageInfo2, z3, z2, uiEvent2);
    }

    @Override
    public final boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DiaryDetailUiState)) {
            return false;
        }
        final DiaryDetailUiState diaryDetailUiState = (DiaryDetailUiState) obj;
        return Intrinsics.areEqual(this.userId, diaryDetailUiState.userId) && Intrinsics.areEqual(this.userName, diaryDetailUiState.userName) && Intrinsics.areEqual(this.diaryItemId, diaryDetailUiState.diaryItemId) && Intrinsics.areEqual(this.diaryImageInfo, diaryDetailUiState.diaryImageInfo) && this.showShareBottomSheet == diaryDetailUiState.showShareBottomSheet && this.isLoading == diaryDetailUiState.isLoading && Intrinsics.areEqual(this.errorModalState, diaryDetailUiState.errorModalState);
    }

    @Override
    public final UiEvent getEvent() {
        return this.errorModalState;
    }

    @Override
    public final int hashCode() {
        final Long userId = this.userId;
        int imageHash = 0;
        final int hashCode = (userId == null ? 0 : userId.hashCode()) * 31;
        final String userName = this.userName;
        final int hashCode2 = (hashCode + (userName == null ? 0 : userName.hashCode())) * 31;
        final Long diaryItemId = this.diaryItemId;
        final int hashCode3 = (hashCode2 + (diaryItemId == null ? 0 : diaryItemId.hashCode())) * 31;
        final DiaryImageInfo diaryImageInfo = this.diaryImageInfo;
        if (diaryImageInfo != null) {
            imageHash = diaryImageInfo.hashCode();
        }
        // Builds a running hash over the same seven fields that equals compares, counting null
        // fields as 0 and multiplying by 31 between fields. The two flags are folded in through
        // e0_2.e, and the error event's hash is added last.
        return this.errorModalState.hashCode() + e0_2.e(e0_2.e((hashCode3 + imageHash) * 31, this.showShareBottomSheet, 31), this.isLoading, 31);
    }

    @Override
    public final String toString() {
        // The text begins with UiState( rather than the class name, the same prefix DiaryUiState3
        // uses.
        final StringBuilder sb = new StringBuilder("UiState(userId=");
        sb.append(this.userId);
        sb.append(", userName=");
        sb.append(this.userName);
        sb.append(", diaryItemId=");
        sb.append(this.diaryItemId);
        sb.append(", diaryImageInfo=");
        sb.append(this.diaryImageInfo);
        sb.append(", showShareBottomSheet=");
        sb.append(this.showShareBottomSheet);
        sb.append(", isLoading=");
        sb.append(this.isLoading);
        sb.append(", errorModalState=");
        sb.append(this.errorModalState);
        sb.append(")");
        return sb.toString();
    }
}
