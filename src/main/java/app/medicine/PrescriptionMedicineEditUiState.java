/*
 * Holds one immutable snapshot of a prescription medicine edit screen. It keeps the medicine being
 * edited as a baseline, the current value of each field, the units, the image url and a set of
 * dialog and navigation flags. The constructor compares each current value with the baseline to
 * derive hasChanges, then derives canSave and hasImageUrl, so every new instance, including those
 * built by copy, gets fresh derived values. copy builds the next state from an old one under a bit
 * mask, and the two-argument constructor builds the empty starting state. getEvent exposes
 * errorModalState through the EventSource contract.
 */
package app.medicine;

import kotlin.jvm.internal.Intrinsics;
import app.health.Medicine;
import n.TransformOp;
import app.ui.dialog.AppTextStyle;
import app.ui.dialog.EventSource;
import app.ui.dialog.UiEvent;
import t1.ProgressIndicator;
import app.editing.TextItem;

public final class PrescriptionMedicineEditUiState implements EventSource {
    /**
     * Baseline for hasChanges; when null, every baseline value is treated as an empty string.
     */
    public final Medicine prevMedicine;
    public final boolean isLoading;

    public final String userName;
    public final TextItem medicineName;
    public final TextItem dose;
    public final String doseUnit;
    public final TextItem usage;
    public final TextItem dispense;
    public final String dispenseUnit;
    public final TextItem usageInfo;
    public final TextItem medicineComment;
    public final TextItem rpComment;
    public final String imageUrl;
    /**
     * In copy, navBack, completeEdit, the two message flags and completeDelete have no argument of
     * their own: a clear mask bit sets them to true.
     */
    public final boolean navBack;
    public final boolean completeEdit;
    public final boolean shouldShowCompleteDeleteMessage;
    public final boolean shouldShowCompleteSaveMessage;
    public final boolean completeDelete;
    public final boolean showDeleteConfirmDialog;
    public final boolean showExitConfirmDialog;
    public final boolean showSelectDoseUnit;
    public final boolean showSelectDispenseUnit;
    public final boolean shouldShowCameraPermissionRequest;
    public final boolean showEditPhotoDialog;
    public final boolean showDeleteImageConfirmDialog;
    public final boolean qrFlg;
    /**
     * Returned by getEvent, and hashed without a null check, so it must be non-null whenever
     * hashCode runs.
     */
    public final UiEvent errorModalState;
    /**
     * The three fields below are computed in the constructor, never passed in, and are left out of
     * equals, hashCode and toString.
     */
    public final boolean hasChanges;
    public final boolean canSave;
    public final boolean hasImageUrl;

    public PrescriptionMedicineEditUiState(Medicine prevMedicine,
                                           boolean isLoading,
                                           String userName,
                                           TextItem medicineName,
                                           TextItem dose,
                                           String doseUnit,
                                           TextItem usage,
                                           TextItem dispense,
                                           String dispenseUnit,
                                           TextItem usageInfo,
                                           TextItem medicineComment,
                                           TextItem rpComment,
                                           String imageUrl,
                                           boolean navBack,
                                           boolean completeEdit,
                                           boolean shouldShowCompleteDeleteMessage,
                                           boolean shouldShowCompleteSaveMessage,
                                           boolean completeDelete,
                                           boolean showDeleteConfirmDialog,
                                           boolean showExitConfirmDialog,
                                           boolean showSelectDoseUnit,
                                           boolean showSelectDispenseUnit,
                                           boolean shouldShowCameraPermissionRequest,
                                           boolean showEditPhotoDialog,
                                           boolean showDeleteImageConfirmDialog,
                                           boolean qrFlg,
                                           UiEvent errorModalState) {
        // Every argument is stored as given; only the three derived fields below are computed.
        this.prevMedicine = prevMedicine;
        this.isLoading = isLoading;
        this.userName = userName;
        this.medicineName = medicineName;
        this.dose = dose;
        this.doseUnit = doseUnit;
        this.usage = usage;
        this.dispense = dispense;
        this.dispenseUnit = dispenseUnit;
        this.usageInfo = usageInfo;
        this.medicineComment = medicineComment;
        this.rpComment = rpComment;
        this.imageUrl = imageUrl;
        this.navBack = navBack;
        this.completeEdit = completeEdit;
        this.shouldShowCompleteDeleteMessage = shouldShowCompleteDeleteMessage;
        this.shouldShowCompleteSaveMessage = shouldShowCompleteSaveMessage;
        this.completeDelete = completeDelete;
        this.showDeleteConfirmDialog = showDeleteConfirmDialog;
        this.showExitConfirmDialog = showExitConfirmDialog;
        this.showSelectDoseUnit = showSelectDoseUnit;
        this.showSelectDispenseUnit = showSelectDispenseUnit;
        this.shouldShowCameraPermissionRequest = shouldShowCameraPermissionRequest;
        this.showEditPhotoDialog = showEditPhotoDialog;
        this.showDeleteImageConfirmDialog = showDeleteImageConfirmDialog;
        this.qrFlg = qrFlg;
        this.errorModalState = errorModalState;

        // Each pair is compared after mapping null to "" on both sides, so a null value and an
        // empty value count as the same. For example, with no prevMedicine and a medicineName text
        // of "A", the first test is !"".equals("A"), so hasChanges is true. The TextItem arguments
        // are read through .text with no null check, so they must be non-null. imageUrl is
        // compared against prevMedicine.imageDataPath, not against a field named imageUrl.
        this.hasChanges =
                !(prevMedicine != null && prevMedicine.medicineName != null ? prevMedicine.medicineName : "").equals(medicineName.text != null ? medicineName.text : "") ||
                        !(prevMedicine != null && prevMedicine.dose != null ? prevMedicine.dose : "").equals(dose.text != null ? dose.text : "") ||
                        !(prevMedicine != null && prevMedicine.doseUnit != null ? prevMedicine.doseUnit : "").equals(doseUnit != null ? doseUnit : "") ||
                        !(prevMedicine != null && prevMedicine.usage != null ? prevMedicine.usage : "").equals(usage.text != null ? usage.text : "") ||
                        !(prevMedicine != null && prevMedicine.dispense != null ? prevMedicine.dispense : "").equals(dispense.text != null ? dispense.text : "") ||
                        !(prevMedicine != null && prevMedicine.dispenseUnit != null ? prevMedicine.dispenseUnit : "").equals(dispenseUnit != null ? dispenseUnit : "") ||
                        !(prevMedicine != null && prevMedicine.usageInfo != null ? prevMedicine.usageInfo : "").equals(usageInfo.text != null ? usageInfo.text : "") ||
                        !(prevMedicine != null && prevMedicine.medicineComment != null ? prevMedicine.medicineComment : "").equals(medicineComment.text != null ? medicineComment.text : "") ||
                        !(prevMedicine != null && prevMedicine.rpComment != null ? prevMedicine.rpComment : "").equals(rpComment.text != null ? rpComment.text : "") ||
                        !(prevMedicine != null && prevMedicine.imageDataPath != null ? prevMedicine.imageDataPath : "").equals(imageUrl != null ? imageUrl : "");

        // hasChanges here is the field assigned just above, so that assignment must stay first.
        // Saving is allowed only when not loading and something differs from the baseline.
        this.canSave = !isLoading && hasChanges;
        // True for a non-null, non-empty url; null and "" both give false.
        this.hasImageUrl = !(imageUrl == null || imageUrl.length() == 0);
    }

    /**
     * For each property, a set mask bit keeps the original's value and a clear bit takes the
     * matching argument. Example: mask = 0x3FFFFFFD sets every bit from 1 up to 0x20000000 except
     * 2, so only isLoading comes from the arguments. The constructor then recomputes canSave,
     * which turns false if the new isLoading is true. Each call returns a new instance.
     */
    public static PrescriptionMedicineEditUiState copy(
            PrescriptionMedicineEditUiState original,
            Medicine prevMedicine,
            boolean isLoading,
            TextItem medicineName,
            TextItem dose,
            String doseUnit,
            TextItem usage,
            TextItem dispense,
            String dispenseUnit,
            TextItem usageInfo,
            TextItem medicineComment,
            TextItem rpComment,
            String imageUrl,
            boolean showDeleteConfirmDialog,
            boolean showExitConfirmDialog,
            boolean showSelectDoseUnit,
            boolean showSelectDispenseUnit,
            boolean shouldShowCameraPermissionRequest,
            boolean showEditPhotoDialog,
            boolean showDeleteImageConfirmDialog,
            boolean qrFlg,
            UiEvent errorModalState,
            int mask) {
        // Bits follow property order: 1 is prevMedicine, 2 is isLoading, 4 is userName, 8 is
        // medicineName, and so on, doubling each time. 0x4000, 0x800000 and 0x8000000 belong to
        // the entries noted below.
        Medicine prevMedicine2 =
                (mask & 1) != 0 ? original.prevMedicine : prevMedicine;
        boolean isLoading2 =
                (mask & 2) != 0 ? original.isLoading : isLoading;

        // userName has no argument and is always copied, so bit 4 is never read here.
        String userName2 = original.userName;

        TextItem medicineName2 =
                (mask & 8) != 0 ? original.medicineName : medicineName;
        TextItem dose2 =
                (mask & 0x10) != 0 ? original.dose : dose;

        String doseUnit2 =
                (mask & 0x20) != 0 ? original.doseUnit : doseUnit;

        TextItem usage2 =
                (mask & 0x40) != 0 ? original.usage : usage;
        TextItem dispense2 =
                (mask & 0x80) != 0 ? original.dispense : dispense;

        String dispenseUnit2 =
                (mask & 0x100) != 0 ? original.dispenseUnit : dispenseUnit;

        TextItem usageInfo2 =
                (mask & 0x200) != 0 ? original.usageInfo : usageInfo;
        TextItem medicineComment2 =
                (mask & 0x400) != 0 ? original.medicineComment : medicineComment;
        TextItem rpComment2 =
                (mask & 0x800) != 0 ? original.rpComment : rpComment;

        String imageUrl2 =
                (mask & 0x1000) != 0 ? original.imageUrl : imageUrl;
        // No argument for this flag: a clear 0x2000 bit gives navBack = true whatever the original
        // held. The next four flags follow the same rule.
        boolean navBack2 =
                (mask & 0x2000) != 0 ? original.navBack : true;

        // 0x4000 は showSearchMedicine（常に false）
        boolean completeEdit2 =
                (mask & 0x8000) != 0 ? original.completeEdit : true;

        boolean shouldShowCompleteDeleteMessage2 =
                (mask & 0x10000) != 0 ? original.shouldShowCompleteDeleteMessage : true;
        boolean shouldShowCompleteSaveMessage2 =
                (mask & 0x20000) != 0 ? original.shouldShowCompleteSaveMessage : true;

        boolean completeDelete2 =
                (mask & 0x40000) != 0 ? original.completeDelete : true;
        // From here on, the dialog flags take their argument again when their bit is clear.
        boolean showDeleteConfirmDialog2 =
                (mask & 0x80000) != 0 ? original.showDeleteConfirmDialog : showDeleteConfirmDialog;

        boolean showExitConfirmDialog2 =
                (mask & 0x100000) != 0 ? original.showExitConfirmDialog : showExitConfirmDialog;

        boolean showSelectDoseUnit2 =
                (mask & 0x200000) != 0 ? original.showSelectDoseUnit : showSelectDoseUnit;

        boolean showSelectDispenseUnit2 =
                (mask & 0x400000) != 0 ? original.showSelectDispenseUnit : showSelectDispenseUnit;

        // 0x800000 は shouldShowDelete（常に false）
        boolean shouldShowCameraPermissionRequest2 =
                (mask & 0x1000000) != 0 ? original.shouldShowCameraPermissionRequest : shouldShowCameraPermissionRequest;

        boolean showEditPhotoDialog2 =
                (mask & 0x2000000) != 0 ? original.showEditPhotoDialog : showEditPhotoDialog;
        boolean showDeleteImageConfirmDialog2 =
                (mask & 0x4000000) != 0 ? original.showDeleteImageConfirmDialog : showDeleteImageConfirmDialog;

        // 0x8000000 は showDeleteImage（常に false）
        boolean qrFlg2 =
                (mask & 0x10000000) != 0 ? original.qrFlg : qrFlg;

        // The highest bit used is 0x20000000, for errorModalState.
        UiEvent errorModalState2 =
                (mask & 0x20000000) != 0 ?
                        original.errorModalState : errorModalState;

        // Building through the main constructor recomputes hasChanges, canSave and hasImageUrl for
        // the copied values.
        return new PrescriptionMedicineEditUiState(
                prevMedicine2,
                isLoading2,
                userName2,
                medicineName2,
                dose2,
                doseUnit2,
                usage2,
                dispense2,
                dispenseUnit2,
                usageInfo2,
                medicineComment2,
                rpComment2,
                imageUrl2,
                navBack2,
                completeEdit2,
                shouldShowCompleteDeleteMessage2,
                shouldShowCompleteSaveMessage2,
                completeDelete2,
                showDeleteConfirmDialog2,
                showExitConfirmDialog2,
                showSelectDoseUnit2,
                showSelectDispenseUnit2,
                shouldShowCameraPermissionRequest2,
                showEditPhotoDialog2,
                showDeleteImageConfirmDialog2,
                qrFlg2,
                errorModalState2
        );
    }

    /**
     * Compares every constructor argument in declaration order. The three derived fields are not
     * compared.
     */
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PrescriptionMedicineEditUiState)) return false;
        PrescriptionMedicineEditUiState o = (PrescriptionMedicineEditUiState) other;
        // Intrinsics.areEqual treats two nulls as equal, which matters for prevMedicine, userName,
        // the units and imageUrl.
        if (!Intrinsics.areEqual(this.prevMedicine, o.prevMedicine)) return false;
        if (this.isLoading != o.isLoading) return false;
        if (!Intrinsics.areEqual(this.userName, o.userName)) return false;
        if (!Intrinsics.areEqual(this.medicineName, o.medicineName)) return false;
        if (!Intrinsics.areEqual(this.dose, o.dose)) return false;
        if (!Intrinsics.areEqual(this.doseUnit, o.doseUnit)) return false;
        if (!Intrinsics.areEqual(this.usage, o.usage)) return false;
        if (!Intrinsics.areEqual(this.dispense, o.dispense)) return false;
        if (!Intrinsics.areEqual(this.dispenseUnit, o.dispenseUnit)) return false;
        if (!Intrinsics.areEqual(this.usageInfo, o.usageInfo)) return false;
        if (!Intrinsics.areEqual(this.medicineComment, o.medicineComment)) return false;
        if (!Intrinsics.areEqual(this.rpComment, o.rpComment)) return false;
        if (!Intrinsics.areEqual(this.imageUrl, o.imageUrl)) return false;
        if (this.navBack != o.navBack) return false;
        if (this.completeEdit != o.completeEdit) return false;
        if (this.shouldShowCompleteDeleteMessage != o.shouldShowCompleteDeleteMessage) return false;
        if (this.shouldShowCompleteSaveMessage != o.shouldShowCompleteSaveMessage) return false;
        if (this.completeDelete != o.completeDelete) return false;
        if (this.showDeleteConfirmDialog != o.showDeleteConfirmDialog) return false;
        if (this.showExitConfirmDialog != o.showExitConfirmDialog) return false;
        if (this.showSelectDoseUnit != o.showSelectDoseUnit) return false;
        if (this.showSelectDispenseUnit != o.showSelectDispenseUnit) return false;
        if (this.shouldShowCameraPermissionRequest != o.shouldShowCameraPermissionRequest) return false;
        if (this.showEditPhotoDialog != o.showEditPhotoDialog) return false;
        if (this.showDeleteImageConfirmDialog != o.showDeleteImageConfirmDialog) return false;
        if (this.qrFlg != o.qrFlg) return false;
        if (!Intrinsics.areEqual(this.errorModalState, o.errorModalState)) return false;
        return true;
    }

    @Override
    public final UiEvent getEvent() {
        return this.errorModalState;
    }

    public final int hashCode() {
        // A null prevMedicine contributes 0, as do userName, doseUnit, dispenseUnit and imageUrl
        // when null.
        int result = (this.prevMedicine != null ? this.prevMedicine.hashCode() : 0) * 31;
        result = TransformOp.combineBoolean(result, this.isLoading, 31);

        result = (result + (this.userName != null ? this.userName.hashCode() : 0)) * 31;

        // TextItem fields are folded in through ProgressIndicator.combineHash, which takes the
        // item, the running result and the multiplier.
        result = ProgressIndicator.combineHash(this.medicineName, result, 31);
        result = ProgressIndicator.combineHash(this.dose, result, 31);
        result = (result + (this.doseUnit != null ? this.doseUnit.hashCode() : 0)) * 31;

        result = ProgressIndicator.combineHash(this.usage, result, 31);
        result = ProgressIndicator.combineHash(this.dispense, result, 31);
        result = (result + (this.dispenseUnit != null ? this.dispenseUnit.hashCode() : 0)) * 31;

        result = ProgressIndicator.combineHash(this.usageInfo, result, 31);

        result = ProgressIndicator.combineHash(this.medicineComment, result, 31);
        result = ProgressIndicator.combineHash(this.rpComment, result, 31);
        result = (result + (this.imageUrl != null ? this.imageUrl.hashCode() : 0)) * 31;

        result = TransformOp.combineBoolean(result, this.navBack, 31);
        // A constant false fills the slot that toString prints as showSearchMedicine; the slots at
        // shouldShowDelete and showDeleteImage below do the same.
        result = TransformOp.combineBoolean(result, false, 31);
        result = TransformOp.combineBoolean(result, this.completeEdit, 31);

        result = TransformOp.combineBoolean(result, this.shouldShowCompleteDeleteMessage, 31);
        result = TransformOp.combineBoolean(result, this.shouldShowCompleteSaveMessage, 31);
        result = TransformOp.combineBoolean(result, this.completeDelete, 31);

        result = TransformOp.combineBoolean(result, this.showDeleteConfirmDialog, 31);
        result = TransformOp.combineBoolean(result, this.showExitConfirmDialog, 31);
        result = TransformOp.combineBoolean(result, this.showSelectDoseUnit, 31);

        result = TransformOp.combineBoolean(result, this.showSelectDispenseUnit, 31);
        result = TransformOp.combineBoolean(result, false, 31);
        result = TransformOp.combineBoolean(result, this.shouldShowCameraPermissionRequest, 31);

        result = TransformOp.combineBoolean(result, this.showEditPhotoDialog, 31);
        result = TransformOp.combineBoolean(result, this.showDeleteImageConfirmDialog, 31);
        result = TransformOp.combineBoolean(result, false, 31);
        result = TransformOp.combineBoolean(result, this.qrFlg, 31);

        // errorModalState is added last without multiplying, and without a null check.
        return this.errorModalState.hashCode() + result;
    }

    /**
     * Prints the stored fields in declaration order, plus three fixed false entries for
     * showSearchMedicine, shouldShowDelete and showDeleteImage; the derived fields are not
     * printed.
     */
    public final String toString() {
        StringBuilder builder = new StringBuilder("PrescriptionMedicineEditUiState(prevMedicine=");
        builder.append(this.prevMedicine);
        builder.append(", isLoading=");
        builder.append(this.isLoading);
        builder.append(", userName=");
        builder.append(this.userName);
        builder.append(", medicineName=");
        builder.append(this.medicineName);
        builder.append(", dose=");
        builder.append(this.dose);
        builder.append(", doseUnit=");
        builder.append(this.doseUnit);
        builder.append(", usage=");
        builder.append(this.usage);
        builder.append(", dispense=");
        builder.append(this.dispense);
        builder.append(", dispenseUnit=");
        builder.append(this.dispenseUnit);
        builder.append(", usageInfo=");
        builder.append(this.usageInfo);
        builder.append(", medicineComment=");
        builder.append(this.medicineComment);
        builder.append(", rpComment=");
        builder.append(this.rpComment);
        builder.append(", imageUrl=");
        builder.append(this.imageUrl);
        builder.append(", navBack=");
        builder.append(this.navBack);
        builder.append(", showSearchMedicine=");
        builder.append(false);
        builder.append(", completeEdit=");
        builder.append(this.completeEdit);
        builder.append(", shouldShowCompleteDeleteMessage=");
        builder.append(this.shouldShowCompleteDeleteMessage);
        builder.append(", shouldShowCompleteSaveMessage=");
        builder.append(this.shouldShowCompleteSaveMessage);
        builder.append(", completeDelete=");
        builder.append(this.completeDelete);
        builder.append(", showDeleteConfirmDialog=");
        builder.append(this.showDeleteConfirmDialog);
        builder.append(", showExitConfirmDialog=");
        builder.append(this.showExitConfirmDialog);
        builder.append(", showSelectDoseUnit=");
        builder.append(this.showSelectDoseUnit);
        builder.append(", showSelectDispenseUnit=");
        builder.append(this.showSelectDispenseUnit);
        builder.append(", shouldShowDelete=");
        builder.append(false);
        builder.append(", shouldShowCameraPermissionRequest=");
        builder.append(this.shouldShowCameraPermissionRequest);
        builder.append(", showEditPhotoDialog=");
        builder.append(this.showEditPhotoDialog);
        builder.append(", showDeleteImageConfirmDialog=");
        builder.append(this.showDeleteImageConfirmDialog);
        builder.append(", showDeleteImage=");
        builder.append(false);
        builder.append(", qrFlg=");
        builder.append(this.qrFlg);
        builder.append(", errorModalState=");
        builder.append(this.errorModalState);
        builder.append(')');
        return builder.toString();
    }

    /**
     * Builds the starting state: no baseline medicine, not loading, new TextItem values for the
     * seven text fields, null units and image url, every flag false, and errorModalState set to
     * AppTextStyle.NONE. If bit 4 of mask is set, userName is replaced with null; bit 4 is the
     * userName bit that copy never reads.
     */
    public PrescriptionMedicineEditUiState(String userName, int mask) {
        this(
                null,
                false,
                (mask & 4) != 0 ? null : userName,

                new TextItem(null, null, 7),
                new TextItem(null, null, 7),
                null,

                new TextItem(null, null, 7),
                new TextItem(null, null, 7),
                null,

                new TextItem(null, null, 7),
                new TextItem(null, null, 7),
                new TextItem(null, null, 7),

                null,

                false,
                false,
                false,
                false,
                false,
                false,
                false,
                false,
                false,
                false,
                false,
                false,
                false,
                AppTextStyle.NONE);
    }
}
