/*
 * Holds one immutable snapshot of the picture download screen: the user and picture ids, the
 * loaded picture, the attachment chosen for download, the PDF viewer selection, and the loading
 * and error flags. The identity fields come from the screen's saved arguments and never change.
 * copy$default produces each next state from a bit mask in which a set bit keeps the old field.
 * isNotParentFamily is derived once from familyType, and getDownloadStrings picks the sheet's text
 * resources from the selected attachment type.
 */
package app.picture;

import app.callbacks.ArgChecker;
import app.ui.dialog.EventSource;
import app.ui.dialog.UiEvent;
import error.ErrorFactory;
import app.health.AttachmentType;
import app.health.PictureInfo;
import progress.ProgressIndicator;

import net.elrivex.mysos.R;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class PictureDownloadUiState implements EventSource {
    public final String familyType;

    public final Long userId;

    public final String userName;

    public final Long pictureId;

    public final PictureInfo pictureInfo;

    /**
     * Set to true, together with the selected type, item id and file size, when
     * PictureIdUpdateCoroutine records a picked item.
     */
    public final boolean showDownloadBottomSheet;

    /**
     * Decides which pair getDownloadStrings returns; it is null until an item is picked.
     */
    public final AttachmentType selectedDownloadImageType;

    public final Long selectedDownloadItemId;

    public final String selectedDownloadFileSize;

    public final String selectedPdfPath;

    /**
     * copy$default has no argument for this field: a clear 1024 bit resets it to null, and a set
     * bit keeps it.
     */
    public final Long selectedPdfViewerPictureItemId;

    public final boolean showPdfViewerApplication;

    public final boolean isLoading;
    /**
     * Cleared by PictureDownloadViewModel.dismissErrorModal, which leaves every other field
     * unchanged.
     */
    public final boolean shouldShowNetworkErrorModal;
    public final UiEvent errorModalState;

    /**
     * True for any familyType other than exactly "PARENT", including null, because equals is
     * called on the literal.
     */
    public final boolean isNotParentFamily;

    /**
     * Stores the fifteen arguments and derives isNotParentFamily; only errorModalState is checked
     * for null.
     */
    public PictureDownloadUiState(String familyType, Long userId, String userName, Long pictureId, PictureInfo pictureInfo, boolean showDownloadBottomSheet, AttachmentType selectedDownloadImageType, Long selectedDownloadItemId, String selectedDownloadFileSize, String selectedPdfPath, Long selectedPdfViewerPictureItemId, boolean showPdfViewerApplication, boolean isLoading, boolean shouldShowNetworkErrorModal, UiEvent errorModalState) {
        Intrinsics.checkNotNullParameter(errorModalState, "errorModalState");
        this.familyType = familyType;
        this.userId = userId;
        this.userName = userName;
        this.pictureId = pictureId;
        this.pictureInfo = pictureInfo;
        this.showDownloadBottomSheet = showDownloadBottomSheet;
        this.selectedDownloadImageType = selectedDownloadImageType;
        this.selectedDownloadItemId = selectedDownloadItemId;
        this.selectedDownloadFileSize = selectedDownloadFileSize;
        this.selectedPdfPath = selectedPdfPath;
        this.selectedPdfViewerPictureItemId = selectedPdfViewerPictureItemId;
        this.showPdfViewerApplication = showPdfViewerApplication;
        this.isLoading = isLoading;
        this.shouldShowNetworkErrorModal = shouldShowNetworkErrorModal;
        this.errorModalState = errorModalState;
        this.isNotParentFamily = !"PARENT".equals(familyType);
    }

    /**
     * Next-state builder. For each field from pictureInfo (16) to errorModalState (16384), a set
     * bit in i keeps the current value and a clear bit takes the argument. familyType, userId,
     * userName and pictureId are always copied. For example, 24575 leaves only the 8192 bit clear,
     * so only shouldShowNetworkErrorModal is replaced. isNotParentFamily is recomputed from the
     * unchanged familyType.
     */
    public static PictureDownloadUiState copy$default(PictureDownloadUiState pictureDownloadUiState, PictureInfo pictureInfo, boolean showDownloadBottomSheet, AttachmentType selectedDownloadImageType, Long selectedDownloadItemId, String selectedDownloadFileSize, String selectedPdfPath, boolean showPdfViewerApplication, boolean isLoading, boolean shouldShowNetworkErrorModal, UiEvent errorModalState, int i) {
        String familyType = pictureDownloadUiState.familyType;
        Long userId = pictureDownloadUiState.userId;
        String userName = pictureDownloadUiState.userName;
        Long pictureId = pictureDownloadUiState.pictureId;
        PictureInfo newPictureInfo = (i & 16) != 0 ? pictureDownloadUiState.pictureInfo : pictureInfo;
        boolean newShowDownloadBottomSheet = (i & 32) != 0 ? pictureDownloadUiState.showDownloadBottomSheet : showDownloadBottomSheet;
        AttachmentType newSelectedDownloadImageType = (i & 64) != 0 ? pictureDownloadUiState.selectedDownloadImageType : selectedDownloadImageType;
        Long newSelectedDownloadItemId = (i & 128) != 0 ? pictureDownloadUiState.selectedDownloadItemId : selectedDownloadItemId;
        String newSelectedDownloadFileSize = (i & 256) != 0 ? pictureDownloadUiState.selectedDownloadFileSize : selectedDownloadFileSize;
        String newSelectedPdfPath = (i & 512) != 0 ? pictureDownloadUiState.selectedPdfPath : selectedPdfPath;
        Long newSelectedPdfViewerPictureItemId = (i & 1024) != 0 ? pictureDownloadUiState.selectedPdfViewerPictureItemId : null;
        boolean newShowPdfViewerApplication = (i & 2048) != 0 ? pictureDownloadUiState.showPdfViewerApplication : showPdfViewerApplication;
        boolean newIsLoading = (i & 4096) != 0 ? pictureDownloadUiState.isLoading : isLoading;
        boolean newShouldShowNetworkErrorModal = (i & 8192) != 0 ? pictureDownloadUiState.shouldShowNetworkErrorModal : shouldShowNetworkErrorModal;
        UiEvent newErrorModalState = (i & 16384) != 0 ? pictureDownloadUiState.errorModalState : errorModalState;
        pictureDownloadUiState.getClass();
        Intrinsics.checkNotNullParameter(newErrorModalState, "errorModalState");
        return new PictureDownloadUiState(familyType, userId, userName, pictureId, newPictureInfo, newShowDownloadBottomSheet, newSelectedDownloadImageType, newSelectedDownloadItemId, newSelectedDownloadFileSize, newSelectedPdfPath, newSelectedPdfViewerPictureItemId, newShowPdfViewerApplication, newIsLoading, newShouldShowNetworkErrorModal, newErrorModalState);
    }

    /**
     * Returns a pair of string resource ids for the download sheet. A null type maps to -1. The
     * type whose switch-map entry is 1 gets lb_img_download with com_msg_download, and every other
     * value, null included, gets the PDF pair.
     */
    public final Pair getDownloadStrings() {
        AttachmentType attachmentType = this.selectedDownloadImageType;
        return (attachmentType == null ? -1 : WhenMappings.$SwitchMap$health$AttachmentType[attachmentType.ordinal()]) == 1 ? new Pair(Integer.valueOf(R.string.lb_img_download), Integer.valueOf(R.string.com_msg_download)) : new Pair(Integer.valueOf(R.string.lb_pdf_download), Integer.valueOf(R.string.com_msg_pdfdownload));
    }

    /**
     * Compares all fifteen constructor fields: the attachment type by identity and the rest with
     * null-aware equality. isNotParentFamily is left out because it follows from familyType.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PictureDownloadUiState)) {
            return false;
        }
        PictureDownloadUiState pictureDownloadUiState = (PictureDownloadUiState) obj;
        return Intrinsics.areEqual(this.familyType, pictureDownloadUiState.familyType) && Intrinsics.areEqual(this.userId, pictureDownloadUiState.userId) && Intrinsics.areEqual(this.userName, pictureDownloadUiState.userName) && Intrinsics.areEqual(this.pictureId, pictureDownloadUiState.pictureId) && Intrinsics.areEqual(this.pictureInfo, pictureDownloadUiState.pictureInfo) && this.showDownloadBottomSheet == pictureDownloadUiState.showDownloadBottomSheet && this.selectedDownloadImageType == pictureDownloadUiState.selectedDownloadImageType && Intrinsics.areEqual(this.selectedDownloadItemId, pictureDownloadUiState.selectedDownloadItemId) && Intrinsics.areEqual(this.selectedDownloadFileSize, pictureDownloadUiState.selectedDownloadFileSize) && Intrinsics.areEqual(this.selectedPdfPath, pictureDownloadUiState.selectedPdfPath) && Intrinsics.areEqual(this.selectedPdfViewerPictureItemId, pictureDownloadUiState.selectedPdfViewerPictureItemId) && this.showPdfViewerApplication == pictureDownloadUiState.showPdfViewerApplication && this.isLoading == pictureDownloadUiState.isLoading && this.shouldShowNetworkErrorModal == pictureDownloadUiState.shouldShowNetworkErrorModal && Intrinsics.areEqual(this.errorModalState, pictureDownloadUiState.errorModalState);
    }

    @Override // app.ui.dialog.EventSource
    public final UiEvent getEvent() {
        return this.errorModalState;
    }

    /**
     * Hashes the same fifteen fields in the same order with the factor 31, with null contributing
     * 0, so the hash matches equals.
     */
    public final int hashCode() {
        String familyType = this.familyType;
        int hashCode = (familyType == null ? 0 : familyType.hashCode()) * 31;
        Long userId = this.userId;
        int hashCode2 = (hashCode + (userId == null ? 0 : userId.hashCode())) * 31;
        String userName = this.userName;
        int hashCode3 = (hashCode2 + (userName == null ? 0 : userName.hashCode())) * 31;
        Long pictureId = this.pictureId;
        int hashCode4 = (hashCode3 + (pictureId == null ? 0 : pictureId.hashCode())) * 31;
        PictureInfo pictureInfo = this.pictureInfo;
        int mixBoolean = ErrorFactory.mixBoolean((hashCode4 + (pictureInfo == null ? 0 : pictureInfo.hashCode())) * 31, this.showDownloadBottomSheet, 31);
        AttachmentType attachmentType = this.selectedDownloadImageType;
        int hashCode5 = (mixBoolean + (attachmentType == null ? 0 : attachmentType.hashCode())) * 31;
        Long selectedDownloadItemId = this.selectedDownloadItemId;
        int hashCode6 = (hashCode5 + (selectedDownloadItemId == null ? 0 : selectedDownloadItemId.hashCode())) * 31;
        String selectedDownloadFileSize = this.selectedDownloadFileSize;
        int hashCode7 = (hashCode6 + (selectedDownloadFileSize == null ? 0 : selectedDownloadFileSize.hashCode())) * 31;
        String selectedPdfPath = this.selectedPdfPath;
        int hashCode8 = (hashCode7 + (selectedPdfPath == null ? 0 : selectedPdfPath.hashCode())) * 31;
        Long selectedPdfViewerPictureItemId = this.selectedPdfViewerPictureItemId;
        return this.errorModalState.hashCode() + ErrorFactory.mixBoolean(ErrorFactory.mixBoolean(ErrorFactory.mixBoolean((hashCode8 + (selectedPdfViewerPictureItemId != null ? selectedPdfViewerPictureItemId.hashCode() : 0)) * 31, this.showPdfViewerApplication, 31), this.isLoading, 31), this.shouldShowNetworkErrorModal, 31);
    }

    /**
     * Writes the fields in declaration order under the prefix "UiState(" rather than the class
     * name, and leaves out isNotParentFamily.
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder("UiState(familyType=");
        sb.append(this.familyType);
        sb.append(", userId=");
        sb.append(this.userId);
        sb.append(", userName=");
        sb.append(this.userName);
        sb.append(", pictureId=");
        sb.append(this.pictureId);
        sb.append(", pictureInfo=");
        sb.append(this.pictureInfo);
        sb.append(", showDownloadBottomSheet=");
        sb.append(this.showDownloadBottomSheet);
        sb.append(", selectedDownloadImageType=");
        sb.append(this.selectedDownloadImageType);
        sb.append(", selectedDownloadItemId=");
        sb.append(this.selectedDownloadItemId);
        sb.append(", selectedDownloadFileSize=");
        ProgressIndicator.appendPair(sb, this.selectedDownloadFileSize, ", selectedPdfPath=", this.selectedPdfPath, ", selectedPdfViewerPictureItemId=");
        sb.append(this.selectedPdfViewerPictureItemId);
        sb.append(", showPdfViewerApplication=");
        sb.append(this.showPdfViewerApplication);
        sb.append(", isLoading=");
        ArgChecker.appendFlagPair(sb, this.isLoading, ", shouldShowNetworkErrorModal=", this.shouldShowNetworkErrorModal, ", errorModalState=");
        return ArgChecker.appendLast(sb, this.errorModalState, ")");
    }
}
