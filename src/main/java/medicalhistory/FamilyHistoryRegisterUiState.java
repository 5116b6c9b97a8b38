/*
 * Immutable state for a family history register screen. It holds the user, the open illness
 * record, the loaded MedicalHistory, the family type, a loading flag, and the error event exposed
 * through getEvent. The constructor derives isNotParentType once from familyType. It is left out
 * of equals, hashCode and toString, so states built from the same inputs compare equal. copy can
 * replace only medicalHistory, isLoading and the error event; the other inputs always carry over.
 */
package medicalhistory;

import app.callbacks.ArgChecker;
import app.health.MedicalHistory;
import app.text.MessageFormatter;
import app.ui.dialog.EventSource;
import app.ui.dialog.ShowError;
import app.ui.dialog.UiEvent;
import app.util.ErrorFactory;
import kotlin.jvm.internal.Intrinsics;

public final class FamilyHistoryRegisterUiState implements EventSource {
    public final Long userId;
    public final String userName;
    public final Long illnessId;
    public final MedicalHistory medicalHistory;
    public final String familyType;
    public final boolean isLoading;

    public final UiEvent errorModalState;

    // familyType が "PARENT" 以外のとき true
    public final boolean isNotParentType;

    public FamilyHistoryRegisterUiState(Long userId, String userName, Long illnessId, MedicalHistory medicalHistory, String familyType, boolean isLoading, UiEvent errorModalState) {
        // Only errorModalState is required; every other reference may be null.
        Intrinsics.checkNotNullParameter(errorModalState, "errorModalState");
        this.userId = userId;
        this.userName = userName;
        this.illnessId = illnessId;
        this.medicalHistory = medicalHistory;
        this.familyType = familyType;
        this.isLoading = isLoading;
        this.errorModalState = errorModalState;

        // A null familyType also counts as not PARENT, because the literal is the receiver of
        // equals.
        this.isNotParentType = !"PARENT".equals(familyType);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FamilyHistoryRegisterUiState)) {
            return false;
        }
        FamilyHistoryRegisterUiState family = (FamilyHistoryRegisterUiState) other;
        if (!Intrinsics.areEqual(this.userId, family.userId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.userName, family.userName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.illnessId, family.illnessId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.medicalHistory, family.medicalHistory)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.familyType, family.familyType)) {
            return false;
        }
        if (this.isLoading != family.isLoading) {
            return false;
        }
        return Intrinsics.areEqual(this.errorModalState, family.errorModalState);
    }

    @Override
    public final UiEvent getEvent() {
        return this.errorModalState;
    }

    @Override
    public final int hashCode() {
        Long userId = this.userId;
        int result = 0;
        // Each step adds the field hash, or 0 for null, then multiplies by 31, in constructor
        // order. result stays 0 when familyType is null.
        int userIdHash = (userId == null ? 0 : userId.hashCode()) * 31;
        String userName = this.userName;
        int userNameHash = (userIdHash + (userName == null ? 0 : userName.hashCode())) * 31;
        Long illnessId = this.illnessId;
        int illnessIdHash = (userNameHash + (illnessId == null ? 0 : illnessId.hashCode())) * 31;
        MedicalHistory medicalHistory = this.medicalHistory;
        int medicalHistoryHash = (illnessIdHash + (medicalHistory == null ? 0 : medicalHistory.hashCode())) * 31;
        String familyType = this.familyType;
        if (familyType != null) {
            result = familyType.hashCode();
        }
        // ErrorFactory.hashBoolean folds in isLoading. errorModalState, which is never null, is
        // added last without another multiply.
        int loadingHash = ErrorFactory.hashBoolean((medicalHistoryHash + result) * 31, this.isLoading, 31);
        return this.errorModalState.hashCode() + loadingHash;
    }

    @Override
    public final String toString() {
        // The printed label is UiState, not the class name.
        StringBuilder builder = MessageFormatter.builderOf("UiState(userId=", userId, ", userName=", userName, ", illnessId=");
        builder.append(this.illnessId);
        builder.append(", medicalHistory=");
        builder.append(this.medicalHistory);
        builder.append(", familyType=");
        MessageFormatter.appendFields(this.familyType, ", isLoading=", ", errorModalState=", builder, this.isLoading);
        return ArgChecker.finish(builder, this.errorModalState, ")");
    }

    /**
     * A set mask bit keeps the old value and a clear bit takes the argument. Only bits 8, 32 and
     * 64 are read, for medicalHistory, isLoading and the error event. Example: mask 40 (8 | 32)
     * keeps medicalHistory and isLoading and installs showError as the new event.
     */
    public static FamilyHistoryRegisterUiState copy(FamilyHistoryRegisterUiState familyHistoryRegisterUiState, MedicalHistory medicalHistory,
                                                    boolean isLoading, ShowError showError, int mask) {
        Long userId = familyHistoryRegisterUiState.userId;
        String userName = familyHistoryRegisterUiState.userName;
        Long illnessId = familyHistoryRegisterUiState.illnessId;
        if ((mask & 8) != 0) {
            medicalHistory = familyHistoryRegisterUiState.medicalHistory;
        }
        MedicalHistory newMedicalHistory = medicalHistory;
        String familyType = familyHistoryRegisterUiState.familyType;
        if ((mask & 32) != 0) {
            isLoading = familyHistoryRegisterUiState.isLoading;
        }
        boolean newIsLoading = isLoading;
        UiEvent uiEvent = showError;
        if ((mask & 64) != 0) {
            uiEvent = familyHistoryRegisterUiState.errorModalState;
        }
        familyHistoryRegisterUiState.getClass();
        // Throws when bit 64 is clear and showError is null.
        Intrinsics.checkNotNullParameter(uiEvent, "errorModalState");
        return new FamilyHistoryRegisterUiState(userId, userName, illnessId, newMedicalHistory, familyType, newIsLoading, uiEvent);
    }
}
