/*
 * Holds one immutable snapshot of the picture register and edit screen, and works out in the
 * primary constructor whether the form differs from the saved picture. The form values (category,
 * hospital name, date and images) are compared against pictureInfo, which is null for a new
 * record, to set hasChanges and canCompleteRegister. The selected attachment sets isImageType and
 * isPdfType. Each next state comes from copy$default, where a set mask bit keeps the old field and
 * a clear bit takes the argument. getEvent exposes errorModalState to the dialog layer.
 */
package app.picture;

import app.callbacks.ArgChecker;
import collections.ListUtils;
import app.ui.dialog.AppTextStyle;
import app.ui.dialog.EventSource;
import app.ui.dialog.UiEvent;
import app.editing.DateItem;
import app.editing.EnumItem;
import app.editing.TextItem;
import error.ErrorFactory;
import format.MessageFormatter;
import app.health.AttachmentType;
import app.health.PictureCategory;
import app.health.PictureImageInfo;
import app.health.PictureInfo;
import app.navigation.PictureCategorySheetState;
import progress.ProgressIndicator;
import app.support.AlarmLabelFormatter;
import app.webview.SortComparator;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

public final class ImageRegisterUiState implements EventSource {
    /**
     * userId, userName and pictureId are never replaced by copy$default, so they keep the values
     * given when the first state was built.
     */
    public final Long userId;

    public final String userName;

    public final Long pictureId;

    /**
     * Saved record that the form is compared against; when it is null the constructor decides
     * hasChanges from the form values alone.
     */
    public final PictureInfo pictureInfo;

    public final EnumItem category;

    public final TextItem hospitalName;

    public final DateItem date;

    public final ImageItem imageItem;

    /**
     * completeRegister, completeEdit and completeDelete can only turn true through copy$default: a
     * clear mask bit sets them to true, and there is no argument for passing false.
     */
    public final boolean completeRegister;

    public final boolean completeEdit;

    public final boolean completeDelete;

    public final boolean showDeleteConfirmDialog;

    public final boolean shouldShowFileNotFoundErrorModal;

    public final boolean showExitConfirmDialog;

    public final boolean showDatePickerDialog;

    public final PictureCategorySheetState pictureCategorySheetState;
    public final boolean onShowPdfErrorBottomSheet;

    public final boolean shouldShowCameraPermissionRequest;

    public final boolean showEditPhotoDialog;

    public final boolean showDeleteImageConfirmDialog;

    public final PictureImageInfo selectImageItem;
    /**
     * Follows the same rule as the complete flags: copy$default sets it to true when its bit is
     * clear.
     */
    public final boolean navBack;

    /**
     * While this is true, canCompleteRegister is forced to false even when the form has changes.
     */
    public final boolean isLoading;
    /**
     * Returned by getEvent; the convenience constructor starts it as AppTextStyle.DEFAULT.
     */
    public final UiEvent errorModalState;

    /**
     * True when the category, date, hospital name or visible images differ from pictureInfo; it is
     * computed once in the constructor.
     */
    public final boolean hasChanges;

    public final boolean canCompleteRegister;

    /**
     * isImageType and isPdfType are both false when selectImageItem is null, and they are never
     * both true because each tests a different constant.
     */
    public final boolean isImageType;

    public final boolean isPdfType;

    /**
     * The PictureCategory entry identical to category.value, or null when no entry matches.
     */
    public final PictureCategory pictureCategory;

    /**
     * Stores all 24 arguments and then derives hasChanges, canCompleteRegister, the two type flags
     * and pictureCategory; only the four form items are checked for null here.
     */
    public ImageRegisterUiState(Long userId, String userName, Long pictureId, PictureInfo pictureInfo, EnumItem enumItem, TextItem textItem, DateItem dateItem, ImageItem imageItem, boolean completeRegister, boolean completeEdit, boolean completeDelete, boolean showDeleteConfirmDialog, boolean shouldShowFileNotFoundErrorModal, boolean showExitConfirmDialog, boolean showDatePickerDialog, PictureCategorySheetState pictureCategorySheetState, boolean onShowPdfErrorBottomSheet, boolean shouldShowCameraPermissionRequest, boolean showEditPhotoDialog, boolean showDeleteImageConfirmDialog, PictureImageInfo pictureImageInfo, boolean navBack, boolean isLoading, UiEvent uiEvent) {
        Intrinsics.checkNotNullParameter(enumItem, "category");
        Intrinsics.checkNotNullParameter(textItem, "hospitalName");
        Intrinsics.checkNotNullParameter(dateItem, "date");
        Intrinsics.checkNotNullParameter(imageItem, "imageItem");
        this.userId = userId;
        this.userName = userName;
        this.pictureId = pictureId;
        this.pictureInfo = pictureInfo;
        this.category = enumItem;
        this.hospitalName = textItem;
        this.date = dateItem;
        this.imageItem = imageItem;
        this.completeRegister = completeRegister;
        this.completeEdit = completeEdit;
        this.completeDelete = completeDelete;
        this.showDeleteConfirmDialog = showDeleteConfirmDialog;
        this.shouldShowFileNotFoundErrorModal = shouldShowFileNotFoundErrorModal;
        this.showExitConfirmDialog = showExitConfirmDialog;
        this.showDatePickerDialog = showDatePickerDialog;
        this.pictureCategorySheetState = pictureCategorySheetState;
        this.onShowPdfErrorBottomSheet = onShowPdfErrorBottomSheet;
        this.shouldShowCameraPermissionRequest = shouldShowCameraPermissionRequest;
        this.showEditPhotoDialog = showEditPhotoDialog;
        this.showDeleteImageConfirmDialog = showDeleteImageConfirmDialog;
        this.selectImageItem = pictureImageInfo;
        this.navBack = navBack;
        this.isLoading = isLoading;
        this.errorModalState = uiEvent;
        PictureCategory category2 = pictureInfo != null ? pictureInfo.category : null;
        Object selectedCategory = enumItem.value;
        boolean changed;
        // The category is compared by identity, and the saved date-time is cut to its LocalDate
        // before null-aware equality. For a new record both saved values are null, so picking any
        // category or any date already counts as a change.
        if (category2 != selectedCategory || !Intrinsics.areEqual(pictureInfo != null ? pictureInfo.date.toLocalDate() : null, dateItem.date)) {
            changed = true;
        } else {
            String savedHospitalName = pictureInfo != null ? pictureInfo.hospitalName : null;
            String enteredHospitalName = textItem.text;
            // A missing hospital name counts as an empty one
            if (!(savedHospitalName == null ? "" : savedHospitalName).equals(enteredHospitalName != null ? enteredHospitalName : "")) {
                changed = true;
            } else if (pictureInfo == null) {
                // With nothing saved and the text fields matching, the form counts as changed only
                // if at least one image is visible; for example, a new record with one photo added
                // gives hasChanges true.
                changed = !imageItem.visibleItems().isEmpty();
            } else {
                // Saved images flagged deleted are dropped first, so the comparison uses only the
                // images the saved record still shows.
                Iterable savedItems = pictureInfo.imageItems;
                ArrayList remainingItems = new ArrayList<>();
                for (Object item : savedItems) {
                    if (!((PictureImageInfo) item).deleted) {
                        remainingItems.add(item);
                    }
                }
                // List.equals is order-sensitive: the visible items are sorted with
                // SortComparator(17), while the saved list keeps its stored order. The two lists
                // must line up item by item, so the same images in a different order count as a
                // change.
                changed = !remainingItems.equals(ListUtils.sortedWith(imageItem.visibleItems(), new SortComparator(17)));
            }
        }
        this.hasChanges = changed;
        // For example, hasChanges true with isLoading true gives canCompleteRegister false, so
        // completion stays blocked until loading ends.
        this.canCompleteRegister = !this.isLoading && changed;
        PictureImageInfo selected = this.selectImageItem;
        this.isImageType = selected != null && selected.imageType == AttachmentType.TYPE_IMAGE;
        this.isPdfType = selected != null && selected.imageType == AttachmentType.TYPE_PDF;
        // Linear search over every PictureCategory entry by identity; when category.value is null
        // or matches no entry, pictureCategory stays null.
        Iterator it = PictureCategory.getEntries().iterator();
        Object next = null;
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            Object entry = it.next();
            if (((PictureCategory) entry) == this.category.value) {
                next = entry;
                break;
            }
        }
        this.pictureCategory = (PictureCategory) next;
    }

    /**
     * Convenience constructor. Each set bit of i (4 pictureId, 8 pictureInfo, 16 category, 32
     * hospitalName, 64 date, 128 imageItem) replaces that argument with null or a newly built
     * default item. Every flag starts false, the sheet state starts as HideEvent.INSTANCE, no
     * image is selected and errorModalState is AppTextStyle.DEFAULT.
     */
    public ImageRegisterUiState(Long userId, String userName, Long pictureId, PictureInfo pictureInfo, EnumItem enumItem, TextItem textItem, DateItem dateItem, ImageItem imageItem, int i) {
        this(userId, userName, (i & 4) != 0 ? null : pictureId, (i & 8) != 0 ? null : pictureInfo, (i & 16) != 0 ? new EnumItem(null, null, 7) : enumItem, (i & 32) != 0 ? new TextItem(null, null, 7) : textItem, (i & 64) != 0 ? new DateItem(null, null, 7) : dateItem, (i & 128) != 0 ? new ImageItem(3, null) : imageItem, false, false, false, false, false, false, false, HideEvent.INSTANCE, false, false, false, false, null, false, false, AppTextStyle.DEFAULT);
    }

    /**
     * Builds the next state. For each field, a set bit in i keeps the current value and a clear
     * bit takes the argument; for example, an i with only 2048 clear changes only
     * showDeleteConfirmDialog. userId, userName and pictureId are always copied. completeRegister,
     * completeEdit, completeDelete and navBack have no argument and become true when their bit
     * (256, 512, 1024 or 2097152) is clear. The constructor then recomputes the derived fields.
     */
    public static ImageRegisterUiState copy$default(ImageRegisterUiState imageRegisterUiState, PictureInfo pictureInfo, EnumItem enumItem, TextItem textItem, DateItem dateItem, ImageItem imageItem, boolean showDeleteConfirmDialog, boolean shouldShowFileNotFoundErrorModal, boolean showExitConfirmDialog, boolean showDatePickerDialog, PictureCategorySheetState pictureCategorySheetState, boolean onShowPdfErrorBottomSheet, boolean shouldShowCameraPermissionRequest, boolean showEditPhotoDialog, boolean showDeleteImageConfirmDialog, PictureImageInfo pictureImageInfo, boolean isLoading, UiEvent uiEvent, int i) {
        Long userId = imageRegisterUiState.userId;
        String userName = imageRegisterUiState.userName;
        Long pictureId = imageRegisterUiState.pictureId;
        PictureInfo newPictureInfo = (i & 8) != 0 ? imageRegisterUiState.pictureInfo : pictureInfo;
        EnumItem newCategory = (i & 16) != 0 ? imageRegisterUiState.category : enumItem;
        TextItem newHospitalName = (i & 32) != 0 ? imageRegisterUiState.hospitalName : textItem;
        DateItem newDate = (i & 64) != 0 ? imageRegisterUiState.date : dateItem;
        ImageItem newImageItem = (i & 128) != 0 ? imageRegisterUiState.imageItem : imageItem;
        boolean newCompleteRegister = (i & 256) != 0 ? imageRegisterUiState.completeRegister : true;
        boolean newCompleteEdit = (i & 512) != 0 ? imageRegisterUiState.completeEdit : true;
        boolean newCompleteDelete = (i & 1024) != 0 ? imageRegisterUiState.completeDelete : true;
        boolean newShowDeleteConfirmDialog = (i & 2048) != 0 ? imageRegisterUiState.showDeleteConfirmDialog : showDeleteConfirmDialog;
        boolean newShouldShowFileNotFoundErrorModal = (i & 4096) != 0 ? imageRegisterUiState.shouldShowFileNotFoundErrorModal : shouldShowFileNotFoundErrorModal;
        boolean newShowExitConfirmDialog = (i & 8192) != 0 ? imageRegisterUiState.showExitConfirmDialog : showExitConfirmDialog;
        boolean newShowDatePickerDialog = (i & 16384) != 0 ? imageRegisterUiState.showDatePickerDialog : showDatePickerDialog;
        PictureCategorySheetState newPictureCategorySheetState = (i & 32768) != 0 ? imageRegisterUiState.pictureCategorySheetState : pictureCategorySheetState;
        boolean newOnShowPdfErrorBottomSheet = (65536 & i) != 0 ? imageRegisterUiState.onShowPdfErrorBottomSheet : onShowPdfErrorBottomSheet;
        boolean newShouldShowCameraPermissionRequest = (131072 & i) != 0 ? imageRegisterUiState.shouldShowCameraPermissionRequest : shouldShowCameraPermissionRequest;
        boolean newShowEditPhotoDialog = (262144 & i) != 0 ? imageRegisterUiState.showEditPhotoDialog : showEditPhotoDialog;
        boolean newShowDeleteImageConfirmDialog = (524288 & i) != 0 ? imageRegisterUiState.showDeleteImageConfirmDialog : showDeleteImageConfirmDialog;
        PictureImageInfo newSelectImageItem = (1048576 & i) != 0 ? imageRegisterUiState.selectImageItem : pictureImageInfo;
        boolean newNavBack = (i & 2097152) != 0 ? imageRegisterUiState.navBack : true;
        boolean newIsLoading = (4194304 & i) != 0 ? imageRegisterUiState.isLoading : isLoading;
        UiEvent newErrorModalState = (i & 8388608) != 0 ? imageRegisterUiState.errorModalState : uiEvent;
        imageRegisterUiState.getClass();
        // All six required references, including the sheet state and the error state, are checked
        // before the new state is built.
        Intrinsics.checkNotNullParameter(newCategory, "category");
        Intrinsics.checkNotNullParameter(newHospitalName, "hospitalName");
        Intrinsics.checkNotNullParameter(newDate, "date");
        Intrinsics.checkNotNullParameter(newImageItem, "imageItem");
        Intrinsics.checkNotNullParameter(newPictureCategorySheetState, "pictureCategorySheetState");
        Intrinsics.checkNotNullParameter(newErrorModalState, "errorModalState");
        return new ImageRegisterUiState(userId, userName, pictureId, newPictureInfo, newCategory, newHospitalName, newDate, newImageItem, newCompleteRegister, newCompleteEdit, newCompleteDelete, newShowDeleteConfirmDialog, newShouldShowFileNotFoundErrorModal, newShowExitConfirmDialog, newShowDatePickerDialog, newPictureCategorySheetState, newOnShowPdfErrorBottomSheet, newShouldShowCameraPermissionRequest, newShowEditPhotoDialog, newShowDeleteImageConfirmDialog, newSelectImageItem, newNavBack, newIsLoading, newErrorModalState);
    }

    /**
     * Formats the picked date, or the current date-time when no date has been picked, so a label
     * exists even before the user chooses a date.
     */
    public final String getDateText() {
        LocalDate selectedDate = this.date.date;
        if (selectedDate != null) {
            return AlarmLabelFormatter.format(selectedDate);
        }
        LocalDateTime now = LocalDateTime.now();
        Intrinsics.checkNotNullExpressionValue(now, "now(...)");
        return AlarmLabelFormatter.format(now);
    }

    /**
     * Compares the 24 constructor fields, using null-aware equality for references; the derived
     * fields are left out because equal inputs always produce equal derived values.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImageRegisterUiState)) {
            return false;
        }
        ImageRegisterUiState imageRegisterUiState = (ImageRegisterUiState) obj;
        return Intrinsics.areEqual(this.userId, imageRegisterUiState.userId) && Intrinsics.areEqual(this.userName, imageRegisterUiState.userName) && Intrinsics.areEqual(this.pictureId, imageRegisterUiState.pictureId) && Intrinsics.areEqual(this.pictureInfo, imageRegisterUiState.pictureInfo) && Intrinsics.areEqual(this.category, imageRegisterUiState.category) && Intrinsics.areEqual(this.hospitalName, imageRegisterUiState.hospitalName) && Intrinsics.areEqual(this.date, imageRegisterUiState.date) && Intrinsics.areEqual(this.imageItem, imageRegisterUiState.imageItem) && this.completeRegister == imageRegisterUiState.completeRegister && this.completeEdit == imageRegisterUiState.completeEdit && this.completeDelete == imageRegisterUiState.completeDelete && this.showDeleteConfirmDialog == imageRegisterUiState.showDeleteConfirmDialog && this.shouldShowFileNotFoundErrorModal == imageRegisterUiState.shouldShowFileNotFoundErrorModal && this.showExitConfirmDialog == imageRegisterUiState.showExitConfirmDialog && this.showDatePickerDialog == imageRegisterUiState.showDatePickerDialog && Intrinsics.areEqual(this.pictureCategorySheetState, imageRegisterUiState.pictureCategorySheetState) && this.onShowPdfErrorBottomSheet == imageRegisterUiState.onShowPdfErrorBottomSheet && this.shouldShowCameraPermissionRequest == imageRegisterUiState.shouldShowCameraPermissionRequest && this.showEditPhotoDialog == imageRegisterUiState.showEditPhotoDialog && this.showDeleteImageConfirmDialog == imageRegisterUiState.showDeleteImageConfirmDialog && Intrinsics.areEqual(this.selectImageItem, imageRegisterUiState.selectImageItem) && this.navBack == imageRegisterUiState.navBack && this.isLoading == imageRegisterUiState.isLoading && Intrinsics.areEqual(this.errorModalState, imageRegisterUiState.errorModalState);
    }

    @Override // app.ui.dialog.EventSource
    public final UiEvent getEvent() {
        return this.errorModalState;
    }

    /**
     * Hashes the same fields that equals compares, in the same order, folding each into a running
     * value with the factor 31. Nullable fields contribute 0 when null, which keeps the hash
     * consistent with equals.
     */
    public final int hashCode() {
        Long userId = this.userId;
        int hashCode = (userId == null ? 0 : userId.hashCode()) * 31;
        String userName = this.userName;
        int hashCode2 = (hashCode + (userName == null ? 0 : userName.hashCode())) * 31;
        Long pictureId = this.pictureId;
        int hashCode3 = (hashCode2 + (pictureId == null ? 0 : pictureId.hashCode())) * 31;
        PictureInfo pictureInfo = this.pictureInfo;
        int hashCode4 = (hashCode3 + (pictureInfo == null ? 0 : pictureInfo.hashCode())) * 31;
        int categoryHash = (this.category.hashCode() + hashCode4) * 31;
        int hospitalNameHash = ProgressIndicator.addHash(this.hospitalName, categoryHash, 31);
        int dateHash = (this.date.hashCode() + hospitalNameHash) * 31;
        int hashCode5 = this.imageItem.hashCode();
        int mixBoolean = ErrorFactory.mixBoolean(ErrorFactory.mixBoolean(ErrorFactory.mixBoolean(ErrorFactory.mixBoolean(ErrorFactory.mixBoolean(ErrorFactory.mixBoolean(ErrorFactory.mixBoolean((hashCode5 + dateHash) * 31, this.completeRegister, 31), this.completeEdit, 31), this.completeDelete, 31), this.showDeleteConfirmDialog, 31), this.shouldShowFileNotFoundErrorModal, 31), this.showExitConfirmDialog, 31), this.showDatePickerDialog, 31);
        int hashCode6 = this.pictureCategorySheetState.hashCode();
        int mixBoolean2 = ErrorFactory.mixBoolean(ErrorFactory.mixBoolean(ErrorFactory.mixBoolean(ErrorFactory.mixBoolean((hashCode6 + mixBoolean) * 31, this.onShowPdfErrorBottomSheet, 31), this.shouldShowCameraPermissionRequest, 31), this.showEditPhotoDialog, 31), this.showDeleteImageConfirmDialog, 31);
        PictureImageInfo pictureImageInfo = this.selectImageItem;
        return this.errorModalState.hashCode() + ErrorFactory.mixBoolean(ErrorFactory.mixBoolean((mixBoolean2 + (pictureImageInfo != null ? pictureImageInfo.hashCode() : 0)) * 31, this.navBack, 31), this.isLoading, 31);
    }

    /**
     * Lists the constructor fields by name in declaration order; the derived fields do not appear.
     */
    public final String toString() {
        StringBuilder sb = MessageFormatter.startBuilder("ImageRegisterUiState(userId=", this.userId, ", userName=", this.userName, ", pictureId=");
        sb.append(this.pictureId);
        sb.append(", pictureInfo=");
        sb.append(this.pictureInfo);
        sb.append(", category=");
        sb.append(this.category);
        sb.append(", hospitalName=");
        sb.append(this.hospitalName);
        sb.append(", date=");
        sb.append(this.date);
        sb.append(", imageItem=");
        sb.append(this.imageItem);
        sb.append(", completeRegister=");
        ArgChecker.appendFlagPair(sb, this.completeRegister, ", completeEdit=", this.completeEdit, ", completeDelete=");
        ArgChecker.appendFlagPair(sb, this.completeDelete, ", showDeleteConfirmDialog=", this.showDeleteConfirmDialog, ", shouldShowFileNotFoundErrorModal=");
        ArgChecker.appendFlagPair(sb, this.shouldShowFileNotFoundErrorModal, ", showExitConfirmDialog=", this.showExitConfirmDialog, ", showDatePickerDialog=");
        sb.append(this.showDatePickerDialog);
        sb.append(", pictureCategorySheetState=");
        sb.append(this.pictureCategorySheetState);
        sb.append(", onShowPdfErrorBottomSheet=");
        ArgChecker.appendFlagPair(sb, this.onShowPdfErrorBottomSheet, ", shouldShowCameraPermissionRequest=", this.shouldShowCameraPermissionRequest, ", showEditPhotoDialog=");
        ArgChecker.appendFlagPair(sb, this.showEditPhotoDialog, ", showDeleteImageConfirmDialog=", this.showDeleteImageConfirmDialog, ", selectImageItem=");
        sb.append(this.selectImageItem);
        sb.append(", navBack=");
        sb.append(this.navBack);
        sb.append(", isLoading=");
        sb.append(this.isLoading);
        sb.append(", errorModalState=");
        sb.append(this.errorModalState);
        sb.append(")");
        return sb.toString();
    }
}
