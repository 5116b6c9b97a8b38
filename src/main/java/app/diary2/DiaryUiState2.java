/*
 * Immutable snapshot of a diary screen's state, with value equality, a matching hash, a readable
 * toString and a copy helper. The error modal is exposed as the event through EventSource. copy is
 * how a changed state is derived in this code. The first five fields are always carried over, and
 * a bit mask chooses, field by field for the rest, whether the old value or the argument is used.
 */
package app.diary2;

import java.util.List;

import app.health.DiaryInfo;
import app.ui.dialog.EventSource;
import app.ui.dialog.UiEvent;
import hashing.ErrorFactory;
import lang.Intrinsics;

public final class DiaryUiState2 implements EventSource {
    public final String familyType;
    public final Long userId;
    public final String userName;
    public final Long diaryId;
    public final List savedImageOrder;
    public final DiaryInfo diaryInfo;
    public final String hospitalName;
    public final boolean showSaveConfirmDialog;
    public final boolean isLoading;
    public final boolean completeSave;
    public final boolean shouldShowNetworkErrorModal;
    public final UiEvent errorModalState;

    /**
     * Takes the fields in declaration order without any checks, so any reference argument passed
     * as null is stored as null.
     */
    public DiaryUiState2(String str, Long l, String str2, Long l2, List list, DiaryInfo diaryInfo, String str3, boolean z, boolean z2, boolean z3, boolean z4, UiEvent event) {
        this.familyType = str;
        this.userId = l;
        this.userName = str2;
        this.diaryId = l2;
        this.savedImageOrder = list;
        this.diaryInfo = diaryInfo;
        this.hospitalName = str3;
        this.showSaveConfirmDialog = z;
        this.isLoading = z2;
        this.completeSave = z3;
        this.shouldShowNetworkErrorModal = z4;
        this.errorModalState = event;
    }

    /**
     * A set bit keeps the current value and a clear bit takes the argument: 32 diaryInfo, 64
     * hospitalName, 2048 showSaveConfirmDialog, 4096 isLoading, 8192 completeSave, 16384
     * shouldShowNetworkErrorModal, 32768 errorModalState. Example: 49151 has every bit from 1 to
     * 32768 set except 16384, so only shouldShowNetworkErrorModal takes its argument and every
     * other field keeps its value.
     */
    public static DiaryUiState2 copy(DiaryUiState2 diaryUiState2, DiaryInfo diaryInfo, String str, boolean z, boolean z2, boolean z3, UiEvent event, int i) {
        String str2 = diaryUiState2.familyType;
        Long l = diaryUiState2.userId;
        String str3 = diaryUiState2.userName;
        Long l2 = diaryUiState2.diaryId;
        List list = diaryUiState2.savedImageOrder;
        DiaryInfo diaryInfo2 = (i & 32) != 0 ? diaryUiState2.diaryInfo : diaryInfo;
        String str4 = (i & 64) != 0 ? diaryUiState2.hospitalName : str;
        boolean z4 = (i & 2048) != 0 ? diaryUiState2.showSaveConfirmDialog : z;
        boolean z5 = (i & 4096) != 0 ? diaryUiState2.isLoading : z2;
        // completeSave becomes true whenever its bit is clear
        boolean z6 = (i & 8192) != 0 ? diaryUiState2.completeSave : true;
        boolean z7 = (i & 16384) != 0 ? diaryUiState2.shouldShowNetworkErrorModal : z3;
        UiEvent event2 = (i & 32768) != 0 ? diaryUiState2.errorModalState : event;
        return new DiaryUiState2(str2, l, str3, l2, list, diaryInfo2, str4, z4, z5, z6, z7, event2);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof DiaryUiState2) {
                DiaryUiState2 other = (DiaryUiState2) obj;
                if (Intrinsics.areEqual(this.familyType, other.familyType) && Intrinsics.areEqual(this.userId, other.userId)
                        && Intrinsics.areEqual(this.userName, other.userName) && Intrinsics.areEqual(this.diaryId, other.diaryId)
                        && Intrinsics.areEqual(this.savedImageOrder, other.savedImageOrder)
                        && Intrinsics.areEqual(this.diaryInfo, other.diaryInfo)
                        && Intrinsics.areEqual(this.hospitalName, other.hospitalName)
                        && this.showSaveConfirmDialog == other.showSaveConfirmDialog && this.isLoading == other.isLoading
                        && this.completeSave == other.completeSave
                        && this.shouldShowNetworkErrorModal == other.shouldShowNetworkErrorModal
                        && Intrinsics.areEqual(this.errorModalState, other.errorModalState)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override // app.ui.dialog.EventSource
    public final UiEvent getEvent() {
        return this.errorModalState;
    }

    @Override
    public final int hashCode() {
        String str = this.familyType;
        int i = 0;
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        Long l = this.userId;
        int hashCode2 = (hashCode + (l == null ? 0 : l.hashCode())) * 31;
        String str2 = this.userName;
        int hashCode3 = (hashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        Long l2 = this.diaryId;
        int hashCode4 = (hashCode3 + (l2 == null ? 0 : l2.hashCode())) * 31;
        List list = this.savedImageOrder;
        int hashCode5 = (hashCode4 + (list == null ? 0 : list.hashCode())) * 31;
        DiaryInfo diaryInfo = this.diaryInfo;
        int hashCode6 = (hashCode5 + (diaryInfo == null ? 0 : diaryInfo.hashCode())) * 31;
        String str3 = this.hospitalName;
        if (str3 != null) {
            i = str3.hashCode();
        }
        return this.errorModalState.hashCode() + ErrorFactory.hashCombine(ErrorFactory.hashCombine(ErrorFactory.hashCombine(ErrorFactory.hashCombine(ErrorFactory.hashCombine(ErrorFactory.hashCombine((hashCode6 + i) * 29791, false, 31), false, 31), this.showSaveConfirmDialog, 31), this.isLoading, 31), this.completeSave, 31), this.shouldShowNetworkErrorModal, 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder r0 = new StringBuilder("UiState(familyType=");
        r0.append(this.familyType);
        r0.append(", userId=");
        r0.append(this.userId);
        r0.append(", userName=");
        r0.append(this.userName);
        r0.append(", diaryId=");
        r0.append(this.diaryId);
        r0.append(", savedImageOrder=");
        r0.append(this.savedImageOrder);
        r0.append(", diaryInfo=");
        r0.append(this.diaryInfo);
        r0.append(", hospitalName=");
        r0.append(this.hospitalName);
        r0.append(", selectedDownloadImageType=");
        r0.append((Object) null);
        r0.append(", selectedDownloadItemId=");
        r0.append((Object) null);
        r0.append(", shouldOpenImageViewer=");
        r0.append(false);
        r0.append(", shouldNavigationBack=");
        r0.append(false);
        r0.append(", showSaveConfirmDialog=");
        r0.append(this.showSaveConfirmDialog);
        r0.append(", isLoading=");
        r0.append(this.isLoading);
        r0.append(", completeSave=");
        r0.append(this.completeSave);
        r0.append(", shouldShowNetworkErrorModal=");
        r0.append(this.shouldShowNetworkErrorModal);
        r0.append(", errorModalState=");
        r0.append(this.errorModalState);
        r0.append(')');
        return r0.toString();
    }
}
