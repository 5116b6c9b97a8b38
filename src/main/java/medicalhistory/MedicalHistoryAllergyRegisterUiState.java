/*
 * Immutable state of the allergy register form. It holds the saved MedicalHistory the form is
 * compared against, the editable category and detail items, completion flags, dialog and dropdown
 * flags, edit and navigation flags, loading, and the error event. The constructor derives
 * hasChanges and selectedCategory from the other inputs, and neither takes part in equals,
 * hashCode or toString. New states come from copy, which takes a mask of keep-old bits, or from
 * the four-argument constructor for a fresh form. toMedicalHistory turns the current form into an
 * allergy record.
 */
package medicalhistory;

import java.util.Iterator;

import app.editing.EnumItem;
import app.editing.TextItem;
import app.health.IllnessCategory;
import app.health.IllnessType;
import app.health.MedicalHistory;
import app.text.MessageFormatter;
import app.ui.ProgressIndicator;
import app.ui.dialog.EventSource;
import app.ui.dialog.NoError;
import app.ui.dialog.UiEvent;
import app.util.ErrorFactory;
import kotlin.jvm.internal.Intrinsics;

public final class MedicalHistoryAllergyRegisterUiState implements EventSource {
    public final Long userId;
    public final String userName;
    /**
     * illnessId is a primitive, so it is never null. The short constructor gives 0 when mask bit 4
     * is set.
     */
    public final long illnessId;
    public final MedicalHistory medicalHistory;

    // 領域1:病気詳細
    public final EnumItem category;      // 病気カテゴリ
    public final TextItem illnessDetail; // 病気詳細記入

    // 完了
    public final boolean completeRegister; // 登録完了
    public final boolean completeEdit;
    public final boolean completeDelete;

    public final boolean showDeleteConfirmDialog;
    public final boolean showExitConfirmDialog;
    public final boolean showIllnessCategoryDropdown;
    public final boolean isEdit;

    // フラグ変更状態管理
    public final boolean navBack;
    public final boolean isLoading;

    public final boolean hasChanges;

    /**
     * hashCode dereferences errorModalState and category, so neither may be null.
     */
    public final UiEvent errorModalState;

    public final IllnessCategory selectedCategory;

    public MedicalHistoryAllergyRegisterUiState(Long userId, String userName, long illnessId, MedicalHistory medicalHistory, EnumItem category, TextItem illnessDetail, boolean completeRegister, boolean completeEdit, boolean completeDelete, boolean showDeleteConfirmDialog, boolean showExitConfirmDialog, boolean showIllnessCategoryDropdown, boolean isEdit, boolean navBack, boolean isLoading, UiEvent errorModalState) {
        this.userId = userId;
        this.userName = userName;
        this.illnessId = illnessId;
        this.medicalHistory = medicalHistory;
        this.category = category;
        this.illnessDetail = illnessDetail;
        this.completeRegister = completeRegister;
        this.completeEdit = completeEdit;
        this.completeDelete = completeDelete;
        this.showDeleteConfirmDialog = showDeleteConfirmDialog;
        this.showExitConfirmDialog = showExitConfirmDialog;
        this.showIllnessCategoryDropdown = showIllnessCategoryDropdown;
        this.isEdit = isEdit;
        this.navBack = navBack;
        this.isLoading = isLoading;
        this.errorModalState = errorModalState;

        // 変更判定ロジック
        this.hasChanges = (medicalHistory != null ? medicalHistory.category : null) != category.value ||
                !(medicalHistory != null && medicalHistory.illnessName != null ? medicalHistory.illnessName : "")
                        .equals(illnessDetail.text != null ? illnessDetail.text : "");

        // 全情報から該当するカテゴリを検索
        IllnessCategory selected = null;
        // Finds the IllnessCategory entry identical to category.value, so selectedCategory is null
        // when the value is null and otherwise equals that value.
        Iterator iterator = IllnessCategory.getEntries().iterator();
        while (iterator.hasNext()) {
            IllnessCategory illnessCategory = (IllnessCategory) iterator.next();
            if (illnessCategory == this.category.value) {
                selected = illnessCategory;
                break;
            }
        }
        this.selectedCategory = selected;
    }

    // mask のビットが立っている項目は元の値を引き継ぐ
    public static MedicalHistoryAllergyRegisterUiState copy(MedicalHistoryAllergyRegisterUiState state, long illnessId, MedicalHistory medicalHistory, EnumItem category, TextItem illnessDetail, boolean showDeleteConfirmDialog, boolean showExitConfirmDialog, boolean showIllnessCategoryDropdown, boolean isLoading, UiEvent errorModalState, int mask) {
        // userId, userName and isEdit always come from state. completeRegister, completeEdit,
        // completeDelete and navBack have no argument, so a clear bit sets each of them to true.
        // Bit 0x1000 is not read. Example: mask 0xFBFF keeps everything except
        // showExitConfirmDialog, which takes the argument.
        Long userId = state.userId;
        String userName = state.userName;
        long newIllnessId = (mask & 4) != 0 ? state.illnessId : illnessId;
        MedicalHistory newMedicalHistory = (mask & 8) != 0 ? state.medicalHistory : medicalHistory;
        EnumItem newCategory;
        if ((mask & 0x10) != 0) {
            newCategory = state.category;
        } else {
            newCategory = category;
        }
        TextItem newIllnessDetail;
        if ((mask & 0x20) != 0) {
            newIllnessDetail = state.illnessDetail;
        } else {
            newIllnessDetail = illnessDetail;
        }
        // A clear bit here forces true, not false, so callers must set 0x40, 0x80 and 0x100 unless
        // they mean to mark completion.
        boolean newCompleteRegister = (mask & 0x40) != 0 ? state.completeRegister : true;
        boolean newCompleteEdit = (mask & 0x80) != 0 ? state.completeEdit : true;
        boolean newCompleteDelete = (mask & 0x100) != 0 ? state.completeDelete : true;
        boolean newShowDeleteConfirmDialog = (mask & 0x200) != 0 ? state.showDeleteConfirmDialog : showDeleteConfirmDialog;
        boolean newShowExitConfirmDialog = (mask & 0x400) != 0 ? state.showExitConfirmDialog : showExitConfirmDialog;
        boolean newShowIllnessCategoryDropdown = (mask & 0x800) != 0 ? state.showIllnessCategoryDropdown : showIllnessCategoryDropdown;
        boolean newNavBack = true;
        boolean isEdit = state.isEdit;
        if ((mask & 0x2000) != 0) {
            newNavBack = state.navBack;
        }
        boolean newIsLoading = (mask & 0x4000) != 0 ? state.isLoading : isLoading;
        UiEvent newErrorModalState;
        if ((mask & 0x8000) != 0) {
            newErrorModalState = state.errorModalState;
        } else {
            newErrorModalState = errorModalState;
        }
        state.getClass();
        // These throw when the chosen category, detail item or error event is null, which happens
        // when its mask bit is clear and the argument passed is null.
        Intrinsics.checkNotNullParameter(newCategory, "category");
        Intrinsics.checkNotNullParameter(newIllnessDetail, "illnessDetail");
        Intrinsics.checkNotNullParameter(newErrorModalState, "errorModalState");
        // The constructor recomputes hasChanges and selectedCategory from the new values, so those
        // two always match the returned state.
        return new MedicalHistoryAllergyRegisterUiState(userId, userName, newIllnessId, newMedicalHistory, newCategory, newIllnessDetail, newCompleteRegister, newCompleteEdit, newCompleteDelete, newShowDeleteConfirmDialog, newShowExitConfirmDialog, newShowIllnessCategoryDropdown, isEdit, newNavBack, newIsLoading, newErrorModalState);
    }

    // 保存用の MedicalHistory を取得
    public MedicalHistory toMedicalHistory() {
        // Null detail text becomes an empty name, and a null category becomes CATEGORY_NONE. The
        // type is always ILLNESS_TYPE_ALLERGY, and the last three arguments are always null.
        IllnessCategory currentCategory = (IllnessCategory) this.category.value;
        return new MedicalHistory(
                illnessId,
                illnessDetail.text != null ? illnessDetail.text : "",
                IllnessType.ILLNESS_TYPE_ALLERGY,
                currentCategory != null ? currentCategory : IllnessCategory.CATEGORY_NONE,
                null,
                null,
                null
        );
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MedicalHistoryAllergyRegisterUiState)) {
            return false;
        }
        MedicalHistoryAllergyRegisterUiState state = (MedicalHistoryAllergyRegisterUiState) other;
        if (!Intrinsics.areEqual(userId, state.userId)) {
            return false;
        }
        if (!Intrinsics.areEqual(userName, state.userName)) {
            return false;
        }
        if (illnessId != state.illnessId) {
            return false;
        }
        if (!Intrinsics.areEqual(medicalHistory, state.medicalHistory)) {
            return false;
        }
        if (!Intrinsics.areEqual(category, state.category)) {
            return false;
        }
        if (!Intrinsics.areEqual(illnessDetail, state.illnessDetail)) {
            return false;
        }
        if (completeRegister != state.completeRegister) {
            return false;
        }
        if (completeEdit != state.completeEdit) {
            return false;
        }
        if (completeDelete != state.completeDelete) {
            return false;
        }
        if (showDeleteConfirmDialog != state.showDeleteConfirmDialog) {
            return false;
        }
        if (showExitConfirmDialog != state.showExitConfirmDialog) {
            return false;
        }
        if (showIllnessCategoryDropdown != state.showIllnessCategoryDropdown) {
            return false;
        }
        if (isEdit != state.isEdit) {
            return false;
        }
        if (navBack != state.navBack) {
            return false;
        }
        if (isLoading != state.isLoading) {
            return false;
        }
        return Intrinsics.areEqual(errorModalState, state.errorModalState);
    }

    @Override
    public UiEvent getEvent() {
        return errorModalState;
    }

    @Override
    public final int hashCode() {
        Long userId = this.userId;
        // A 31-multiplier chain in constructor order. A null userId, userName or medicalHistory
        // adds 0; illnessId and the booleans go through ErrorFactory helpers; errorModalState is
        // added last without a multiply.
        int result = (userId == null ? 0 : userId.hashCode()) * 31;
        String userName = this.userName;
        result = (result + (userName == null ? 0 : userName.hashCode())) * 31;
        result = ErrorFactory.hashLong(illnessId, result, 31);
        MedicalHistory medicalHistory = this.medicalHistory;
        result = (result + (medicalHistory != null ? medicalHistory.hashCode() : 0)) * 31;
        result = (this.category.hashCode() + result) * 31;
        result = ProgressIndicator.hashField(this.illnessDetail, result, 31);
        result = ErrorFactory.hashBoolean(result, completeRegister, 31);
        result = ErrorFactory.hashBoolean(result, completeEdit, 31);
        result = ErrorFactory.hashBoolean(result, completeDelete, 31);
        result = ErrorFactory.hashBoolean(result, showDeleteConfirmDialog, 31);
        result = ErrorFactory.hashBoolean(result, showExitConfirmDialog, 31);
        result = ErrorFactory.hashBoolean(result, showIllnessCategoryDropdown, 31);
        result = ErrorFactory.hashBoolean(result, isEdit, 31);
        result = ErrorFactory.hashBoolean(result, navBack, 31);
        result = ErrorFactory.hashBoolean(result, isLoading, 31);
        return errorModalState.hashCode() + result;
    }

    @Override
    public final String toString() {
        return MessageFormatter.builderOf("MedicalHistoryAllergyRegisterUiState(userId=", userId, ", userName=", userName, ", illnessId=").append(illnessId)
                .append(", medicalHistory=").append(medicalHistory).append(", category=").append(category).append(", illnessDetail=")
                .append(illnessDetail).append(", completeRegister=").append(completeRegister).append(", completeEdit=").append(completeEdit)
                .append(", completeDelete=").append(completeDelete).append(", showDeleteConfirmDialog=").append(showDeleteConfirmDialog)
                .append(", showExitConfirmDialog=").append(showExitConfirmDialog).append(", showIllnessCategoryDropdown=").append(showIllnessCategoryDropdown)
                .append(", isEdit=").append(isEdit).append(", navBack=").append(navBack).append(", isLoading=").append(isLoading)
                .append(", errorModalState=").append(errorModalState).append(")").toString();
    }

    /**
     * Builds a fresh state with no saved record, empty category and detail items, all flags false
     * except as set by the mask, and NoError. Mask bit 4 forces illnessId to 0, and bit 0x1000
     * makes isEdit false. With mask 65532 (0xFFFC) both bits are set, so the illnessId argument is
     * ignored and the form starts in non-edit mode.
     */
    public MedicalHistoryAllergyRegisterUiState(int mask, long illnessId, Long userId, String userName) {
        this(userId, userName, (mask & 4) != 0 ? 0L : illnessId, null, new EnumItem(null, null, 7), new TextItem(null, null, 7), false, false,
                false, false, false, false, (mask & 0x1000) == 0, false, false, NoError.INSTANCE);
    }
}
