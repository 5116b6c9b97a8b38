/*
 * Immutable snapshot of the medicine edit screen: the medicine as loaded (prevMedicine), the
 * edited name, memo and image, and one-shot flags for navigation, completion and dialogs. The full
 * constructor stores the fifteen given values and derives hasChanges, canSave and hasImage from
 * them, so the derived fields are never passed in and always match the stored ones. New states
 * come from copy, which keeps or replaces each value according to a bit mask and then runs that
 * constructor again. The errorModalState value is also exposed through getEvent for EventSource
 * consumers.
 */
package app.medicine;

import app.callbacks.ArgChecker;
import app.editing.TextItem;
import app.health.Medicine;
import app.ui.dialog.AppTextStyle;
import app.ui.dialog.EventSource;
import app.ui.dialog.UiEvent;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public final class MedicineEditUiState implements EventSource {
    /**
     * Baseline that the edited values are compared against; null counts as a medicine whose name,
     * memo and image path are all empty.
     */
    public final Medicine prevMedicine;
    public final boolean isLoading;
    public final String userName;
    public final TextItem medicineName;
    public final TextItem memo;
    public final String imageUrl;
    public final boolean navBack;
    public final boolean completeEdit;
    public final boolean completeDelete;
    public final boolean showDeleteConfirmDialog;
    public final boolean showExitConfirmDialog;
    public final boolean shouldShowCameraPermissionRequest;
    public final boolean showEditPhotoDialog;
    public final boolean showDeleteImageConfirmDialog;
    public final UiEvent errorModalState;
    /**
     * True when the name, memo or image differs from prevMedicine.
     */
    public final boolean hasChanges;
    /**
     * hasChanges, but only while no load is in progress.
     */
    public final boolean canSave;
    /**
     * True only for a non-null, non-empty imageUrl.
     */
    public final boolean hasImage;

    /**
     * Starting state for a user: nothing loaded, no edits, every flag false and AppTextStyle.NONE
     * as the error modal value; since all compared values are null, hasChanges and canSave start
     * false.
     */
    public MedicineEditUiState(String userName) {
        this((Medicine) null, false, userName, (TextItem) null, (TextItem) null, (String) null, false, false, false, false, false, false, false, false, AppTextStyle.NONE);
    }

    public MedicineEditUiState(Medicine prevMedicine, boolean isLoading, String userName, TextItem medicineName, TextItem memo, String imageUrl, boolean navBack, boolean completeEdit, boolean completeDelete, boolean showDeleteConfirmDialog, boolean showExitConfirmDialog, boolean shouldShowCameraPermissionRequest, boolean showEditPhotoDialog, boolean showDeleteImageConfirmDialog, UiEvent errorModalState) {
        this.prevMedicine = prevMedicine;
        this.isLoading = isLoading;
        this.userName = userName;
        this.medicineName = medicineName;
        this.memo = memo;
        this.imageUrl = imageUrl;
        this.navBack = navBack;
        this.completeEdit = completeEdit;
        this.completeDelete = completeDelete;
        this.showDeleteConfirmDialog = showDeleteConfirmDialog;
        this.showExitConfirmDialog = showExitConfirmDialog;
        this.shouldShowCameraPermissionRequest = shouldShowCameraPermissionRequest;
        this.showEditPhotoDialog = showEditPhotoDialog;
        this.showDeleteImageConfirmDialog = showDeleteImageConfirmDialog;
        this.errorModalState = errorModalState;
        // a missing text counts the same as an empty one
        boolean medicineNameEqual = Objects.toString(prevMedicine != null ? prevMedicine.medicineName : null, "").equals(Objects.toString(medicineName != null ? medicineName.text : null, ""));
        // memoEqual can only be true when the names also match, so it means name and memo are both
        // unchanged.
        boolean memoEqual = medicineNameEqual && Objects.toString(prevMedicine != null ? prevMedicine.rpComment : null, "").equals(Objects.toString(memo != null ? memo.text : null, ""));
        // Starts true and is cleared only when name, memo and image path all match; e.g. unchanged
        // name and memo with a previous image "a.jpg" and imageUrl null compares "a.jpg" with ""
        // so it stays true.
        boolean imageNeedsUpdate = true;
        if (memoEqual) {
            if (Objects.toString(prevMedicine != null ? prevMedicine.imageDataPath : null, "").equals(Objects.toString(imageUrl, ""))) {
                imageNeedsUpdate = false;
            }
        }
        this.hasChanges = imageNeedsUpdate;
        // A pending load blocks saving even when edits exist.
        this.canSave = !isLoading && imageNeedsUpdate;
        this.hasImage = !(imageUrl == null || imageUrl.length() == 0);
    }

    /**
     * Builds a new state from an existing one; a set bit in mask keeps the old value, a clear bit
     * takes the argument. Bits: 1 prevMedicine, 2 isLoading, 8 medicineName, 16 memo, 32 imageUrl,
     * 1024 to 16384 the five dialog flags in parameter order, 65536 errorModalState; userName is
     * always kept. Derived fields are recomputed by the constructor. Example: mask 98233 sets
     * every one of these bits except 2, so only isLoading is replaced.
     */
    public static MedicineEditUiState copy(MedicineEditUiState medicineEditUiState, Medicine newPrevMedicine, boolean newIsLoading, TextItem newMedicineName, TextItem newMemo, String newImageUrl, boolean newShowDeleteConfirmDialog, boolean newShowExitConfirmDialog, boolean newShouldShowCameraPermissionRequest, boolean newShowEditPhotoDialog, boolean newShowDeleteImageConfirmDialog, UiEvent newErrorModalState, int mask) {
        Medicine prevMedicine = (mask & 1) != 0 ? medicineEditUiState.prevMedicine : newPrevMedicine;
        boolean isLoading = (mask & 2) != 0 ? medicineEditUiState.isLoading : newIsLoading;
        String userName = medicineEditUiState.userName;
        TextItem medicineName = (mask & 8) != 0 ? medicineEditUiState.medicineName : newMedicineName;
        TextItem memo = (mask & 16) != 0 ? medicineEditUiState.memo : newMemo;
        String imageUrl = (mask & 32) != 0 ? medicineEditUiState.imageUrl : newImageUrl;
        medicineEditUiState.getClass();
        // No argument exists for navBack, completeEdit or completeDelete: clearing bit 128, 256 or
        // 512 sets that flag to true.
        boolean navBack = (mask & 128) != 0 ? medicineEditUiState.navBack : true;
        boolean completeEdit = (mask & 256) != 0 ? medicineEditUiState.completeEdit : true;
        boolean completeDelete = (mask & 512) != 0 ? medicineEditUiState.completeDelete : true;
        boolean showDeleteConfirmDialog = (mask & 1024) != 0 ? medicineEditUiState.showDeleteConfirmDialog : newShowDeleteConfirmDialog;
        boolean showExitConfirmDialog = (mask & 2048) != 0 ? medicineEditUiState.showExitConfirmDialog : newShowExitConfirmDialog;
        boolean shouldShowCameraPermissionRequest = (mask & 4096) != 0 ? medicineEditUiState.shouldShowCameraPermissionRequest : newShouldShowCameraPermissionRequest;
        boolean showEditPhotoDialog = (mask & 8192) != 0 ? medicineEditUiState.showEditPhotoDialog : newShowEditPhotoDialog;
        boolean showDeleteImageConfirmDialog = (mask & 16384) != 0 ? medicineEditUiState.showDeleteImageConfirmDialog : newShowDeleteImageConfirmDialog;
        medicineEditUiState.getClass();
        UiEvent errorModalState = (mask & 65536) != 0 ? medicineEditUiState.errorModalState : newErrorModalState;
        medicineEditUiState.getClass();
        // A null errorModalState, kept or new, is rejected here with an exception before anything
        // is built.
        Intrinsics.checkNotNullParameter(errorModalState, "errorModalState");
        return new MedicineEditUiState(prevMedicine, isLoading, userName, medicineName, memo, imageUrl, navBack, completeEdit, completeDelete, showDeleteConfirmDialog, showExitConfirmDialog, shouldShowCameraPermissionRequest, showEditPhotoDialog, showDeleteImageConfirmDialog, errorModalState);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Compares the fifteen stored values; the derived fields follow from them, so they need no
        // check of their own.
        if (!(other instanceof MedicineEditUiState) || !Intrinsics.areEqual(this.prevMedicine, ((MedicineEditUiState) other).prevMedicine) || this.isLoading != ((MedicineEditUiState) other).isLoading || !Intrinsics.areEqual(this.userName, ((MedicineEditUiState) other).userName) || !Intrinsics.areEqual(this.medicineName, ((MedicineEditUiState) other).medicineName) || !Intrinsics.areEqual(this.memo, ((MedicineEditUiState) other).memo) || !Intrinsics.areEqual(this.imageUrl, ((MedicineEditUiState) other).imageUrl)) {
            return false;
        }
        MedicineEditUiState medicineEditUiState = (MedicineEditUiState) other;
        return this.navBack == medicineEditUiState.navBack && this.completeEdit == medicineEditUiState.completeEdit && this.completeDelete == medicineEditUiState.completeDelete && this.showDeleteConfirmDialog == medicineEditUiState.showDeleteConfirmDialog && this.showExitConfirmDialog == medicineEditUiState.showExitConfirmDialog && this.shouldShowCameraPermissionRequest == medicineEditUiState.shouldShowCameraPermissionRequest && this.showEditPhotoDialog == medicineEditUiState.showEditPhotoDialog && this.showDeleteImageConfirmDialog == medicineEditUiState.showDeleteImageConfirmDialog && Intrinsics.areEqual(this.errorModalState, medicineEditUiState.errorModalState);
    }

    @Override // app.ui.dialog.EventSource
    public final UiEvent getEvent() {
        // The error modal state doubles as the event that EventSource consumers read.
        return this.errorModalState;
    }

    @Override
    public final int hashCode() {
        Medicine prevMedicine = this.prevMedicine;
        // Booleans hash as 1231 for true and 1237 for false, the same values Boolean.hashCode
        // gives.
        int iHashCode = (((prevMedicine == null ? 0 : prevMedicine.hashCode()) * 31) + (this.isLoading ? 1231 : 1237)) * 31;
        String userName = this.userName;
        int iHashCode2 = (iHashCode + (userName == null ? 0 : userName.hashCode())) * 31;
        TextItem medicineName = this.medicineName;
        int iHashCode3 = (iHashCode2 + (medicineName == null ? 0 : medicineName.hashCode())) * 31;
        TextItem memo = this.memo;
        int iHashCode4 = (iHashCode3 + (memo == null ? 0 : memo.hashCode())) * 31;
        String imageUrl = this.imageUrl;
        // The two fixed 1237 terms sit where toString prints showSearchMedicine=false and
        // showDeleteImage=false, so those always-false slots still take part in the hash;
        // errorModalState must be non-null here, as copy already requires.
        return this.errorModalState.hashCode() + (((((((((((((((((((((((imageUrl != null ? imageUrl.hashCode() : 0) + iHashCode4) * 31) + 1237) * 31) + (this.navBack ? 1231 : 1237)) * 31) + (this.completeEdit ? 1231 : 1237)) * 31) + (this.completeDelete ? 1231 : 1237)) * 31) + (this.showDeleteConfirmDialog ? 1231 : 1237)) * 31) + (this.showExitConfirmDialog ? 1231 : 1237)) * 31) + (this.shouldShowCameraPermissionRequest ? 1231 : 1237)) * 31) + (this.showEditPhotoDialog ? 1231 : 1237)) * 31) + (this.showDeleteImageConfirmDialog ? 1231 : 1237)) * 31) + 1237) * 31);
    }

    @Override
    public final String toString() {
        Medicine prevMedicine = this.prevMedicine;
        boolean isLoading = this.isLoading;
        String userName = this.userName;
        TextItem medicineName = this.medicineName;
        TextItem memo = this.memo;
        String imageUrl = this.imageUrl;
        boolean navBack = this.navBack;
        boolean completeEdit = this.completeEdit;
        boolean completeDelete = this.completeDelete;
        boolean showDeleteConfirmDialog = this.showDeleteConfirmDialog;
        boolean showExitConfirmDialog = this.showExitConfirmDialog;
        boolean shouldShowCameraPermissionRequest = this.shouldShowCameraPermissionRequest;
        boolean showEditPhotoDialog = this.showEditPhotoDialog;
        boolean showDeleteImageConfirmDialog = this.showDeleteImageConfirmDialog;
        UiEvent errorModalState = this.errorModalState;
        StringBuilder sb = new StringBuilder("MedicineEditUiState(prevMedicine=");
        sb.append(prevMedicine);
        sb.append(", isLoading=");
        sb.append(isLoading);
        sb.append(", userName=");
        sb.append(userName);
        sb.append(", medicineName=");
        sb.append(medicineName);
        sb.append(", memo=");
        sb.append(memo);
        sb.append(", imageUrl=");
        sb.append(imageUrl);
        // The labels printed with a fixed false value, showSearchMedicine here and showDeleteImage
        // further down, have no matching field.
        sb.append(", showSearchMedicine=false, navBack=");
        // Each helper call takes a value, the label after it, a second value and the next label,
        // so the labels chain from one call to the next.
        ArgChecker.appendField(sb, navBack, ", completeEdit=", completeEdit, ", completeDelete=");
        ArgChecker.appendField(sb, completeDelete, ", showDeleteConfirmDialog=", showDeleteConfirmDialog, ", showExitConfirmDialog=");
        ArgChecker.appendField(sb, showExitConfirmDialog, ", shouldShowCameraPermissionRequest=", shouldShowCameraPermissionRequest, ", showEditPhotoDialog=");
        ArgChecker.appendField(sb, showEditPhotoDialog, ", showDeleteImageConfirmDialog=", showDeleteImageConfirmDialog, ", showDeleteImage=false, errorModalState=");
        return ArgChecker.appendClose(sb, errorModalState, ")");
    }
}
