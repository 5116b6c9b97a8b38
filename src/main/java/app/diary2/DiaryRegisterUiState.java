/*
 * Carries one immutable snapshot of the diary register and edit screen: the user and diary
 * identifiers, the loaded diary, each edited text next to the value it started from, the attached
 * images, and the flags that open dialogs, sheets or navigation. Every state goes through the main
 * constructor, which derives hasChanges, isCompleteEnabled, isSelectedItemMedia and
 * hospitalNameText from the stored fields, so these stay consistent whichever path built the
 * object. The masked constructor fills defaults for a starting state, and the static copy builds
 * the next state by keeping or replacing each field according to mask bits. areFilesAvailable
 * checks that the files of newly attached items are still available.
 */
package app.diary2;

import android.content.Context;

import app.editing.TextItem;
import app.health.DiaryImageInfo;
import app.health.DiaryInfo;
import app.health.MediaType;
import app.picture2.HideState;
import androidx.compose.runtime.SheetState;
import app.ui.dialog.AppTextStyle;
import app.ui.dialog.EventSource;
import app.ui.dialog.UiEvent;
import app.webview.SortComparator;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

/**
 * Exposes errorModalState through the EventSource interface; equality and hashing cover the stored
 * fields but not the four derived ones.
 */
public final class DiaryRegisterUiState implements EventSource {
    /**
     * Also passed to each image's file check in areFilesAvailable; copy always keeps the old
     * value, as it does for userName, diaryId and savedImageOrder.
     */
    public final Long userId;
    public final String userName;
    public final Long diaryId;
    /**
     * Taken as given by both constructors and carried over unchanged by copy, which has no
     * parameter for it.
     */
    public final List savedImageOrder;
    /**
     * When null, the constructor treats any attached image as a change, and the complete button
     * stays disabled unless something changed.
     */
    public final DiaryInfo diaryInfo;
    /**
     * Must be non-null because the constructor calls isEmpty on it; while it is empty, a hospital
     * name edit does not count as a change.
     */
    public final List hospitalNameList;
    /**
     * Baseline for hospitalName; its text being non-null is one of the conditions that keeps the
     * complete button enabled when nothing was edited.
     */
    public final TextItem prevHospitalName;
    public final TextItem hospitalName;
    public final String mySosOutId;
    public final ImageItemList imageItem;
    /**
     * Baseline against which titleItem's text is compared; prevContentsItem plays the same part
     * for contentsItem.
     */
    public final TextItem prevTitleItem;
    public final TextItem titleItem;
    public final TextItem prevContentsItem;
    public final TextItem contentsItem;
    public final boolean completeRegister;
    public final boolean navigateConfirm;
    public final boolean completeEdit;
    public final boolean completeDelete;
    public final boolean showDeleteConfirmDialog;
    public final boolean shouldShowFileNotFoundErrorModal;
    public final boolean showExitConfirmDialog;
    /**
     * Bottom-sheet state for hospital selection; the masked constructor starts it at
     * HideState.HIDDEN, and the main constructor rejects null.
     */
    public final SheetState selectHospitalSheetState;
    public final boolean showFileTypeErrorBottomSheet;
    public final boolean showVideoDurationErrorBottomSheet;
    public final boolean showVideoFileSizeErrorBottomSheet;
    public final boolean shouldShowCameraPermissionRequest;
    public final boolean showRegisterPhotoDialog;
    public final boolean showDeleteImageConfirmDialog;
    /**
     * The item the user picked, or null when none is picked; its media type decides
     * isSelectedItemMedia.
     */
    public final DiaryImageInfo selectImageItem;
    public final boolean navBack;
    public final boolean isLoading;
    public final boolean shouldShowNetworkErrorModal;
    public final UiEvent errorModalState;
    /**
     * Derived in the constructor and never passed in, so copy cannot set it directly; it feeds
     * isCompleteEnabled.
     */
    public final boolean hasChanges;
    /**
     * Derived: false while loading, true when hasChanges, otherwise true only when diaryInfo is
     * present with status 0 and prevHospitalName has text.
     */
    public final boolean isCompleteEnabled;
    /**
     * Derived: true only when a selected item exists and is an image or a video.
     */
    public final boolean isSelectedItemMedia;
    /**
     * Derived: hospitalName's text, or an empty string when that text is null, so this field is
     * never null.
     */
    public final String hospitalNameText;

    /**
     * Builds a starting state. userId and userName are used as passed, and each set bit in mask
     * swaps one argument for a default: 4 nulls diaryId, 8 nulls savedImageOrder, 128, 2048 and
     * 8192 replace hospitalName, titleItem and contentsItem with blank TextItems, and 512 gives a
     * new ImageItemList. Every other field is fixed: no diaryInfo, an empty hospital list, blank
     * baselines, all flags false and the sheet hidden. For mask 12, both diaryId and
     * savedImageOrder end up null even if they were given.
     */
    public DiaryRegisterUiState(Long userId, String userName, Long diaryId, ArrayList savedImageOrder, TextItem hospitalName, ImageItemList imageItem, TextItem titleItem, TextItem contentsItem, int mask, int extraMask) {
        // With diaryInfo null and hospitalNameList empty, the main constructor marks this state
        // changed only when imageItem already holds items, or when title or contents text differ
        // from their blank baselines.
        this(userId, userName, (mask & 4) != 0 ? null : diaryId, (mask & 8) != 0 ? null : savedImageOrder, null, EmptyList.INSTANCE, new TextItem(null, null, 7), (mask & 128) != 0 ? new TextItem(null, null, 7) : hospitalName, null, (mask & 512) != 0 ? new ImageItemList(3, null) : imageItem, new TextItem(null, null, 7), (mask & 2048) != 0 ? new TextItem(null, null, 7) : titleItem, new TextItem(null, null, 7), (mask & 8192) != 0 ? new TextItem(null, null, 7) : contentsItem, false, false, false, false, false, false, false, HideState.HIDDEN, false, false, false, false, false, false, null, false, false, false, AppTextStyle.INSTANCE);
    }

    /**
     * A set bit keeps the value from state and a clear bit takes the argument. Bits 4 through 31
     * of mask cover diaryInfo through isLoading, and bits 0 and 1 of mask2 cover
     * shouldShowNetworkErrorModal and errorModalState. userId, userName, diaryId and
     * savedImageOrder are always carried over. For example, a mask with only bit 128 clear returns
     * a state equal to the old one except for hospitalName, with hasChanges and the other derived
     * fields recomputed.
     */
    public static DiaryRegisterUiState copy(DiaryRegisterUiState state, DiaryInfo diaryInfo, List hospitalNameList, TextItem prevHospitalName, TextItem hospitalName, String mySosOutId, ImageItemList imageItem, TextItem prevTitleItem, TextItem titleItem, TextItem prevContentsItem, TextItem contentsItem, boolean navigateConfirm, boolean showDeleteConfirmDialog, boolean shouldShowFileNotFoundErrorModal, boolean showExitConfirmDialog, SheetState selectHospitalSheetState, boolean showFileTypeErrorBottomSheet, boolean showVideoDurationErrorBottomSheet, boolean showVideoFileSizeErrorBottomSheet, boolean shouldShowCameraPermissionRequest, boolean showRegisterPhotoDialog, boolean showDeleteImageConfirmDialog, DiaryImageInfo selectImageItem, boolean isLoading, boolean shouldShowNetworkErrorModal, UiEvent errorModalState, int mask, int mask2) {
        Long newUserId = state.userId;
        String newUserName = state.userName;
        Long newDiaryId = state.diaryId;
        List newSavedImageOrder = state.savedImageOrder;
        DiaryInfo newDiaryInfo = (mask & 16) != 0 ? state.diaryInfo : diaryInfo;
        List newHospitalNameList = (mask & 32) != 0 ? state.hospitalNameList : hospitalNameList;
        TextItem newPrevHospitalName = (mask & 64) != 0 ? state.prevHospitalName : prevHospitalName;
        TextItem newHospitalName = (mask & 128) != 0 ? state.hospitalName : hospitalName;
        String newMySosOutId = (mask & 256) != 0 ? state.mySosOutId : mySosOutId;
        ImageItemList newImageItem = (mask & 512) != 0 ? state.imageItem : imageItem;
        TextItem newPrevTitleItem = (mask & 1024) != 0 ? state.prevTitleItem : prevTitleItem;
        TextItem newTitleItem = (mask & 2048) != 0 ? state.titleItem : titleItem;
        TextItem newPrevContentsItem = (mask & 4096) != 0 ? state.prevContentsItem : prevContentsItem;
        TextItem newContentsItem = (mask & 8192) != 0 ? state.contentsItem : contentsItem;
        // completeRegister has no parameter, so clearing bit 16384 sets it to true; copy can raise
        // this flag but never lower it. completeEdit, completeDelete and navBack follow the same
        // rule with bits 65536, 131072 and 1073741824.
        boolean newCompleteRegister = (mask & 16384) != 0 ? state.completeRegister : true;
        boolean newNavigateConfirm = (mask & 32768) != 0 ? state.navigateConfirm : navigateConfirm;
        boolean newCompleteEdit = (mask & 65536) != 0 ? state.completeEdit : true;
        boolean newCompleteDelete = (mask & 131072) != 0 ? state.completeDelete : true;
        boolean newShowDeleteConfirmDialog = (mask & 524288) != 0 ? state.showDeleteConfirmDialog : showDeleteConfirmDialog;
        boolean newShouldShowFileNotFoundErrorModal = (mask & 1048576) != 0 ? state.shouldShowFileNotFoundErrorModal : shouldShowFileNotFoundErrorModal;
        boolean newShowExitConfirmDialog = (mask & 2097152) != 0 ? state.showExitConfirmDialog : showExitConfirmDialog;
        SheetState newSelectHospitalSheetState = (mask & 4194304) != 0 ? state.selectHospitalSheetState : selectHospitalSheetState;
        boolean newShowFileTypeErrorBottomSheet = (mask & 8388608) != 0 ? state.showFileTypeErrorBottomSheet : showFileTypeErrorBottomSheet;
        boolean newShowVideoDurationErrorBottomSheet = (mask & 16777216) != 0 ? state.showVideoDurationErrorBottomSheet : showVideoDurationErrorBottomSheet;
        boolean newShowVideoFileSizeErrorBottomSheet = (mask & 33554432) != 0 ? state.showVideoFileSizeErrorBottomSheet : showVideoFileSizeErrorBottomSheet;
        boolean newShouldShowCameraPermissionRequest = (mask & 67108864) != 0 ? state.shouldShowCameraPermissionRequest : shouldShowCameraPermissionRequest;
        boolean newShowRegisterPhotoDialog = (mask & 134217728) != 0 ? state.showRegisterPhotoDialog : showRegisterPhotoDialog;
        boolean newShowDeleteImageConfirmDialog = (mask & 268435456) != 0 ? state.showDeleteImageConfirmDialog : showDeleteImageConfirmDialog;
        DiaryImageInfo newSelectImageItem = (mask & 536870912) != 0 ? state.selectImageItem : selectImageItem;
        boolean newNavBack = (mask & 1073741824) != 0 ? state.navBack : true;
        // Integer.MIN_VALUE is bit 31, the last bit of mask, which is why the last two fields are
        // selected by mask2.
        boolean newIsLoading = (mask & Integer.MIN_VALUE) != 0 ? state.isLoading : isLoading;
        boolean newShouldShowNetworkErrorModal = (mask2 & 1) != 0 ? state.shouldShowNetworkErrorModal : shouldShowNetworkErrorModal;
        UiEvent newErrorModalState = (mask2 & 2) != 0 ? state.errorModalState : errorModalState;
        state.getClass();
        // Routing through the main constructor recomputes the derived fields and reruns its null
        // checks, so a copy that replaces hospitalName with null throws.
        return new DiaryRegisterUiState(newUserId, newUserName, newDiaryId, newSavedImageOrder, newDiaryInfo, newHospitalNameList, newPrevHospitalName, newHospitalName, newMySosOutId, newImageItem, newPrevTitleItem, newTitleItem, newPrevContentsItem, newContentsItem, newCompleteRegister, newNavigateConfirm, newCompleteEdit, newCompleteDelete, newShowDeleteConfirmDialog, newShouldShowFileNotFoundErrorModal, newShowExitConfirmDialog, newSelectHospitalSheetState, newShowFileTypeErrorBottomSheet, newShowVideoDurationErrorBottomSheet, newShowVideoFileSizeErrorBottomSheet, newShouldShowCameraPermissionRequest, newShowRegisterPhotoDialog, newShowDeleteImageConfirmDialog, newSelectImageItem, newNavBack, newIsLoading, newShouldShowNetworkErrorModal, newErrorModalState);
    }

    /**
     * Checks only items that are not deleted, not uploaded and not saved, calling isFileAvailable
     * with userId on each. It returns false at the first failure, and true when all pass or none
     * qualify. For items [saved A, new B with a missing file], A is filtered out and B makes the
     * result false.
     */
    public final boolean areFilesAvailable(Context context) {
        // Throws before any item is examined when context is null.
        Intrinsics.checkNotNullParameter(context, "context");
        Iterable iterable = this.imageItem.items;
        ArrayList arrayList = new ArrayList();
        for (Object next : iterable) {
            DiaryImageInfo diaryImageInfo = (DiaryImageInfo) next;
            if (!diaryImageInfo.isDeleted && !diaryImageInfo.isUploaded && !diaryImageInfo.isSaved) {
                arrayList.add(next);
            }
        }
        // With no qualifying items there is nothing to verify, so the answer is true without any
        // isFileAvailable call.
        if (arrayList.isEmpty()) {
            return true;
        }
        // Stops at the first unavailable file, so later items are not checked.
        for (Object next : arrayList) {
            if (!((DiaryImageInfo) next).isFileAvailable(context, this.userId)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Stores every field, then derives the four computed ones. hospitalName, imageItem, titleItem,
     * contentsItem and selectHospitalSheetState are checked for null up front. hospitalNameList,
     * the three baseline items and errorModalState get no check but must also be non-null, because
     * the code below or hashCode reads them directly.
     */
    public DiaryRegisterUiState(Long userId, String userName, Long diaryId, List savedImageOrder, DiaryInfo diaryInfo, List hospitalNameList, TextItem prevHospitalName, TextItem hospitalName, String mySosOutId, ImageItemList imageItem, TextItem prevTitleItem, TextItem titleItem, TextItem prevContentsItem, TextItem contentsItem, boolean completeRegister, boolean navigateConfirm, boolean completeEdit, boolean completeDelete, boolean showDeleteConfirmDialog, boolean shouldShowFileNotFoundErrorModal, boolean showExitConfirmDialog, SheetState selectHospitalSheetState, boolean showFileTypeErrorBottomSheet, boolean showVideoDurationErrorBottomSheet, boolean showVideoFileSizeErrorBottomSheet, boolean shouldShowCameraPermissionRequest, boolean showRegisterPhotoDialog, boolean showDeleteImageConfirmDialog, DiaryImageInfo selectImageItem, boolean navBack, boolean isLoading, boolean shouldShowNetworkErrorModal, UiEvent errorModalState) {
        boolean changed;
        boolean completeEnabled;
        boolean selectedItemMedia;
        // A failing check throws before any field is assigned.
        Intrinsics.checkNotNullParameter(hospitalName, "hospitalName");
        Intrinsics.checkNotNullParameter(imageItem, "imageItem");
        Intrinsics.checkNotNullParameter(titleItem, "titleItem");
        Intrinsics.checkNotNullParameter(contentsItem, "contentsItem");
        Intrinsics.checkNotNullParameter(selectHospitalSheetState, "selectHospitalSheetState");
        this.userId = userId;
        this.userName = userName;
        this.diaryId = diaryId;
        this.savedImageOrder = savedImageOrder;
        this.diaryInfo = diaryInfo;
        this.hospitalNameList = hospitalNameList;
        this.prevHospitalName = prevHospitalName;
        this.hospitalName = hospitalName;
        this.mySosOutId = mySosOutId;
        this.imageItem = imageItem;
        this.prevTitleItem = prevTitleItem;
        this.titleItem = titleItem;
        this.prevContentsItem = prevContentsItem;
        this.contentsItem = contentsItem;
        this.completeRegister = completeRegister;
        this.navigateConfirm = navigateConfirm;
        this.completeEdit = completeEdit;
        this.completeDelete = completeDelete;
        this.showDeleteConfirmDialog = showDeleteConfirmDialog;
        this.shouldShowFileNotFoundErrorModal = shouldShowFileNotFoundErrorModal;
        this.showExitConfirmDialog = showExitConfirmDialog;
        this.selectHospitalSheetState = selectHospitalSheetState;
        this.showFileTypeErrorBottomSheet = showFileTypeErrorBottomSheet;
        this.showVideoDurationErrorBottomSheet = showVideoDurationErrorBottomSheet;
        this.showVideoFileSizeErrorBottomSheet = showVideoFileSizeErrorBottomSheet;
        this.shouldShowCameraPermissionRequest = shouldShowCameraPermissionRequest;
        this.showRegisterPhotoDialog = showRegisterPhotoDialog;
        this.showDeleteImageConfirmDialog = showDeleteImageConfirmDialog;
        this.selectImageItem = selectImageItem;
        this.navBack = navBack;
        this.isLoading = isLoading;
        this.shouldShowNetworkErrorModal = shouldShowNetworkErrorModal;
        this.errorModalState = errorModalState;
        // Unsaved edits: a different hospital, different images, title or contents
        if (!hospitalNameList.isEmpty() && !Intrinsics.areEqual(prevHospitalName.text, hospitalName.text)) {
            changed = true;
        } else {
            boolean imagesChanged;
            // Without diaryInfo there is nothing to compare against, so any attached item counts
            // as a change: one item gives true, an empty list gives false.
            if (diaryInfo == null) {
                imagesChanged = !imageItem.getItems().isEmpty();
            } else {
                // With diaryInfo, the diary's images minus those marked deleted, in their stored
                // order, must equal the current items sorted by SortComparator(11). This is list
                // equality, so both order and each DiaryImageInfo's equals matter. Stored [A, B]
                // against sorted current [A, B] is unchanged, while removing B gives [A] and
                // counts as a change.
                ArrayList arrayList = new ArrayList();
                for (Object next : diaryInfo.images) {
                    if (!((DiaryImageInfo) next).isDeleted) {
                        arrayList.add(next);
                    }
                }
                imagesChanged = !arrayList.equals(CollectionsKt.sortedWith(imageItem.getItems(), new SortComparator(11)));
            }
            // Title and contents are compared by their text only, so other TextItem state does not
            // mark the screen as changed; the checks stop at the first difference found.
            changed = imagesChanged || !Intrinsics.areEqual(this.prevTitleItem.text, this.titleItem.text) || !Intrinsics.areEqual(this.prevContentsItem.text, this.contentsItem.text);
        }
        this.hasChanges = changed;
        // Loading overrides everything: a pending operation disables completion even when there
        // are changes.
        if (this.isLoading) {
            completeEnabled = false;
        } else if (changed) {
            completeEnabled = true;
        } else {
            // With no changes, completion stays enabled only when the baseline hospital has text
            // and diaryInfo exists with status 0. The same state with status 1, or with no
            // diaryInfo, gives false.
            completeEnabled = this.prevHospitalName.text != null && this.diaryInfo != null && this.diaryInfo.status == 0;
        }
        this.isCompleteEnabled = completeEnabled;
        DiaryImageInfo selected = this.selectImageItem;
        if (selected != null) {
            MediaType mediaType = selected.mediaType;
            // Any other media type gives false, and so does having no selection.
            selectedItemMedia = mediaType == MediaType.TYPE_IMAGE || mediaType == MediaType.TYPE_VIDEO;
        } else {
            selectedItemMedia = false;
        }
        this.isSelectedItemMedia = selectedItemMedia;
        String text = this.hospitalName.text;
        this.hospitalNameText = text == null ? "" : text;
    }

    /**
     * Compares every stored field with areEqual or ==; the four derived fields are computed from
     * these, so they are left out.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DiaryRegisterUiState)) {
            return false;
        }
        DiaryRegisterUiState other = (DiaryRegisterUiState) obj;
        return Intrinsics.areEqual(this.userId, other.userId) && Intrinsics.areEqual(this.userName, other.userName) && Intrinsics.areEqual(this.diaryId, other.diaryId) && Intrinsics.areEqual(this.savedImageOrder, other.savedImageOrder) && Intrinsics.areEqual(this.diaryInfo, other.diaryInfo) && Intrinsics.areEqual(this.hospitalNameList, other.hospitalNameList) && Intrinsics.areEqual(this.prevHospitalName, other.prevHospitalName) && Intrinsics.areEqual(this.hospitalName, other.hospitalName) && Intrinsics.areEqual(this.mySosOutId, other.mySosOutId) && Intrinsics.areEqual(this.imageItem, other.imageItem) && Intrinsics.areEqual(this.prevTitleItem, other.prevTitleItem) && Intrinsics.areEqual(this.titleItem, other.titleItem) && Intrinsics.areEqual(this.prevContentsItem, other.prevContentsItem) && Intrinsics.areEqual(this.contentsItem, other.contentsItem) && this.completeRegister == other.completeRegister && this.navigateConfirm == other.navigateConfirm && this.completeEdit == other.completeEdit && this.completeDelete == other.completeDelete && this.showDeleteConfirmDialog == other.showDeleteConfirmDialog && this.shouldShowFileNotFoundErrorModal == other.shouldShowFileNotFoundErrorModal && this.showExitConfirmDialog == other.showExitConfirmDialog && Intrinsics.areEqual(this.selectHospitalSheetState, other.selectHospitalSheetState) && this.showFileTypeErrorBottomSheet == other.showFileTypeErrorBottomSheet && this.showVideoDurationErrorBottomSheet == other.showVideoDurationErrorBottomSheet && this.showVideoFileSizeErrorBottomSheet == other.showVideoFileSizeErrorBottomSheet && this.shouldShowCameraPermissionRequest == other.shouldShowCameraPermissionRequest && this.showRegisterPhotoDialog == other.showRegisterPhotoDialog && this.showDeleteImageConfirmDialog == other.showDeleteImageConfirmDialog && Intrinsics.areEqual(this.selectImageItem, other.selectImageItem) && this.navBack == other.navBack && this.isLoading == other.isLoading && this.shouldShowNetworkErrorModal == other.shouldShowNetworkErrorModal && Intrinsics.areEqual(this.errorModalState, other.errorModalState);
    }

    /**
     * Returns the stored event unchanged for EventSource callers.
     */
    @Override // app.ui.dialog.EventSource
    public final UiEvent getErrorModalState() {
        return this.errorModalState;
    }

    /**
     * Folds fields in declaration order as result = (result + h) * 31, with a null nullable field
     * adding 0, so states that are equal under equals hash alike.
     */
    @Override
    public final int hashCode() {
        Long userId = this.userId;
        int result = (userId == null ? 0 : userId.hashCode()) * 31;
        String userName = this.userName;
        result = (result + (userName == null ? 0 : userName.hashCode())) * 31;
        Long diaryId = this.diaryId;
        result = (result + (diaryId == null ? 0 : diaryId.hashCode())) * 31;
        List savedImageOrder = this.savedImageOrder;
        result = (result + (savedImageOrder == null ? 0 : savedImageOrder.hashCode())) * 31;
        DiaryInfo diaryInfo = this.diaryInfo;
        result = (result + (diaryInfo == null ? 0 : diaryInfo.hashCode())) * 31;
        // hospitalNameList, the baseline items, the sheet state and errorModalState are hashed
        // without a null check, so a null in any of them throws here.
        result = (this.hospitalNameList.hashCode() + result) * 31;
        result = (this.prevHospitalName.hashCode() + result) * 31;
        result = (this.hospitalName.hashCode() + result) * 31;
        String mySosOutId = this.mySosOutId;
        result = (result + (mySosOutId == null ? 0 : mySosOutId.hashCode())) * 31;
        result = (this.imageItem.hashCode() + result) * 31;
        result = (this.prevTitleItem.hashCode() + result) * 31;
        result = (this.titleItem.hashCode() + result) * 31;
        result = (this.prevContentsItem.hashCode() + result) * 31;
        result = (this.contentsItem.hashCode() + result) * 31;
        result = (result + Boolean.hashCode(this.completeRegister)) * 31;
        result = (result + Boolean.hashCode(this.navigateConfirm)) * 31;
        result = (result + Boolean.hashCode(this.completeEdit)) * 31;
        result = (result + Boolean.hashCode(this.completeDelete)) * 31;
        // showSaveConfirmDialog is always false
        result = (result + Boolean.hashCode(false)) * 31;
        result = (result + Boolean.hashCode(this.showDeleteConfirmDialog)) * 31;
        result = (result + Boolean.hashCode(this.shouldShowFileNotFoundErrorModal)) * 31;
        result = (result + Boolean.hashCode(this.showExitConfirmDialog)) * 31;
        result = (this.selectHospitalSheetState.hashCode() + result) * 31;
        result = (result + Boolean.hashCode(this.showFileTypeErrorBottomSheet)) * 31;
        result = (result + Boolean.hashCode(this.showVideoDurationErrorBottomSheet)) * 31;
        result = (result + Boolean.hashCode(this.showVideoFileSizeErrorBottomSheet)) * 31;
        result = (result + Boolean.hashCode(this.shouldShowCameraPermissionRequest)) * 31;
        result = (result + Boolean.hashCode(this.showRegisterPhotoDialog)) * 31;
        result = (result + Boolean.hashCode(this.showDeleteImageConfirmDialog)) * 31;
        DiaryImageInfo selectImageItem = this.selectImageItem;
        result = (result + (selectImageItem != null ? selectImageItem.hashCode() : 0)) * 31;
        result = (result + Boolean.hashCode(this.navBack)) * 31;
        result = (result + Boolean.hashCode(this.isLoading)) * 31;
        result = (result + Boolean.hashCode(this.shouldShowNetworkErrorModal)) * 31;
        // The last field is added without the trailing multiply, which closes the fold.
        return this.errorModalState.hashCode() + result;
    }

    /**
     * Lists the stored fields in declaration order, with a fixed showSaveConfirmDialog=false entry
     * that matches the constant hashed above; the derived fields are not printed.
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("DiaryRegisterUiState(userId=");
        sb.append(this.userId);
        sb.append(", userName=");
        sb.append(this.userName);
        sb.append(", diaryId=");
        sb.append(this.diaryId);
        sb.append(", savedImageOrder=");
        sb.append(this.savedImageOrder);
        sb.append(", diaryInfo=");
        sb.append(this.diaryInfo);
        sb.append(", hospitalNameList=");
        sb.append(this.hospitalNameList);
        sb.append(", prevHospitalName=");
        sb.append(this.prevHospitalName);
        sb.append(", hospitalName=");
        sb.append(this.hospitalName);
        sb.append(", mySosOutId=");
        sb.append(this.mySosOutId);
        sb.append(", imageItem=");
        sb.append(this.imageItem);
        sb.append(", prevTitleItem=");
        sb.append(this.prevTitleItem);
        sb.append(", titleItem=");
        sb.append(this.titleItem);
        sb.append(", prevContentsItem=");
        sb.append(this.prevContentsItem);
        sb.append(", contentsItem=");
        sb.append(this.contentsItem);
        sb.append(", completeRegister=");
        sb.append(this.completeRegister);
        sb.append(", navigateConfirm=");
        sb.append(this.navigateConfirm);
        sb.append(", completeEdit=");
        sb.append(this.completeEdit);
        sb.append(", completeDelete=");
        sb.append(this.completeDelete);
        sb.append(", showSaveConfirmDialog=false, showDeleteConfirmDialog=");
        sb.append(this.showDeleteConfirmDialog);
        sb.append(", shouldShowFileNotFoundErrorModal=");
        sb.append(this.shouldShowFileNotFoundErrorModal);
        sb.append(", showExitConfirmDialog=");
        sb.append(this.showExitConfirmDialog);
        sb.append(", selectHospitalSheetState=");
        sb.append(this.selectHospitalSheetState);
        sb.append(", showFileTypeErrorBottomSheet=");
        sb.append(this.showFileTypeErrorBottomSheet);
        sb.append(", showVideoDurationErrorBottomSheet=");
        sb.append(this.showVideoDurationErrorBottomSheet);
        sb.append(", showVideoFileSizeErrorBottomSheet=");
        sb.append(this.showVideoFileSizeErrorBottomSheet);
        sb.append(", shouldShowCameraPermissionRequest=");
        sb.append(this.shouldShowCameraPermissionRequest);
        sb.append(", showRegisterPhotoDialog=");
        sb.append(this.showRegisterPhotoDialog);
        sb.append(", showDeleteImageConfirmDialog=");
        sb.append(this.showDeleteImageConfirmDialog);
        sb.append(", selectImageItem=");
        sb.append(this.selectImageItem);
        sb.append(", navBack=");
        sb.append(this.navBack);
        sb.append(", isLoading=");
        sb.append(this.isLoading);
        sb.append(", shouldShowNetworkErrorModal=");
        sb.append(this.shouldShowNetworkErrorModal);
        sb.append(", errorModalState=");
        sb.append(this.errorModalState);
        sb.append(")");
        return sb.toString();
    }
}
