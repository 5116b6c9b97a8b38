/*
 * Holds the state of an import/export section. It records the user, the mode, which
 * PortalRequestType and PortalExport are in use, a set of progress and success flags, and the
 * error event that EventSource.getEvent returns. New states come from the masked copy, which keeps
 * userId, userName and mode from the old state and replaces only the fields whose mask bits are
 * clear. equals and hashCode cover all thirteen fields, so two states with the same content
 * compare equal.
 */
package app.fenralia;

import app.callbacks.ArgChecker;
import app.health.PortalExport;
import app.health.PortalRequestType;
import app.ui.dialog.AppTextStyle;
import app.ui.dialog.EventSource;
import app.ui.dialog.UiEvent;
import kotlin.jvm.internal.Intrinsics;
import ge.MessageFormatter;
import n.ErrorFactory;

public final class TypeSectionUiState implements EventSource {
    public final Long userId;
    public final String userName;
    /**
     * This is the only field not declared final, so it can be reassigned after construction; copy
     * carries over whatever value it holds at the time.
     */
    public String mode;
    public final PortalRequestType dataType;
    public final PortalExport fenraLiaExport;
    public final boolean isFamilyMemberSelected;
    public final boolean isFileImportSuccess;
    public final boolean isGetMynaExportSuccess;
    public final boolean isFileDownLoadSuccess;
    public final boolean isLoading;
    public final boolean launchImport;
    public final boolean launchExport;
    public final UiEvent errorModalState;

    /**
     * Builds the starting state: VACCINATION_RECORD, a PortalExport of two empty strings, every
     * flag false and AppTextStyle.INSTANCE as the error event. Only bit 4 of defaultsMask is read:
     * when it is set, mode is null, and otherwise mode is "IMPORT". For example, defaultsMask 0
     * gives "IMPORT" and 4 gives null.
     */
    public TypeSectionUiState(Long userId, String userName, int defaultsMask) {
        this(userId, userName, (defaultsMask & 4) != 0 ? null : "IMPORT", PortalRequestType.VACCINATION_RECORD, new PortalExport("", ""), false, false, false, false, false, false, false, AppTextStyle.INSTANCE);
    }

    /**
     * Each mask bit from 8 up to 4096 keeps the old value of one field in declaration order (8
     * dataType, 16 fenraLiaExport, 32 isFamilyMemberSelected, and so on up to 4096
     * errorModalState); a clear bit takes the matching argument instead. To change only isLoading,
     * pass all of those bits except 512, which sum to 7672; every other argument is then ignored.
     */
    public static TypeSectionUiState copy(TypeSectionUiState state, PortalRequestType newDataType, PortalExport newExport, boolean familyMemberSelected, boolean fileImportSuccess, boolean getMynaExportSuccess, boolean fileDownLoadSuccess, boolean loading, boolean shouldLaunchImport, boolean shouldLaunchExport, UiEvent newErrorModalState, int mask) {
        // userId, userName and mode are always taken from state, whatever the mask holds.
        Long userId = state.userId;
        String userName = state.userName;
        String mode = state.mode;
        PortalRequestType dataType = (mask & 8) != 0 ? state.dataType : newDataType;
        PortalExport fenraLiaExport = (mask & 16) != 0 ? state.fenraLiaExport : newExport;
        boolean isFamilyMemberSelected = (mask & 32) != 0 ? state.isFamilyMemberSelected : familyMemberSelected;
        boolean isFileImportSuccess = (mask & 64) != 0 ? state.isFileImportSuccess : fileImportSuccess;
        boolean isGetMynaExportSuccess = (mask & 128) != 0 ? state.isGetMynaExportSuccess : getMynaExportSuccess;
        boolean isFileDownLoadSuccess = (mask & 256) != 0 ? state.isFileDownLoadSuccess : fileDownLoadSuccess;
        boolean isLoading = (mask & 512) != 0 ? state.isLoading : loading;
        boolean launchImport = (mask & 1024) != 0 ? state.launchImport : shouldLaunchImport;
        boolean launchExport = (mask & 2048) != 0 ? state.launchExport : shouldLaunchExport;
        UiEvent errorModalState = (mask & 4096) != 0 ? state.errorModalState : newErrorModalState;
        state.getClass();
        Intrinsics.e(dataType, "dataType");
        Intrinsics.e(fenraLiaExport, "fenraLiaExport");
        Intrinsics.e(errorModalState, "errorModalState");
        return new TypeSectionUiState(userId, userName, mode, dataType, fenraLiaExport, isFamilyMemberSelected, isFileImportSuccess, isGetMynaExportSuccess, isFileDownLoadSuccess, isLoading, launchImport, launchExport, errorModalState);
    }

    /**
     * dataType is compared by identity because it is an enum value, and the booleans are compared
     * directly. The remaining fields go through Intrinsics.areEqual, which accepts null on either
     * side.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TypeSectionUiState)) {
            return false;
        }
        TypeSectionUiState typeSectionUiState = (TypeSectionUiState) obj;
        if (!Intrinsics.areEqual(this.userId, typeSectionUiState.userId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.userName, typeSectionUiState.userName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mode, typeSectionUiState.mode)) {
            return false;
        }
        if (this.dataType != typeSectionUiState.dataType) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fenraLiaExport, typeSectionUiState.fenraLiaExport)) {
            return false;
        }
        if (this.isFamilyMemberSelected != typeSectionUiState.isFamilyMemberSelected) {
            return false;
        }
        if (this.isFileImportSuccess != typeSectionUiState.isFileImportSuccess) {
            return false;
        }
        if (this.isGetMynaExportSuccess != typeSectionUiState.isGetMynaExportSuccess) {
            return false;
        }
        if (this.isFileDownLoadSuccess != typeSectionUiState.isFileDownLoadSuccess) {
            return false;
        }
        if (this.isLoading != typeSectionUiState.isLoading) {
            return false;
        }
        if (this.launchImport != typeSectionUiState.launchImport) {
            return false;
        }
        if (this.launchExport != typeSectionUiState.launchExport) {
            return false;
        }
        if (!Intrinsics.areEqual(this.errorModalState, typeSectionUiState.errorModalState)) {
            return false;
        }
        return true;
    }

    /**
     * The EventSource contract hands out errorModalState, so a screen reading events from this
     * state sees the error modal.
     */
    @Override // app.ui.dialog.EventSource
    public final UiEvent getEvent() {
        return this.errorModalState;
    }

    @Override
    public final int hashCode() {
        // The hash folds the fields in declaration order with multiplier 31. Only userId, userName
        // and mode are allowed to be null, each counting as 0. dataType, fenraLiaExport and
        // errorModalState are dereferenced directly, so they must be non-null when this runs.
        Long userId = this.userId;
        int hash = (userId == null ? 0 : userId.hashCode()) * 31;
        String userName = this.userName;
        int hash2 = (hash + (userName == null ? 0 : userName.hashCode())) * 31;
        String mode = this.mode;
        int hash3 = (this.dataType.hashCode() + ((hash2 + (mode != null ? mode.hashCode() : 0)) * 31)) * 31;
        // The seven booleans are folded one after another through ErrorFactory.mixBooleanHash with
        // 31, starting from the value that includes fenraLiaExport, and errorModalState's hash is
        // added last.
        return this.errorModalState.hashCode() + ErrorFactory.mixBooleanHash(ErrorFactory.mixBooleanHash(ErrorFactory.mixBooleanHash(ErrorFactory.mixBooleanHash(ErrorFactory.mixBooleanHash(ErrorFactory.mixBooleanHash(ErrorFactory.mixBooleanHash((this.fenraLiaExport.hashCode() + hash3) * 31, this.isFamilyMemberSelected, 31), this.isFileImportSuccess, 31), this.isGetMynaExportSuccess, 31), this.isFileDownLoadSuccess, 31), this.isLoading, 31), this.launchImport, 31), this.launchExport, 31);
    }

    @Override
    public final String toString() {
        String mode = this.mode;
        StringBuilder builder = MessageFormatter.startBuilder("TypeSectionUiState(userId=", this.userId, ", userName=", this.userName, ", mode=");
        builder.append(mode);
        builder.append(", dataType=");
        builder.append(this.dataType);
        builder.append(", fenraLiaExport=");
        builder.append(this.fenraLiaExport);
        builder.append(", isFamilyMemberSelected=");
        builder.append(this.isFamilyMemberSelected);
        builder.append(", isFileImportSuccess=");
        // Each ArgChecker.appendFlagPair call takes two flags together with the labels that follow
        // them, so the output keeps field order.
        ArgChecker.appendFlagPair(builder, this.isFileImportSuccess, ", isGetMynaExportSuccess=", this.isGetMynaExportSuccess, ", isFileDownLoadSuccess=");
        ArgChecker.appendFlagPair(builder, this.isFileDownLoadSuccess, ", isLoading=", this.isLoading, ", launchImport=");
        ArgChecker.appendFlagPair(builder, this.launchImport, ", launchExport=", this.launchExport, ", errorModalState=");
        return ArgChecker.appendObjectAndClose(builder, this.errorModalState, ")");
    }

    /**
     * The full constructor, used by copy and by the defaults constructor, stores each argument as
     * given.
     */
    public TypeSectionUiState(Long userId, String userName, String mode, PortalRequestType dataType, PortalExport fenraLiaExport, boolean isFamilyMemberSelected, boolean isFileImportSuccess, boolean isGetMynaExportSuccess, boolean isFileDownLoadSuccess, boolean isLoading, boolean launchImport, boolean launchExport, UiEvent errorModalState) {
        Intrinsics.e(dataType, "dataType");
        this.userId = userId;
        this.userName = userName;
        this.mode = mode;
        this.dataType = dataType;
        this.fenraLiaExport = fenraLiaExport;
        this.isFamilyMemberSelected = isFamilyMemberSelected;
        this.isFileImportSuccess = isFileImportSuccess;
        this.isGetMynaExportSuccess = isGetMynaExportSuccess;
        this.isFileDownLoadSuccess = isFileDownLoadSuccess;
        this.isLoading = isLoading;
        this.launchImport = launchImport;
        this.launchExport = launchExport;
        this.errorModalState = errorModalState;
        if (isFamilyMemberSelected && "IMPORT".equals(mode)) {
        }
    }
}
