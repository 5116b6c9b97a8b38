/*
 * Holds one immutable snapshot of the questionnaire screen: the default and current response
 * strings, several identifiers, a cache key, a response waiting to be restored, the display mode,
 * and a set of loading, submit, navigation and dialog flags. Changes are made by building a new
 * snapshot with copyWith$default, whose bit mask decides for each field whether the old value is
 * kept or the supplied one is used. The derived checks isReferenceSubmittable and
 * hasUnsavedChanges read only these fields. getEvent hands the error modal event to the dialog
 * layer through EventSource. equals, hashCode and toString cover every field, so two snapshots
 * with the same content compare equal.
 */
package app.elvotra;

import app.ui.dialog.EventSource;
import app.ui.dialog.UiEvent;
import kotlin.jvm.internal.Intrinsics;
import app.health.CompletionStatus;
import app.health.EditMode;
import parsing.ParseException;
import util.HashMixer;

/**
 * Every field is final, so any change to the state always produces a new instance instead of
 * mutating this one.
 */
public final class ElvoTraUiState implements EventSource {
    /**
     * Baseline response string that hasUnsavedChanges compares with questionnaireResponse. When it
     * is null, the responses alone never count as a change.
     */
    public final String defaultQuestionnaireResponse;
    public final String questionnaireResponse;
    public final Long userId;
    public final Long formId;
    public final String teamId;
    public final String outId;
    public final String curId;
    public final String cacheKey;
    /**
     * While this is non-null, hasUnsavedChanges reports false whatever the responses hold.
     */
    public final String responseToRestore;
    /**
     * Counts as an unsaved change on its own in hasUnsavedChanges, and isReferenceSubmittable
     * requires it.
     */
    public final boolean hasRestoredResponse;
    public final EditMode displayMode;
    public final boolean switchedToEdit;
    public final CompletionStatus submitStatus;
    public final boolean isLoading;
    public final boolean isPreparingSubmit;
    public final boolean shouldUnlockForm;
    /**
     * copyWith$default takes no new value for this flag, so that method can only keep the old
     * value or switch it on, never turn it off.
     */
    public final boolean navBack;
    public final boolean showExitConfirmDialog;
    public final boolean shouldShowNetworkErrorModal;
    public final String succeedMessage;
    public final String navigateUrl;
    public final UiEvent errorModalState;

    /**
     * Only submitStatus and errorModalState are checked for null. Every other reference field,
     * including the Long identifiers and cacheKey, is stored as given.
     */
    public ElvoTraUiState(String defaultQuestionnaireResponse, String questionnaireResponse, Long userId, Long formId, String teamId, String outId, String curId, String cacheKey, String responseToRestore, boolean hasRestoredResponse, EditMode displayMode, boolean switchedToEdit, CompletionStatus submitStatus, boolean isLoading, boolean isPreparingSubmit, boolean shouldUnlockForm, boolean navBack, boolean showExitConfirmDialog, boolean shouldShowNetworkErrorModal, String succeedMessage, String navigateUrl, UiEvent errorModalState) {
        Intrinsics.checkNotNullParameter(submitStatus, "submitStatus");
        Intrinsics.checkNotNullParameter(errorModalState, "errorModalState");
        this.defaultQuestionnaireResponse = defaultQuestionnaireResponse;
        this.questionnaireResponse = questionnaireResponse;
        this.userId = userId;
        this.formId = formId;
        this.teamId = teamId;
        this.outId = outId;
        this.curId = curId;
        this.cacheKey = cacheKey;
        this.responseToRestore = responseToRestore;
        this.hasRestoredResponse = hasRestoredResponse;
        this.displayMode = displayMode;
        this.switchedToEdit = switchedToEdit;
        this.submitStatus = submitStatus;
        this.isLoading = isLoading;
        this.isPreparingSubmit = isPreparingSubmit;
        this.shouldUnlockForm = shouldUnlockForm;
        this.navBack = navBack;
        this.showExitConfirmDialog = showExitConfirmDialog;
        this.shouldShowNetworkErrorModal = shouldShowNetworkErrorModal;
        this.succeedMessage = succeedMessage;
        this.navigateUrl = navigateUrl;
        this.errorModalState = errorModalState;
    }

    /**
     * A set bit in mask keeps the field from elvoTraUiState and a clear bit takes the matching
     * argument. The bits follow field order, from 1 for defaultQuestionnaireResponse up to 4194304
     * for errorModalState. For example, a mask with every bit from 1 to 4194304 set except 131072
     * copies all fields and takes only newShowExitConfirmDialog.
     */
    public static ElvoTraUiState copyWith$default(ElvoTraUiState elvoTraUiState, String newDefaultQuestionnaireResponse, String newQuestionnaireResponse, Long newUserId, Long newFormId, String newTeamId, String newOutId, String newCurId, String newCacheKey, String newResponseToRestore, boolean newHasRestoredResponse, EditMode newDisplayMode, boolean newSwitchedToEdit, CompletionStatus newSubmitStatus, boolean newIsLoading, boolean newIsPreparingSubmit, boolean newShouldUnlockForm, boolean newShowExitConfirmDialog, boolean newShouldShowNetworkErrorModal, String newSucceedMessage, String newNavigateUrl, UiEvent newErrorModalState, int mask) {
        String defaultQuestionnaireResponse = (mask & 1) != 0 ? elvoTraUiState.defaultQuestionnaireResponse : newDefaultQuestionnaireResponse;
        String questionnaireResponse = (mask & 2) != 0 ? elvoTraUiState.questionnaireResponse : newQuestionnaireResponse;
        Long userId = (mask & 4) != 0 ? elvoTraUiState.userId : newUserId;
        Long formId = (mask & 8) != 0 ? elvoTraUiState.formId : newFormId;
        String teamId = (mask & 16) != 0 ? elvoTraUiState.teamId : newTeamId;
        String outId = (mask & 32) != 0 ? elvoTraUiState.outId : newOutId;
        String curId = (mask & 64) != 0 ? elvoTraUiState.curId : newCurId;
        String cacheKey = (mask & 128) != 0 ? elvoTraUiState.cacheKey : newCacheKey;
        String responseToRestore = (mask & 256) != 0 ? elvoTraUiState.responseToRestore : newResponseToRestore;
        boolean hasRestoredResponse = (mask & 512) != 0 ? elvoTraUiState.hasRestoredResponse : newHasRestoredResponse;
        EditMode displayMode = (mask & 1024) != 0 ? elvoTraUiState.displayMode : newDisplayMode;
        boolean switchedToEdit = (mask & 2048) != 0 ? elvoTraUiState.switchedToEdit : newSwitchedToEdit;
        CompletionStatus submitStatus = (mask & 4096) != 0 ? elvoTraUiState.submitStatus : newSubmitStatus;
        boolean isLoading = (mask & 8192) != 0 ? elvoTraUiState.isLoading : newIsLoading;
        boolean isPreparingSubmit = (mask & 16384) != 0 ? elvoTraUiState.isPreparingSubmit : newIsPreparingSubmit;
        boolean shouldUnlockForm = (mask & 32768) != 0 ? elvoTraUiState.shouldUnlockForm : newShouldUnlockForm;
        // Without its mask bit, navBack is always set to true.
        boolean navBack = (mask & 65536) != 0 ? elvoTraUiState.navBack : true;
        boolean showExitConfirmDialog = (mask & 131072) != 0 ? elvoTraUiState.showExitConfirmDialog : newShowExitConfirmDialog;
        boolean shouldShowNetworkErrorModal = (mask & 262144) != 0 ? elvoTraUiState.shouldShowNetworkErrorModal : newShouldShowNetworkErrorModal;
        String succeedMessage = (mask & 1048576) != 0 ? elvoTraUiState.succeedMessage : newSucceedMessage;
        String navigateUrl = (mask & 2097152) != 0 ? elvoTraUiState.navigateUrl : newNavigateUrl;
        UiEvent errorModalState = (mask & 4194304) != 0 ? elvoTraUiState.errorModalState : newErrorModalState;
        // These checks run after the selection, so a null argument is harmless when its bit keeps
        // the old non-null value; a null that is actually chosen throws here.
        Intrinsics.checkNotNullParameter(submitStatus, "submitStatus");
        Intrinsics.checkNotNullParameter(errorModalState, "errorModalState");
        return new ElvoTraUiState(defaultQuestionnaireResponse, questionnaireResponse, userId, formId, teamId, outId, curId, cacheKey, responseToRestore, hasRestoredResponse, displayMode, switchedToEdit, submitStatus, isLoading, isPreparingSubmit, shouldUnlockForm, navBack, showExitConfirmDialog, shouldShowNetworkErrorModal, succeedMessage, navigateUrl, errorModalState);
    }

    /**
     * Supplies errorModalState as the event for EventSource consumers. It cannot be null, because
     * the constructor checks it.
     */
    @Override
    public final UiEvent getEvent() {
        return this.errorModalState;
    }

    /**
     * True only in REFERENCE display mode, with a restored response that has not since been
     * switched to edit. For example, REFERENCE with hasRestoredResponse true and switchedToEdit
     * true yields false.
     */
    public final boolean isReferenceSubmittable() {
        return this.displayMode == EditMode.REFERENCE && this.hasRestoredResponse && !this.switchedToEdit;
    }

    /**
     * Returns false outright while loading, while preparing to submit, or while holding a response
     * to restore. Otherwise a change exists when the baseline is set and the current response is
     * either null or parses to a different item array, and a restored response also counts. For
     * example, a baseline and response that parse to equal arrays, with hasRestoredResponse true,
     * still return true.
     */
    public final boolean hasUnsavedChanges() {
        if (this.isLoading || this.responseToRestore != null || this.isPreparingSubmit) {
            return false;
        }
        boolean changed;
        String defaultResponse = this.defaultQuestionnaireResponse;
        if (defaultResponse != null) {
            String response = this.questionnaireResponse;
            if (response == null) {
                return true;
            }
            boolean equals;
            try {
                // Compares parsed item arrays rather than raw text, so whether two responses count
                // as equal depends on the equals of whatever parseItemArray returns.
                equals = ComposeHelper.parseItemArray(defaultResponse).equals(ComposeHelper.parseItemArray(response));
            } catch (ParseException ignored) {
                // Fall back to comparing the raw strings.
                equals = Intrinsics.areEqual(defaultResponse, response);
            }
            changed = !equals;
        } else {
            // With no baseline there is nothing to compare against, so only hasRestoredResponse
            // can make the result true.
            changed = false;
        }
        return changed || this.hasRestoredResponse;
    }

    /**
     * Compares all 22 fields: nullable references with areEqual, and cacheKey, the booleans,
     * displayMode and submitStatus with equals or ==. hashCode uses the same set of fields.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ElvoTraUiState)) {
            return false;
        }
        ElvoTraUiState elvoTraUiState = (ElvoTraUiState) obj;
        return Intrinsics.areEqual(this.defaultQuestionnaireResponse, elvoTraUiState.defaultQuestionnaireResponse) && Intrinsics.areEqual(this.questionnaireResponse, elvoTraUiState.questionnaireResponse) && Intrinsics.areEqual(this.userId, elvoTraUiState.userId) && Intrinsics.areEqual(this.formId, elvoTraUiState.formId) && Intrinsics.areEqual(this.teamId, elvoTraUiState.teamId) && Intrinsics.areEqual(this.outId, elvoTraUiState.outId) && Intrinsics.areEqual(this.curId, elvoTraUiState.curId) && this.cacheKey.equals(elvoTraUiState.cacheKey) && Intrinsics.areEqual(this.responseToRestore, elvoTraUiState.responseToRestore) && this.hasRestoredResponse == elvoTraUiState.hasRestoredResponse && this.displayMode == elvoTraUiState.displayMode && this.switchedToEdit == elvoTraUiState.switchedToEdit && this.submitStatus == elvoTraUiState.submitStatus && this.isLoading == elvoTraUiState.isLoading && this.isPreparingSubmit == elvoTraUiState.isPreparingSubmit && this.shouldUnlockForm == elvoTraUiState.shouldUnlockForm && this.navBack == elvoTraUiState.navBack && this.showExitConfirmDialog == elvoTraUiState.showExitConfirmDialog && this.shouldShowNetworkErrorModal == elvoTraUiState.shouldShowNetworkErrorModal && Intrinsics.areEqual(this.succeedMessage, elvoTraUiState.succeedMessage) && Intrinsics.areEqual(this.navigateUrl, elvoTraUiState.navigateUrl) && Intrinsics.areEqual(this.errorModalState, elvoTraUiState.errorModalState);
    }

    @Override
    public final int hashCode() {
        // Uses a 31-multiplier chain over the same fields equals compares, in declaration order,
        // with each null reference adding 0.
        int urlHash = 0;
        String defaultResponse = this.defaultQuestionnaireResponse;
        int defaultHash = (defaultResponse == null ? 0 : defaultResponse.hashCode()) * 31;
        String response = this.questionnaireResponse;
        int responseHash = (defaultHash + (response == null ? 0 : response.hashCode())) * 31;
        Long user = this.userId;
        int userHash = (responseHash + (user == null ? 0 : user.hashCode())) * 31;
        Long form = this.formId;
        int formHash = (userHash + (form == null ? 0 : form.hashCode())) * 31;
        String team = this.teamId;
        int teamHash = (formHash + (team == null ? 0 : team.hashCode())) * 31;
        String out = this.outId;
        int outHash = (teamHash + (out == null ? 0 : out.hashCode())) * 31;
        String cur = this.curId;
        int cacheKeyHash = HashMixer.mixString((outHash + (cur == null ? 0 : cur.hashCode())) * 31, this.cacheKey, 31);
        String restore = this.responseToRestore;
        int hasRestoredHash = HashMixer.mixBoolean((cacheKeyHash + (restore == null ? 0 : restore.hashCode())) * 31, this.hasRestoredResponse, 31);
        EditMode editMode = this.displayMode;
        int switchedHash = HashMixer.mixBoolean((hasRestoredHash + (editMode == null ? 0 : editMode.hashCode())) * 31, this.switchedToEdit, 31);
        // After the six boolean flags, one extra constant false is mixed in. It matches the fixed
        // shouldShowSucceedModal=false entry in toString and carries no state.
        int flagsHash = HashMixer.mixBoolean(HashMixer.mixBoolean(HashMixer.mixBoolean(HashMixer.mixBoolean(HashMixer.mixBoolean(HashMixer.mixBoolean(HashMixer.mixBoolean((this.submitStatus.hashCode() + switchedHash) * 31, this.isLoading, 31), this.isPreparingSubmit, 31), this.shouldUnlockForm, 31), this.navBack, 31), this.showExitConfirmDialog, 31), this.shouldShowNetworkErrorModal, 31), false, 31);
        String message = this.succeedMessage;
        int messageHash = (flagsHash + (message == null ? 0 : message.hashCode())) * 31;
        String url = this.navigateUrl;
        if (url != null) {
            urlHash = url.hashCode();
        }
        // errorModalState is added last without a further multiply. It needs no null guard,
        // because the constructor rejects null.
        return this.errorModalState.hashCode() + ((messageHash + urlHash) * 31);
    }

    /**
     * Some labels differ from the field names: the prefix is UiState, formId prints as id,
     * displayMode prints as display, and a constant shouldShowSucceedModal=false entry appears
     * before succeedMessage.
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("UiState(defaultQuestionnaireResponse=");
        sb.append(this.defaultQuestionnaireResponse);
        sb.append(", questionnaireResponse=");
        sb.append(this.questionnaireResponse);
        sb.append(", userId=");
        sb.append(this.userId);
        sb.append(", id=");
        sb.append(this.formId);
        sb.append(", teamId=");
        sb.append(this.teamId);
        sb.append(", outId=");
        sb.append(this.outId);
        sb.append(", curId=");
        sb.append(this.curId);
        sb.append(", cacheKey=");
        sb.append(this.cacheKey);
        sb.append(", responseToRestore=");
        sb.append(this.responseToRestore);
        sb.append(", hasRestoredResponse=");
        sb.append(this.hasRestoredResponse);
        sb.append(", display=");
        sb.append(this.displayMode);
        sb.append(", switchedToEdit=");
        sb.append(this.switchedToEdit);
        sb.append(", submitStatus=");
        sb.append(this.submitStatus);
        sb.append(", isLoading=");
        sb.append(this.isLoading);
        sb.append(", isPreparingSubmit=");
        sb.append(this.isPreparingSubmit);
        sb.append(", shouldUnlockForm=");
        sb.append(this.shouldUnlockForm);
        sb.append(", navBack=");
        sb.append(this.navBack);
        sb.append(", showExitConfirmDialog=");
        sb.append(this.showExitConfirmDialog);
        sb.append(", shouldShowNetworkErrorModal=");
        sb.append(this.shouldShowNetworkErrorModal);
        sb.append(", shouldShowSucceedModal=false, succeedMessage=");
        sb.append(this.succeedMessage);
        sb.append(", navigateUrl=");
        sb.append(this.navigateUrl);
        sb.append(", errorModalState=");
        sb.append(this.errorModalState);
        sb.append(")");
        return sb.toString();
    }
}
