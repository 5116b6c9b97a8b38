/*
 * Immutable UI state for a diary viewer: userId, userName, diaryItemId, image info, a share-sheet
 * flag, a loading flag and an error event, with the error event exposed through
 * EventSource.getEvent. copy builds a new instance that can replace only the image info and the
 * two flags, chosen by a bitmask. DiaryViewModel3 seeds it and LoadDiaryContinuation updates it.
 * equals, hashCode and toString cover all seven fields.
 */
package app.diary2;

import app.health.DiaryImageInfo;
import app.ui.dialog.EventSource;
import app.ui.dialog.UiEvent;
import kotlin.jvm.internal.Intrinsics;
import n.e0_2;

public final class DiaryUiState3 implements EventSource {
    public final DiaryImageInfo diaryImageInfo;
    public final Long diaryItemId;
    public final UiEvent errorModalState;
    public final boolean isLoading;
    public final boolean showShareBottomSheet;
    public final Long userId;
    public final String userName;

    public DiaryUiState3(Long l, String str, Long l2, DiaryImageInfo diaryImageInfo, boolean z, boolean z2, UiEvent uiEvent) {
        this.userId = l;
        this.userName = str;
        this.diaryItemId = l2;
        this.diaryImageInfo = diaryImageInfo;
        this.showShareBottomSheet = z;
        this.isLoading = z2;
        this.errorModalState = uiEvent;
    }

    // Bits 8, 16 and 32 of the mask keep the current image info, share sheet flag and loading flag.
    public static DiaryUiState3 copy(DiaryUiState3 diaryUiState3, DiaryImageInfo diaryImageInfo, boolean z, boolean z2, int i) {
        // The identity fields always come from the source. For example, i = 111 (64 + 32 + 8 + 4 +
        // 2 + 1) has bits 8 and 32 set and bit 16 clear, so the image info and loading flag are
        // kept and showShareBottomSheet takes z. Bits 1, 2, 4 and 64 have no effect.
        Long l = diaryUiState3.userId;
        String str = diaryUiState3.userName;
        Long l2 = diaryUiState3.diaryItemId;
        DiaryImageInfo diaryImageInfo2 = (i & 8) != 0 ? diaryUiState3.diaryImageInfo : diaryImageInfo;
        boolean z3 = (i & 16) != 0 ? diaryUiState3.showShareBottomSheet : z;
        boolean z4 = (i & 32) != 0 ? diaryUiState3.isLoading : z2;
        // The error event is always carried over, since copy takes no argument for it.
        UiEvent uiEvent = diaryUiState3.errorModalState;
        return new DiaryUiState3(l, str, l2, diaryImageInfo2, z3, z4, uiEvent);
    }

    @Override
    public final boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DiaryUiState3)) {
            return false;
        }
        final DiaryUiState3 diaryUiState3 = (DiaryUiState3) obj;
        return Intrinsics.areEqual(this.userId, diaryUiState3.userId) && Intrinsics.areEqual(this.userName, diaryUiState3.userName) && Intrinsics.areEqual(this.diaryItemId, diaryUiState3.diaryItemId) && Intrinsics.areEqual(this.diaryImageInfo, diaryUiState3.diaryImageInfo) && this.showShareBottomSheet == diaryUiState3.showShareBottomSheet && this.isLoading == diaryUiState3.isLoading && Intrinsics.areEqual(this.errorModalState, diaryUiState3.errorModalState);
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
        // Uses the same hashing scheme as DiaryDetailUiState, so errorModalState must be non-null
        // whenever the state is hashed.
        return this.errorModalState.hashCode() + e0_2.e(e0_2.e((hashCode3 + imageHash) * 31, this.showShareBottomSheet, 31), this.isLoading, 31);
    }

    @Override
    public final String toString() {
        // The text begins with UiState( rather than the class name.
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
