/*
 * Holds one immutable snapshot of the picture viewer screen: the person and picture being viewed,
 * the download bottom sheet and its selection, the PDF viewer selection, the hospital list, the
 * loading flag and the network error modal with its pending event. Snapshots are never changed in
 * place; copy builds the next one, taking each field either from the old snapshot or from its
 * arguments as a bit mask says. The four identity fields set at construction carry over unchanged
 * through every copy. getEvent exposes errorModalState through EventSource, and getDownloadStrings
 * turns the selected attachment type into string resource ids.
 */
package app.picture2;

import java.util.List;

import app.ui.dialog.EventSource;
import app.ui.dialog.UiEvent;

import app.health.AttachmentType;
import app.health.PictureInfo;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import net.elrivex.mysos.R;

public final class ViewerUiState implements EventSource {
    public final String familyType;
    public final Long userId;
    public final String userName;
    public final Long pictureId;
    /**
     * Starts as null, as the viewer model's initial state passes it, and changes only through
     * copy.
     */
    public final PictureInfo pictureInfo;
    public final boolean showDownloadBottomSheet;
    /**
     * Picks the strings in getDownloadStrings, where null selects the PDF strings.
     */
    public final AttachmentType selectedDownloadImageType;
    public final Long selectedDownloadItemId;
    public final String selectedDownloadFileSize;
    public final String selectedPdfPath;
    /**
     * copy has no argument for this field, so a copy either keeps it (bit 0x400 set) or clears it
     * to null.
     */
    public final Long selectedPdfViewerPictureItemId;
    public final boolean showPdfViewerApplication;
    /**
     * Never null, because both the constructor and copy reject null.
     */
    public final List outServiceHospitalList;
    public final boolean isLoading;
    public final boolean shouldShowNetworkErrorModal;
    /**
     * Never null for the same reason; getEvent returns it.
     */
    public final UiEvent errorModalState;

    /**
     * Stores the arguments as given; only the hospital list and the error event are checked for
     * null, and every other reference field may be null.
     */
    public ViewerUiState(final String familyType, final Long userId, final String userName, final Long pictureId, final PictureInfo pictureInfo, final boolean showDownloadBottomSheet, final AttachmentType selectedDownloadImageType, final Long selectedDownloadItemId, final String selectedDownloadFileSize, final String selectedPdfPath, final Long selectedPdfViewerPictureItemId, final boolean showPdfViewerApplication, final List outServiceHospitalList, final boolean isLoading, final boolean shouldShowNetworkErrorModal, final UiEvent errorModalState) {
        super();
        Intrinsics.checkNotNullParameter(outServiceHospitalList, "outServiceHospitalList");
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
        this.outServiceHospitalList = outServiceHospitalList;
        this.isLoading = isLoading;
        this.shouldShowNetworkErrorModal = shouldShowNetworkErrorModal;
        this.errorModalState = errorModalState;
    }

    // Each field whose bit is set in mask is taken from state; familyType, userId, userName and pictureId always are.
    public static ViewerUiState copy(final ViewerUiState state, final PictureInfo pictureInfo, final boolean showDownloadBottomSheet, final AttachmentType selectedDownloadImageType, final Long selectedDownloadItemId, final String selectedDownloadFileSize, final String selectedPdfPath, final boolean showPdfViewerApplication, final List outServiceHospitalList, final boolean isLoading, final boolean shouldShowNetworkErrorModal, final UiEvent errorModalState, final int mask) {
        // Mask bits 0x1 to 0x8 are never read; these four fields always come from state. Example:
        // mask 0xFBFF keeps every field except selectedPdfViewerPictureItemId, which becomes null,
        // while mask 0 takes every other field from the arguments and also clears that id.
        String newFamilyType = state.familyType;
        Long newUserId = state.userId;
        String newUserName = state.userName;
        Long newPictureId = state.pictureId;
        // Bit 0x10 is the lowest bit read, and each following field uses the next power of two, up
        // to 0x8000 for errorModalState.
        PictureInfo newPictureInfo = (mask & 0x10) != 0 ? state.pictureInfo : pictureInfo;
        boolean newShowDownloadBottomSheet = (mask & 0x20) != 0 ? state.showDownloadBottomSheet : showDownloadBottomSheet;
        AttachmentType newImageType = (mask & 0x40) != 0 ? state.selectedDownloadImageType : selectedDownloadImageType;
        Long newItemId = (mask & 0x80) != 0 ? state.selectedDownloadItemId : selectedDownloadItemId;
        String newFileSize = (mask & 0x100) != 0 ? state.selectedDownloadFileSize : selectedDownloadFileSize;
        String newPdfPath = (mask & 0x200) != 0 ? state.selectedPdfPath : selectedPdfPath;
        // A clear bit gives null here, not an argument value.
        Long newPdfViewerItemId = (mask & 0x400) != 0 ? state.selectedPdfViewerPictureItemId : null;
        boolean newShowPdfViewer = (mask & 0x800) != 0 ? state.showPdfViewerApplication : showPdfViewerApplication;
        List newHospitalList;
        if ((mask & 0x1000) != 0) {
            newHospitalList = state.outServiceHospitalList;
        } else {
            newHospitalList = outServiceHospitalList;
        }
        boolean newIsLoading = (mask & 0x2000) != 0 ? state.isLoading : isLoading;
        boolean newShowNetworkError = (mask & 0x4000) != 0 ? state.shouldShowNetworkErrorModal : shouldShowNetworkErrorModal;
        UiEvent newErrorModalState;
        if ((mask & 0x8000) != 0) {
            newErrorModalState = state.errorModalState;
        } else {
            newErrorModalState = errorModalState;
        }
        // These checks run after selection, so a null argument fails only when its bit is clear;
        // the constructor would reject it in any case.
        Intrinsics.checkNotNullParameter(newHospitalList, "outServiceHospitalList");
        Intrinsics.checkNotNullParameter(newErrorModalState, "errorModalState");
        return new ViewerUiState(newFamilyType, newUserId, newUserName, newPictureId, newPictureInfo, newShowDownloadBottomSheet, newImageType, newItemId, newFileSize, newPdfPath, newPdfViewerItemId, newShowPdfViewer, newHospitalList, newIsLoading, newShowNetworkError, newErrorModalState);
    }

    /**
     * Returns a pair of string resource ids, label first and message second. TYPE_IMAGE maps to
     * the lb_img_download and com_msg_download pair, while any other type and a null selection
     * fall back to the PDF pair.
     */
    public final Pair<Integer, Integer> getDownloadStrings() {
        AttachmentType type = this.selectedDownloadImageType;
        // The null check is needed because a switch on a null enum throws NullPointerException.
        if (type != null) {
            switch (type) {
                case TYPE_IMAGE:
                    return new Pair<>(R.string.lb_img_download, R.string.com_msg_download);
                default:
                    break;
            }
        }
        return new Pair<>(R.string.lb_pdf_download, R.string.com_msg_pdfdownload);
    }

    /**
     * Compares all sixteen fields. Intrinsics.areEqual treats two nulls as equal, and the enum is
     * compared by reference because each constant is a single instance.
     */
    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ViewerUiState)) {
            return false;
        }
        ViewerUiState state = (ViewerUiState) other;
        if (!Intrinsics.areEqual(familyType, state.familyType)) {
            return false;
        }
        if (!Intrinsics.areEqual(userId, state.userId)) {
            return false;
        }
        if (!Intrinsics.areEqual(userName, state.userName)) {
            return false;
        }
        if (!Intrinsics.areEqual(pictureId, state.pictureId)) {
            return false;
        }
        if (!Intrinsics.areEqual(pictureInfo, state.pictureInfo)) {
            return false;
        }
        if (showDownloadBottomSheet != state.showDownloadBottomSheet) {
            return false;
        }
        if (selectedDownloadImageType != state.selectedDownloadImageType) {
            return false;
        }
        if (!Intrinsics.areEqual(selectedDownloadItemId, state.selectedDownloadItemId)) {
            return false;
        }
        if (!Intrinsics.areEqual(selectedDownloadFileSize, state.selectedDownloadFileSize)) {
            return false;
        }
        if (!Intrinsics.areEqual(selectedPdfPath, state.selectedPdfPath)) {
            return false;
        }
        if (!Intrinsics.areEqual(selectedPdfViewerPictureItemId, state.selectedPdfViewerPictureItemId)) {
            return false;
        }
        if (showPdfViewerApplication != state.showPdfViewerApplication) {
            return false;
        }
        if (!Intrinsics.areEqual(outServiceHospitalList, state.outServiceHospitalList)) {
            return false;
        }
        if (isLoading != state.isLoading) {
            return false;
        }
        if (shouldShowNetworkErrorModal != state.shouldShowNetworkErrorModal) {
            return false;
        }
        if (!Intrinsics.areEqual(errorModalState, state.errorModalState)) {
            return false;
        }
        return true;
    }

    /**
     * Returns the pending error event for this snapshot, which starts as NoEvent in the viewer
     * model's initial state.
     */
    @Override
    public final UiEvent getEvent() {
        return errorModalState;
    }

    /**
     * Combines the same sixteen fields as equals, in declaration order with the usual
     * multiply-by-31 step, where a null contributes 0. The list and the event are hashed without a
     * null check because neither can be null.
     */
    @Override
    public final int hashCode() {
        int result = familyType == null ? 0 : familyType.hashCode();
        result = result * 31 + (userId == null ? 0 : userId.hashCode());
        result = result * 31 + (userName == null ? 0 : userName.hashCode());
        result = result * 31 + (pictureId == null ? 0 : pictureId.hashCode());
        result = result * 31 + (pictureInfo == null ? 0 : pictureInfo.hashCode());
        result = result * 31 + Boolean.hashCode(showDownloadBottomSheet);
        result = result * 31 + (selectedDownloadImageType == null ? 0 : selectedDownloadImageType.hashCode());
        result = result * 31 + (selectedDownloadItemId == null ? 0 : selectedDownloadItemId.hashCode());
        result = result * 31 + (selectedDownloadFileSize == null ? 0 : selectedDownloadFileSize.hashCode());
        result = result * 31 + (selectedPdfPath == null ? 0 : selectedPdfPath.hashCode());
        result = result * 31 + (selectedPdfViewerPictureItemId == null ? 0 : selectedPdfViewerPictureItemId.hashCode());
        result = result * 31 + Boolean.hashCode(showPdfViewerApplication);
        result = result * 31 + outServiceHospitalList.hashCode();
        result = result * 31 + Boolean.hashCode(isLoading);
        result = result * 31 + Boolean.hashCode(shouldShowNetworkErrorModal);
        return result * 31 + errorModalState.hashCode();
    }

    /**
     * Prints every field in declaration order under the name UiState, the same prefix that
     * PictureListUiState.toString uses, so the two types can be told apart only by their field
     * names.
     */
    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("UiState(familyType=");
        builder.append(familyType);
        builder.append(", userId=");
        builder.append(userId);
        builder.append(", userName=");
        builder.append(userName);
        builder.append(", pictureId=");
        builder.append(pictureId);
        builder.append(", pictureInfo=");
        builder.append(pictureInfo);
        builder.append(", showDownloadBottomSheet=");
        builder.append(showDownloadBottomSheet);
        builder.append(", selectedDownloadImageType=");
        builder.append(selectedDownloadImageType);
        builder.append(", selectedDownloadItemId=");
        builder.append(selectedDownloadItemId);
        builder.append(", selectedDownloadFileSize=");
        builder.append(selectedDownloadFileSize).append(", selectedPdfPath=").append(selectedPdfPath)
                .append(", selectedPdfViewerPictureItemId=");
        return builder.append(selectedPdfViewerPictureItemId).append(", showPdfViewerApplication=")
                .append(showPdfViewerApplication).append(", outServiceHospitalList=").append(outServiceHospitalList)
                .append(", isLoading=").append(isLoading).append(", shouldShowNetworkErrorModal=")
                .append(shouldShowNetworkErrorModal).append(", errorModalState=").append(errorModalState).append(")")
                .toString();
    }
}
