/*
 * Immutable state for writing a comment on a diary entry, which also serves as an EventSource for
 * its error event. The constructor stores nine values and derives canSend and canSubmit from the
 * comment text and the loading flag, so those two can never be set directly. The static copy
 * builds a new state from an existing one, keeping or replacing each field by a mask bit, while
 * diaryId and userName always carry over. equals, hashCode and toString cover only the nine stored
 * values.
 */
package app.diary2;

import app.editing.TextItem;
import app.ui.dialog.EventSource;
import app.ui.dialog.UiEvent;
import kotlin.jvm.internal.Intrinsics;

public final class DiaryCommentUiState implements EventSource {

    public final Long diaryId;
    public final String userName;

    public final TextItem commentItem;
    public final boolean completeSend;
    public final boolean showExitConfirmDialog;
    public final boolean navBack;
    public final boolean isLoading;
    public final UiEvent errorModalState;
    public final boolean shouldShowNetworkErrorModal;
    /**
     * True only when commentItem.text is non-null and non-empty. It is left out of equals and
     * hashCode because it follows from commentItem.
     */
    public final boolean canSend;
    /**
     * Equals canSend and not isLoading. For example, text "hi" while isLoading is true gives
     * canSend true but canSubmit false.
     */
    public final boolean canSubmit;

    public DiaryCommentUiState(Long diaryId, String userName, TextItem commentItem, boolean completeSend, boolean showExitConfirmDialog, boolean navBack, boolean isLoading, UiEvent errorModalState, boolean shouldShowNetworkErrorModal) {
        // A null errorModalState is rejected before any field is set. commentItem has no such
        // check, but it is dereferenced below, so a null commentItem also throws.
        Intrinsics.checkNotNullParameter(errorModalState, "errorModalState");
        this.diaryId = diaryId;
        this.userName = userName;
        this.commentItem = commentItem;
        this.completeSend = completeSend;
        this.showExitConfirmDialog = showExitConfirmDialog;
        this.navBack = navBack;
        this.isLoading = isLoading;
        this.errorModalState = errorModalState;
        this.shouldShowNetworkErrorModal = shouldShowNetworkErrorModal;
        String text = commentItem.text;
        boolean submittable = false;
        if (text != null && text.length() > 0) {
            this.canSend = true;
        } else {
            this.canSend = false;
        }
        if (!isLoading && this.canSend) {
            submittable = true;
        }
        this.canSubmit = submittable;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DiaryCommentUiState)) return false;
        DiaryCommentUiState that = (DiaryCommentUiState) other;
        if (!Intrinsics.areEqual(this.diaryId, that.diaryId)) return false;
        if (!Intrinsics.areEqual(this.userName, that.userName)) return false;
        if (!Intrinsics.areEqual(this.commentItem, that.commentItem)) return false;
        if (this.completeSend != that.completeSend) return false;
        if (this.showExitConfirmDialog != that.showExitConfirmDialog) return false;
        if (this.navBack != that.navBack) return false;
        if (this.isLoading != that.isLoading) return false;
        if (!Intrinsics.areEqual(this.errorModalState, that.errorModalState)) return false;
        return this.shouldShowNetworkErrorModal == that.shouldShowNetworkErrorModal;
    }

    @Override
    public int hashCode() {
        int result = 0;
        // A null diaryId or userName hashes as 0, which agrees with equals treating two nulls as
        // equal.
        result = 31 * result + (diaryId == null ? 0 : diaryId.hashCode());
        result = 31 * result + (userName == null ? 0 : userName.hashCode());
        result = 31 * result + commentItem.hashCode();
        result = 31 * result + Boolean.hashCode(completeSend);
        result = 31 * result + Boolean.hashCode(showExitConfirmDialog);
        result = 31 * result + Boolean.hashCode(navBack);
        result = 31 * result + Boolean.hashCode(isLoading);
        result = 31 * result + errorModalState.hashCode();
        result = 31 * result + Boolean.hashCode(shouldShowNetworkErrorModal);
        return result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("DiaryCommentUiState(");
        sb.append("diaryId=");
        sb.append(this.diaryId);
        sb.append(", userName=");
        sb.append(this.userName);
        sb.append(", commentItem=");
        sb.append(this.commentItem);
        sb.append(", completeSend=");
        sb.append(this.completeSend);
        sb.append(", showExitConfirmDialog=");
        sb.append(this.showExitConfirmDialog);
        sb.append(", navBack=");
        sb.append(this.navBack);
        sb.append(", isLoading=");
        sb.append(this.isLoading);
        sb.append(", errorModalState=");
        sb.append(this.errorModalState);
        sb.append(", shouldShowNetworkErrorModal=");
        sb.append(this.shouldShowNetworkErrorModal);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public UiEvent getEvent() {
        return this.errorModalState;
    }

    /**
     * A set mask bit keeps the instance's value and a clear bit takes the argument: 4 commentItem,
     * 16 showExitConfirmDialog, 64 isLoading, 128 errorModalState, 256
     * shouldShowNetworkErrorModal. Bits 8 and 32 have no argument, so a clear bit sets
     * completeSend or navBack to true. Example: mask 444 has every bit except 64 set, so the
     * result matches instance except for isLoading.
     */
    public static DiaryCommentUiState copy(DiaryCommentUiState instance, TextItem commentItem, boolean showExitConfirmDialog, boolean isLoading, UiEvent errorModalState, boolean shouldShowNetworkErrorModal, int mask) {
        Long diaryId = instance.diaryId;
        String userName = instance.userName;
        TextItem commentItem2 = ((mask & 4) != 0 ? instance.commentItem : commentItem);
        boolean completeSend = ((mask & 8) != 0 ? instance.completeSend : true);
        boolean showExitConfirmDialog2 = ((mask & 16) != 0 ? instance.showExitConfirmDialog : showExitConfirmDialog);
        boolean navBack = ((mask & 32) != 0 ? instance.navBack : true);
        boolean isLoading2 = ((mask & 64) != 0 ? instance.isLoading : isLoading);
        UiEvent errorModalState2 = ((mask & 128) != 0 ? instance.errorModalState : errorModalState);
        boolean shouldShowNetworkErrorModal2 = ((mask & 256) != 0 ? instance.shouldShowNetworkErrorModal : shouldShowNetworkErrorModal);
        // The check runs again because a clear 128 bit passes the caller's argument through.
        Intrinsics.checkNotNullParameter(errorModalState2, "errorModalState");
        // Going through the constructor recomputes canSend and canSubmit for the resulting
        // commentItem and isLoading.
        return new DiaryCommentUiState(diaryId, userName, commentItem2, completeSend, showExitConfirmDialog2, navBack, isLoading2, errorModalState2, shouldShowNetworkErrorModal2);
    }
}
