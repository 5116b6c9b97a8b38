/*
 * Holds one immutable snapshot of the picture screen's state. It carries the stored picture and
 * the edited category, hospital, date and images, plus flags for each dialog, sheet and completion
 * step. The constructor derives hasChangesToSave, isSaveEnabled, isImageType, isPdfType,
 * selectedCategory and hospitalNameText from the other fields, so every snapshot made through copy
 * recomputes them. State changes by building a new snapshot with copy, whose bit mask says which
 * fields keep their current values. equals, hashCode and toString cover the 27 constructor fields
 * and leave the derived ones out, and getEvent exposes errorModalState as the EventSource event.
 */
package app.picture2;

import app.common.DataClassSupport;
import app.editing.DateItem;
import app.editing.EnumItem;
import app.editing.TextItem;
import app.errors.ErrorFactory;
import app.format.MessageFormatter;
import app.health.AttachmentType;
import app.health.PictureCategory;
import app.health.PictureImageInfo;
import app.health.PictureInfo;
import app.medicine.SortComparator;
import app.navigation.PictureCategorySheetState;
import app.picture.HideEvent;
import app.progress.ProgressIndicator;
import app.support.AlarmLabelFormatter;
import app.ui.dialog.AppTextStyle;
import app.ui.dialog.EventSource;
import app.ui.dialog.UiEvent;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class ShareImageRegisterUiState implements EventSource {
    public final Long userId;
    public final String userName;
    public final Long pictureId;
    public final PictureInfo pictureInfo;
    public final EnumItem category;
    public final List hospitalNameList;
    public final TextItem hospitalName;
    public final DateItem date;
    public final ImageItem imageItem;
    public final boolean completeRegister;
    public final boolean completeEdit;
    public final boolean completeDelete;
    public final boolean showSaveConfirmDialog;
    public final boolean showDeleteConfirmDialog;
    public final boolean shouldShowFileNotFoundErrorModal;
    public final boolean showExitConfirmDialog;
    public final boolean showDatePickerDialog;
    public final PictureCategorySheetState selectPictureCategorySheetState;
    public final b3.a_2 selectHospitalSheetState;
    public final boolean onShowPdfErrorBottomSheet;
    public final boolean shouldShowCameraPermissionRequest;
    public final boolean showEditPhotoDialog;
    public final boolean showDeleteImageConfirmDialog;
    public final PictureImageInfo selectImageItem;
    public final boolean navBack;
    public final boolean isLoading;
    public final UiEvent errorModalState;
    /**
     * True when category, date, hospital name or the visible images differ from pictureInfo;
     * computed once in the constructor and not compared by equals, since it follows from the
     * compared fields.
     */
    public final boolean hasChangesToSave;
    /**
     * False while isLoading is true, even when changes are pending.
     */
    public final boolean isSaveEnabled;
    /**
     * Both this and isPdfType are false when selectImageItem is null, and at most one of them can
     * be true because imageType holds a single value.
     */
    public final boolean isImageType;
    public final boolean isPdfType;
    public final PictureCategory selectedCategory;
    /**
     * Never null: a null hospitalName.text becomes an empty string.
     */
    public final String hospitalNameText;

    /**
     * Takes the 27 fields in declaration order; hospitalNameList is not null-checked here but its
     * size is read below, so it must not be null.
     */
    public ShareImageRegisterUiState(Long l, String str, Long l2, PictureInfo pictureInfo, EnumItem category, List hospitalNameList, TextItem hospitalName, DateItem date, ImageItem imageItem, boolean z, boolean z2, boolean z3, boolean z4, boolean z5, boolean z6, boolean z7, boolean z8, PictureCategorySheetState pictureCategorySheetState, b3.a_2 selectHospitalSheetState, boolean z9, boolean z10, boolean z11, boolean z12, PictureImageInfo selectImageItem, boolean z13, boolean z14, UiEvent errorModalState) {
        Intrinsics.checkNotNullParameter(category, "category");
        Intrinsics.checkNotNullParameter(hospitalName, "hospitalName");
        Intrinsics.checkNotNullParameter(date, "date");
        Intrinsics.checkNotNullParameter(imageItem, "imageItem");
        this.userId = l;
        this.userName = str;
        this.pictureId = l2;
        this.pictureInfo = pictureInfo;
        this.category = category;
        this.hospitalNameList = hospitalNameList;
        this.hospitalName = hospitalName;
        this.date = date;
        this.imageItem = imageItem;
        this.completeRegister = z;
        this.completeEdit = z2;
        this.completeDelete = z3;
        this.showSaveConfirmDialog = z4;
        this.showDeleteConfirmDialog = z5;
        this.shouldShowFileNotFoundErrorModal = z6;
        this.showExitConfirmDialog = z7;
        this.showDatePickerDialog = z8;
        this.selectPictureCategorySheetState = pictureCategorySheetState;
        this.selectHospitalSheetState = selectHospitalSheetState;
        this.onShowPdfErrorBottomSheet = z9;
        this.shouldShowCameraPermissionRequest = z10;
        this.showEditPhotoDialog = z11;
        this.showDeleteImageConfirmDialog = z12;
        this.selectImageItem = selectImageItem;
        this.navBack = z13;
        this.isLoading = z14;
        this.errorModalState = errorModalState;
        // Compare the edited values with the stored picture to detect unsaved changes.
        PictureCategory storedCategory = pictureInfo != null ? pictureInfo.category : null;
        boolean changed;
        // A different category (compared by identity) or a different calendar date of the stored
        // picture marks a change at once. With no pictureInfo both stored sides are null, so a new
        // picture passes this check only while category.value and date.date are both null.
        if (storedCategory == category.value && Intrinsics.areEqual(pictureInfo != null ? pictureInfo.date.toLocalDate() : null, date.date)) {
            boolean hospitalChanged = false;
            // The hospital name is compared only when the list does not hold exactly one entry;
            // with one entry a differing text is ignored. Null texts count as empty strings, so a
            // stored null matches an edited empty text, while a stored A against an edited null is
            // a change.
            if (hospitalNameList.size() != 1) {
                String string = pictureInfo != null ? pictureInfo.hospitalName : null;
                String string2 = hospitalName.text;
                hospitalChanged = !(string == null ? "" : string).equals(string2 == null ? "" : string2);
            }
            if (hospitalChanged) {
                changed = true;
            } else if (pictureInfo == null) {
                changed = !imageItem.getVisibleItems().isEmpty();
            } else {
                // Stored items flagged isDeleted are dropped and the rest keep their stored order.
                ArrayList list = new ArrayList();
                for (Object item : pictureInfo.imageItems) {
                    if (!((PictureImageInfo) item).isDeleted) {
                        list.add(item);
                    }
                }
                // List equality depends on order, so the visible items are sorted with
                // SortComparator(4) first; a different count, element or position after sorting
                // counts as a change.
                changed = !list.equals(CollectionsKt.sortedWith(imageItem.getVisibleItems(), new SortComparator(4)));
            }
        } else {
            changed = true;
        }
        this.hasChangesToSave = changed;
        this.isSaveEnabled = !z14 && changed;
        this.isImageType = selectImageItem != null && selectImageItem.imageType == AttachmentType.TYPE_IMAGE;
        this.isPdfType = selectImageItem != null && selectImageItem.imageType == AttachmentType.TYPE_PDF;
        PictureCategory value2 = null;
        // Linear search by identity: it yields category.value itself when that is one of the
        // entries, and null when it is not or when category.value is null.
        Iterator it = PictureCategory.getEntries().iterator();
        while (it.hasNext()) {
            PictureCategory entry = (PictureCategory) it.next();
            if (entry == category.value) {
                value2 = entry;
                break;
            }
        }
        this.selectedCategory = value2;
        String string3 = hospitalName.text;
        this.hospitalNameText = string3 == null ? "" : string3;
    }

    /** Returns a copy; each set bit of {@code i} keeps the current value of the matching field. */
    public static ShareImageRegisterUiState copy(ShareImageRegisterUiState shareImageRegisterUiState, PictureInfo pictureInfo, EnumItem enumItem, List list, TextItem textItem, DateItem dateItem, ImageItem imageItem, boolean z, boolean z2, boolean z3, boolean z4, boolean z5, PictureCategorySheetState pictureCategorySheetState, b3.a_2 sheetState, boolean z6, boolean z7, boolean z8, boolean z9, PictureImageInfo pictureImageInfo, boolean z10, UiEvent uiEvent, int i) {
        // userId, userName and pictureId are always taken from the source, so bits 1, 2 and 4 of i
        // have no effect.
        Long l = shareImageRegisterUiState.userId;
        String str = shareImageRegisterUiState.userName;
        Long l2 = shareImageRegisterUiState.pictureId;
        PictureInfo pictureInfo2 = (i & 8) != 0 ? shareImageRegisterUiState.pictureInfo : pictureInfo;
        EnumItem category = (i & 16) != 0 ? shareImageRegisterUiState.category : enumItem;
        List hospitalNameList = (i & 32) != 0 ? shareImageRegisterUiState.hospitalNameList : list;
        TextItem hospitalName = (i & 64) != 0 ? shareImageRegisterUiState.hospitalName : textItem;
        DateItem date = (i & 128) != 0 ? shareImageRegisterUiState.date : dateItem;
        ImageItem imageItem2 = (i & 256) != 0 ? shareImageRegisterUiState.imageItem : imageItem;
        // completeRegister, completeEdit, completeDelete and navBack have no parameter: clearing
        // bit 512, 1024, 2048 or 16777216 sets that flag to true, never false.
        boolean z11 = (i & 512) != 0 ? shareImageRegisterUiState.completeRegister : true;
        boolean z12 = (i & 1024) != 0 ? shareImageRegisterUiState.completeEdit : true;
        boolean z13 = (i & 2048) != 0 ? shareImageRegisterUiState.completeDelete : true;
        // From here each cleared bit takes the matching argument. Example: 133693439 is the full
        // mask 134217727 minus 524288, so only onShowPdfErrorBottomSheet takes z6 and every other
        // argument is ignored.
        boolean z14 = (i & 4096) != 0 ? shareImageRegisterUiState.showSaveConfirmDialog : z;
        boolean z15 = (i & 8192) != 0 ? shareImageRegisterUiState.showDeleteConfirmDialog : z2;
        boolean z16 = (i & 16384) != 0 ? shareImageRegisterUiState.shouldShowFileNotFoundErrorModal : z3;
        boolean z17 = (32768 & i) != 0 ? shareImageRegisterUiState.showExitConfirmDialog : z4;
        boolean z18 = (65536 & i) != 0 ? shareImageRegisterUiState.showDatePickerDialog : z5;
        PictureCategorySheetState selectPictureCategorySheetState = (131072 & i) != 0 ? shareImageRegisterUiState.selectPictureCategorySheetState : pictureCategorySheetState;
        b3.a_2 selectHospitalSheetState = (262144 & i) != 0 ? shareImageRegisterUiState.selectHospitalSheetState : sheetState;
        boolean z19 = (524288 & i) != 0 ? shareImageRegisterUiState.onShowPdfErrorBottomSheet : z6;
        boolean z20 = (1048576 & i) != 0 ? shareImageRegisterUiState.shouldShowCameraPermissionRequest : z7;
        boolean z21 = (2097152 & i) != 0 ? shareImageRegisterUiState.showEditPhotoDialog : z8;
        boolean z22 = (4194304 & i) != 0 ? shareImageRegisterUiState.showDeleteImageConfirmDialog : z9;
        PictureImageInfo pictureImageInfo2 = (8388608 & i) != 0 ? shareImageRegisterUiState.selectImageItem : pictureImageInfo;
        boolean z23 = (16777216 & i) != 0 ? shareImageRegisterUiState.navBack : true;
        boolean z24 = (33554432 & i) != 0 ? shareImageRegisterUiState.isLoading : z10;
        UiEvent errorModalState = (i & 67108864) != 0 ? shareImageRegisterUiState.errorModalState : uiEvent;
        shareImageRegisterUiState.getClass();
        // These checks run on the resolved values, so clearing the bit of a non-null field while
        // passing null throws here instead of building a state.
        Intrinsics.checkNotNullParameter(category, "category");
        Intrinsics.checkNotNullParameter(hospitalNameList, "hospitalNameList");
        Intrinsics.checkNotNullParameter(hospitalName, "hospitalName");
        Intrinsics.checkNotNullParameter(date, "date");
        Intrinsics.checkNotNullParameter(imageItem2, "imageItem");
        Intrinsics.checkNotNullParameter(selectPictureCategorySheetState, "selectPictureCategorySheetState");
        Intrinsics.checkNotNullParameter(selectHospitalSheetState, "selectHospitalSheetState");
        Intrinsics.checkNotNullParameter(errorModalState, "errorModalState");
        // Going through the constructor recomputes every derived field from the new values.
        return new ShareImageRegisterUiState(l, str, l2, pictureInfo2, category, hospitalNameList, hospitalName, date, imageItem2, z11, z12, z13, z14, z15, z16, z17, z18, selectPictureCategorySheetState, selectHospitalSheetState, z19, z20, z21, z22, pictureImageInfo2, z23, z24, errorModalState);
    }

    /**
     * Falls back to LocalDateTime.now() when date.date is null, so the text follows the clock
     * until a date is chosen.
     */
    public final String getFormattedDate() {
        LocalDate localDate = this.date.date;
        if (localDate != null) {
            return AlarmLabelFormatter.format(localDate);
        }
        LocalDateTime now = LocalDateTime.now();
        Intrinsics.checkNotNullExpressionValue(now, "now(...)");
        return AlarmLabelFormatter.format(now);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShareImageRegisterUiState)) {
            return false;
        }
        ShareImageRegisterUiState other = (ShareImageRegisterUiState) obj;
        if (!Intrinsics.areEqual(userId, other.userId)) {
            return false;
        }
        if (!Intrinsics.areEqual(userName, other.userName)) {
            return false;
        }
        if (!Intrinsics.areEqual(pictureId, other.pictureId)) {
            return false;
        }
        if (!Intrinsics.areEqual(pictureInfo, other.pictureInfo)) {
            return false;
        }
        if (!Intrinsics.areEqual(category, other.category)) {
            return false;
        }
        if (!Intrinsics.areEqual(hospitalNameList, other.hospitalNameList)) {
            return false;
        }
        if (!Intrinsics.areEqual(hospitalName, other.hospitalName)) {
            return false;
        }
        if (!Intrinsics.areEqual(date, other.date)) {
            return false;
        }
        if (!Intrinsics.areEqual(imageItem, other.imageItem)) {
            return false;
        }
        if (completeRegister != other.completeRegister) {
            return false;
        }
        if (completeEdit != other.completeEdit) {
            return false;
        }
        if (completeDelete != other.completeDelete) {
            return false;
        }
        if (showSaveConfirmDialog != other.showSaveConfirmDialog) {
            return false;
        }
        if (showDeleteConfirmDialog != other.showDeleteConfirmDialog) {
            return false;
        }
        if (shouldShowFileNotFoundErrorModal != other.shouldShowFileNotFoundErrorModal) {
            return false;
        }
        if (showExitConfirmDialog != other.showExitConfirmDialog) {
            return false;
        }
        if (showDatePickerDialog != other.showDatePickerDialog) {
            return false;
        }
        if (!Intrinsics.areEqual(selectPictureCategorySheetState, other.selectPictureCategorySheetState)) {
            return false;
        }
        if (!Intrinsics.areEqual(selectHospitalSheetState, other.selectHospitalSheetState)) {
            return false;
        }
        if (onShowPdfErrorBottomSheet != other.onShowPdfErrorBottomSheet) {
            return false;
        }
        if (shouldShowCameraPermissionRequest != other.shouldShowCameraPermissionRequest) {
            return false;
        }
        if (showEditPhotoDialog != other.showEditPhotoDialog) {
            return false;
        }
        if (showDeleteImageConfirmDialog != other.showDeleteImageConfirmDialog) {
            return false;
        }
        if (!Intrinsics.areEqual(selectImageItem, other.selectImageItem)) {
            return false;
        }
        if (navBack != other.navBack) {
            return false;
        }
        if (isLoading != other.isLoading) {
            return false;
        }
        return Intrinsics.areEqual(errorModalState, other.errorModalState);
    }

    @Override
    public final UiEvent getEvent() {
        return this.errorModalState;
    }

    @Override
    public final int hashCode() {
        Long l = this.userId;
        int hash = (l == null ? 0 : l.hashCode()) * 31;
        String str = this.userName;
        hash = (hash + (str == null ? 0 : str.hashCode())) * 31;
        Long l2 = this.pictureId;
        hash = (hash + (l2 == null ? 0 : l2.hashCode())) * 31;
        PictureInfo pictureInfo = this.pictureInfo;
        hash = (hash + (pictureInfo == null ? 0 : pictureInfo.hashCode())) * 31;
        hash = DataClassSupport.hashList((this.category.hashCode() + hash) * 31, 31, this.hospitalNameList);
        hash = ProgressIndicator.hashObject(this.hospitalName, hash, 31);
        hash = (this.date.hashCode() + hash) * 31;
        hash = ErrorFactory.hashBoolean(ErrorFactory.hashBoolean(ErrorFactory.hashBoolean(ErrorFactory.hashBoolean(ErrorFactory.hashBoolean(ErrorFactory.hashBoolean(ErrorFactory.hashBoolean(ErrorFactory.hashBoolean((this.imageItem.hashCode() + hash) * 31, this.completeRegister, 31), this.completeEdit, 31), this.completeDelete, 31), this.showSaveConfirmDialog, 31), this.showDeleteConfirmDialog, 31), this.shouldShowFileNotFoundErrorModal, 31), this.showExitConfirmDialog, 31), this.showDatePickerDialog, 31);
        hash = (this.selectPictureCategorySheetState.hashCode() + hash) * 31;
        hash = ErrorFactory.hashBoolean(ErrorFactory.hashBoolean(ErrorFactory.hashBoolean(ErrorFactory.hashBoolean((this.selectHospitalSheetState.hashCode() + hash) * 31, this.onShowPdfErrorBottomSheet, 31), this.shouldShowCameraPermissionRequest, 31), this.showEditPhotoDialog, 31), this.showDeleteImageConfirmDialog, 31);
        PictureImageInfo pictureImageInfo = this.selectImageItem;
        hash = ErrorFactory.hashBoolean(ErrorFactory.hashBoolean((hash + (pictureImageInfo != null ? pictureImageInfo.hashCode() : 0)) * 31, this.navBack, 31), this.isLoading, 31);
        return this.errorModalState.hashCode() + hash;
    }

    @Override
    public final String toString() {
        StringBuilder builder = MessageFormatter.startBuilder("ShareImageRegisterUiState(userId=", this.userId, ", userName=", this.userName, ", pictureId=");
        builder.append(this.pictureId);
        builder.append(", pictureInfo=");
        builder.append(this.pictureInfo);
        builder.append(", category=");
        builder.append(this.category);
        builder.append(", hospitalNameList=");
        builder.append(this.hospitalNameList);
        builder.append(", hospitalName=");
        builder.append(this.hospitalName);
        builder.append(", date=");
        builder.append(this.date);
        builder.append(", imageItem=");
        builder.append(this.imageItem);
        builder.append(", completeRegister=");
        builder.append(this.completeRegister);
        builder.append(", completeEdit=");
        DataClassSupport.appendPair(builder, this.completeEdit, ", completeDelete=", this.completeDelete, ", showSaveConfirmDialog=");
        DataClassSupport.appendPair(builder, this.showSaveConfirmDialog, ", showDeleteConfirmDialog=", this.showDeleteConfirmDialog, ", shouldShowFileNotFoundErrorModal=");
        DataClassSupport.appendPair(builder, this.shouldShowFileNotFoundErrorModal, ", showExitConfirmDialog=", this.showExitConfirmDialog, ", showDatePickerDialog=");
        builder.append(this.showDatePickerDialog);
        builder.append(", selectPictureCategorySheetState=");
        builder.append(this.selectPictureCategorySheetState);
        builder.append(", selectHospitalSheetState=");
        builder.append(this.selectHospitalSheetState);
        builder.append(", onShowPdfErrorBottomSheet=");
        builder.append(this.onShowPdfErrorBottomSheet);
        builder.append(", shouldShowCameraPermissionRequest=");
        DataClassSupport.appendPair(builder, this.shouldShowCameraPermissionRequest, ", showEditPhotoDialog=", this.showEditPhotoDialog, ", showDeleteImageConfirmDialog=");
        builder.append(this.showDeleteImageConfirmDialog);
        builder.append(", selectImageItem=");
        builder.append(this.selectImageItem);
        builder.append(", navBack=");
        DataClassSupport.appendPair(builder, this.navBack, ", isLoading=", this.isLoading, ", errorModalState=");
        return DataClassSupport.appendAndBuild(builder, this.errorModalState, ")");
    }

    /**
     * Here a set bit in i picks the default, the reverse of copy. Bits 4 and 8 null out pictureId
     * and pictureInfo, and bits 16, 64, 128 and 256 build fresh EnumItem, TextItem, DateItem and
     * ImageItem values. hospitalNameList is always EmptyList, every flag starts false, both sheets
     * start hidden and errorModalState starts as AppTextStyle.INSTANCE.
     */
    public ShareImageRegisterUiState(Long l, String str, Long l2, PictureInfo pictureInfo, EnumItem enumItem, TextItem textItem, DateItem dateItem, ImageItem imageItem, int i) {
        // The view model passes 134217724, which is 134217727 minus 3, so bits 4 through 256 are
        // all set and every optional field takes its default; with EmptyList the size check in the
        // main constructor always compares hospital names.
        this(l, str, (i & 4) != 0 ? null : l2, (i & 8) != 0 ? null : pictureInfo, (i & 16) != 0 ? new EnumItem(null, null, 7) : enumItem, EmptyList.INSTANCE, (i & 64) != 0 ? new TextItem(null, null, 7) : textItem, (i & 128) != 0 ? new DateItem(null, null, 7) : dateItem, (i & 256) != 0 ? new ImageItem(3, null) : imageItem, false, false, false, false, false, false, false, false, HideEvent.instance, HideState.HIDE, false, false, false, false, null, false, false, AppTextStyle.INSTANCE);
    }
}
