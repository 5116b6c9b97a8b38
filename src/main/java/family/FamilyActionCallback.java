/*
 * Routes argument-free UI actions from several screens to their view models, one instance per
 * action. Each instance holds a receiver (through the FunctionReference base) and a caseIndex.
 * produce switches on caseIndex, casts the receiver to the view model that case expects, and then
 * calls one of its methods, launches a coroutine in its viewModelScope, or rewrites its
 * MutableStateFlow. Cases 0–4 target FamilyScreenViewModel, 5 MeasurementViewModel, 6–13
 * GoalSettingViewModel, 14–19 ChatViewModel, 20–28 MainViewModel, and every other index
 * GroupEditViewModel. State changes use a read, copy and compareAndSet loop that retries until no
 * other write came in between.
 */
package family;

import app.account.ui.ProfileEditUiState;
import app.chat3.ChatUiState;
import app.chat3.ChatViewModel;
import app.chat3.MainViewModel;
import app.chat3.UploadUiState;
import app.coroutines.GroupEditState;
import app.coroutines.GroupEditViewModel;
import app.core.ScopedCoroutine;
import app.editing.EditResult;
import app.editing.EditingUser;
import app.editing.NumericRangeRule;
import app.editing.PatternOrMembershipRule;
import app.editing.RuleSet;
import app.editing.Success;
import app.editing.TextItem;
import app.editing.ValidationMessage;
import app.flow.MutableStateFlow;
import app.functions2.Producer0;
import app.goalsetting.GoalSettingSubmitCoroutine;
import app.goalsetting.GoalSettingUiState;
import app.goalsetting.GoalSettingViewModel;
import app.goalsetting.MeasurementUiState;
import app.goalsetting.MeasurementViewModel;
import app.health.UserProfile;
import app.kotlin.Pair2;
import app.kotlin.Unit;
import app.kotlin.jvm.FunctionReference;
import app.launch.CoroutineLauncher;
import app.ui.dialog.AppTextStyle;
import androidx.lifecycle.ViewModelKt;

public final class FamilyActionCallback extends FunctionReference implements Producer0 {
    /**
     * Chooses the branch of produce. It must agree with the receiver's type, because each case
     * casts receiver without checking and a mismatch throws ClassCastException.
     */
    public final int caseIndex;

    /**
     * Passes the first seven arguments straight to FunctionReference and keeps only the last one,
     * i4, as the case to run.
     */
    public FamilyActionCallback(int i, Object obj, Class cls, String str, String str2, int i2, int i3, int i4) {
        super(i, obj, cls, str, str2, i2, i3);
        this.caseIndex = i4;
    }

    /**
     * Binds a FamilyScreenViewModel as receiver and derives the reported name and signature from
     * i: 1 gives onEditPhotoClick, 2 gives onEditInsCardClick, and any other value, such as 0,
     * gives onSaveClick.
     */
    public FamilyActionCallback(FamilyScreenViewModel familyScreenViewModel, int i) {
        super(0, familyScreenViewModel, FamilyScreenViewModel.class, i != 1 ? i != 2 ? "onSaveClick" : "onEditInsCardClick" : "onEditPhotoClick", i != 1 ? i != 2 ? "onSaveClick()V" : "onEditInsCardClick()V" : "onEditPhotoClick()V", 0, 0);
        this.caseIndex = i;
    }

    /**
     * Runs the action for caseIndex; every path that does not throw returns Unit.INSTANCE, so
     * callers treat it as a callback with no result.
     */
    @Override
    public final Object produce() {
        switch (this.caseIndex) {
            case 0:
                FamilyScreenViewModel familyScreenViewModel = (FamilyScreenViewModel) this.receiver;
                MutableStateFlow mutableStateFlow = familyScreenViewModel.uiStateFlow;
                Object value = mutableStateFlow.getValue();
                ProfileEditUiState profileEditUiState = (ProfileEditUiState) value;
                // The save flow does nothing unless the snapshot read above reports hasChanges and
                // holds an editing user; both checks use that snapshot, not a fresh read.
                if (profileEditUiState.hasChanges) {
                    EditingUser editingUserValue = profileEditUiState.user;
                    if (editingUserValue != null) {
                        // The editing user is converted to a request profile before validation, so
                        // the same profile object is validated and later handed to the save
                        // coroutine.
                        UserProfile userProfileValue = editingUserValue.toRequest();
                        // isLocaleSupported is read through uiState.delegate rather than from the
                        // uiStateFlow snapshot, and is passed to lock.validate together with the
                        // profile.
                        boolean zBooleanValue = ((ProfileEditUiState) ((MutableStateFlow) familyScreenViewModel.uiState.delegate).getValue()).isLocaleSupported;
                        EditResult editResultValidate = familyScreenViewModel.lock.validate(userProfileValue, zBooleanValue);
                        // The validated editingUser is written back whether or not validation
                        // succeeded, so the state holds the validator's output even on failure.
                        while (true) {
                            Object value2 = mutableStateFlow.getValue();
                            // Each retry copies from the value just read, so a concurrent change
                            // to other fields is kept instead of being overwritten by a stale
                            // snapshot.
                            if (mutableStateFlow.compareAndSet(value2, ProfileEditUiState.copy((ProfileEditUiState) value2, editResultValidate.editingUser, false, null, null, null, null, null, false, false, false, false, false, false, false, false, null, null, false, null, 2097150))) {
                                break;
                            }
                        }
                        // Only a successful result continues. The state is updated once more with
                        // true in copy's second parameter, and then the save coroutine starts.
                        if (editResultValidate.success) {
                            while (true) {
                                Object value3 = mutableStateFlow.getValue();
                                if (mutableStateFlow.compareAndSet(value3, ProfileEditUiState.copy((ProfileEditUiState) value3, null, true, null, null, null, null, null, false, false, false, false, false, false, false, false, null, null, false, null, 2097149))) {
                                    break;
                                }
                            }
                            // The coroutine runs in viewModelScope, so it is cancelled with the
                            // view model. It receives the profile built above and the snapshot
                            // taken before either state update.
                            CoroutineLauncher.launch(ViewModelKt.getViewModelScope(familyScreenViewModel), null, null, new ScopedCoroutine(familyScreenViewModel, userProfileValue, profileEditUiState, null, 20), 3);
                        }
                    }
                }
                // No changes, no editing user and failed validation all end here. Of these, only
                // failed validation has already changed the state.
                return Unit.INSTANCE;
            case 1:
                // Cases 1, 2 and 3 each make a single copy. Cases 1 and 2 set a different boolean
                // slot to true, and case 3 passes only defaults. Which fields change is decided
                // inside ProfileEditUiState.copy from these arguments, including the final int.
                MutableStateFlow mutableStateFlow2 = ((FamilyScreenViewModel) this.receiver).uiStateFlow;
                while (true) {
                    Object value4 = mutableStateFlow2.getValue();
                    if (mutableStateFlow2.compareAndSet(value4, ProfileEditUiState.copy((ProfileEditUiState) value4, null, false, null, null, null, null, null, false, false, false, true, false, false, false, false, null, null, false, null, 2096127))) {
                        return Unit.INSTANCE;
                    }
                }
            case 2:
                MutableStateFlow mutableStateFlow3 = ((FamilyScreenViewModel) this.receiver).uiStateFlow;
                while (true) {
                    Object value5 = mutableStateFlow3.getValue();
                    if (mutableStateFlow3.compareAndSet(value5, ProfileEditUiState.copy((ProfileEditUiState) value5, null, false, null, null, null, null, null, false, false, false, false, true, false, false, false, null, null, false, null, 2095103))) {
                        return Unit.INSTANCE;
                    }
                }
            case 3:
                MutableStateFlow mutableStateFlow4 = ((FamilyScreenViewModel) this.receiver).uiStateFlow;
                while (true) {
                    Object value6 = mutableStateFlow4.getValue();
                    if (mutableStateFlow4.compareAndSet(value6, ProfileEditUiState.copy((ProfileEditUiState) value6, null, false, null, null, null, null, null, false, false, false, false, false, false, false, false, null, null, false, null, 2097023))) {
                        return Unit.INSTANCE;
                    }
                }
            // Cases 4, 13, 15, 16, 24 and 25 hand off to the receiver's own onBackClick and touch
            // no state here.
            case 4:
                ((FamilyScreenViewModel) this.receiver).onBackClick();
                return Unit.INSTANCE;
            case 5:
                // Case 5 rebuilds MeasurementUiState from defaults only; the change depends on how
                // MeasurementUiState.copy reads these arguments.
                MutableStateFlow mutableStateFlow5 = ((MeasurementViewModel) this.receiver).uiStateFlow;
                while (true) {
                    Object value7 = mutableStateFlow5.getValue();
                    if (mutableStateFlow5.compareAndSet(value7, MeasurementUiState.copy((MeasurementUiState) value7, null, null, false, null, false, null, false, false, 1023))) {
                        return Unit.INSTANCE;
                    }
                }
            case 6:
                // Case 6 is the only goal-setting case that passes AppTextStyle.DEFAULT into the
                // eleventh slot of the copy.
                MutableStateFlow goalStateFlow = ((GoalSettingViewModel) this.receiver).uiState;
                while (true) {
                    Object value8 = goalStateFlow.getValue();
                    if (goalStateFlow.compareAndSet(value8, GoalSettingUiState.copy((GoalSettingUiState) value8, null, null, false, null, false, null, false, false, false, null, AppTextStyle.DEFAULT, 16383))) {
                        return Unit.INSTANCE;
                    }
                }
            case 7:
                // Cases 7 to 10 each replace one TextItem with new TextItem(null, null, 7). By the
                // slot order used when case 12 stores validation results, 7 resets bpHigh, 8
                // resets bpLow, 9 resets weight and 10 resets glucose.
                MutableStateFlow goalStateFlow2 = ((GoalSettingViewModel) this.receiver).uiState;
                while (true) {
                    Object value9 = goalStateFlow2.getValue();
                    if (goalStateFlow2.compareAndSet(value9, GoalSettingUiState.copy((GoalSettingUiState) value9, new TextItem(null, null, 7), null, false, null, false, null, false, false, false, null, null, 32763))) {
                        return Unit.INSTANCE;
                    }
                }
            case 8:
                MutableStateFlow goalStateFlow3 = ((GoalSettingViewModel) this.receiver).uiState;
                while (true) {
                    Object value10 = goalStateFlow3.getValue();
                    if (goalStateFlow3.compareAndSet(value10, GoalSettingUiState.copy((GoalSettingUiState) value10, null, new TextItem(null, null, 7), false, null, false, null, false, false, false, null, null, 32759))) {
                        return Unit.INSTANCE;
                    }
                }
            case 9:
                MutableStateFlow goalStateFlow4 = ((GoalSettingViewModel) this.receiver).uiState;
                while (true) {
                    Object value11 = goalStateFlow4.getValue();
                    if (goalStateFlow4.compareAndSet(value11, GoalSettingUiState.copy((GoalSettingUiState) value11, null, null, false, new TextItem(null, null, 7), false, null, false, false, false, null, null, 32735))) {
                        return Unit.INSTANCE;
                    }
                }
            case 10:
                MutableStateFlow goalStateFlow5 = ((GoalSettingViewModel) this.receiver).uiState;
                while (true) {
                    Object value12 = goalStateFlow5.getValue();
                    if (goalStateFlow5.compareAndSet(value12, GoalSettingUiState.copy((GoalSettingUiState) value12, null, null, false, null, false, new TextItem(null, null, 7), false, false, false, null, null, 32639))) {
                        return Unit.INSTANCE;
                    }
                }
            case 11:
                // Case 11 passes no new values, only its own final int, so its effect lies in
                // GoalSettingUiState.copy.
                MutableStateFlow goalStateFlow6 = ((GoalSettingViewModel) this.receiver).uiState;
                while (true) {
                    Object value13 = goalStateFlow6.getValue();
                    if (goalStateFlow6.compareAndSet(value13, GoalSettingUiState.copy((GoalSettingUiState) value13, null, null, false, null, false, null, false, false, false, null, null, 28671))) {
                        return Unit.INSTANCE;
                    }
                }
            case 12:
                // Case 12 validates the four goal inputs and then either submits them or stores
                // the errors. The high and low blood pressure values share the rules of
                // bloodPressureInput; weight and glucose use their own RuleSet.
                GoalSettingViewModel goalSettingViewModel = (GoalSettingViewModel) this.receiver;
                RuleSet bloodPressureInput = goalSettingViewModel.bloodPressureInput;
                MutableStateFlow goalStateFlow7 = goalSettingViewModel.uiState;
                String bpHighText = ((GoalSettingUiState) goalStateFlow7.getValue()).bpHigh.text;
                PatternOrMembershipRule patternRule = bloodPressureInput.patternRule;
                NumericRangeRule rangeRule = bloodPressureInput.rangeRule;
                Success success = Success.INSTANCE;
                ValidationMessage bpHighResult;
                // Each field follows the same rule. Null or empty text counts as Success.
                // Otherwise the range rule runs first and the pattern rule runs only if the range
                // passed, so a range error hides any pattern error.
                if (bpHighText != null && bpHighText.length() != 0) {
                    bpHighResult = rangeRule.validate(bpHighText);
                    if (bpHighResult.equals(success)) {
                        bpHighResult = patternRule.validate(bpHighText);
                    }
                } else {
                    bpHighResult = success;
                }
                // bpLow is checked independently of bpHigh; how the two relate is handled after
                // both results exist.
                String bpLowText = ((GoalSettingUiState) goalStateFlow7.getValue()).bpLow.text;
                ValidationMessage bpLowResult;
                if (bpLowText != null && bpLowText.length() != 0) {
                    bpLowResult = rangeRule.validate(bpLowText);
                    if (bpLowResult.equals(success)) {
                        bpLowResult = patternRule.validate(bpLowText);
                    }
                } else {
                    bpLowResult = success;
                }
                // Items are rebuilt from the current texts with the new results. The dependency
                // step below works on these items, not on the strings read earlier.
                TextItem textItemCopy$default = new TextItem(((GoalSettingUiState) goalStateFlow7.getValue()).bpHigh.text, bpHighResult, 4);
                TextItem textItemCopy$default2 = new TextItem(((GoalSettingUiState) goalStateFlow7.getValue()).bpLow.text, bpLowResult, 4);
                String lowText = textItemCopy$default2.text;
                String highText = textItemCopy$default.text;
                Pair2 pair2ValidateDependent;
                // When only one of the two blood pressure values is filled in, the empty item is re-copied
                if (highText != null && highText.length() != 0 || lowText == null || lowText.length() == 0) {
                    // This is reached when high is filled or low is empty. Only high filled with
                    // low empty, say 120 and blank, re-copies the low item.
                    if (highText != null && highText.length() != 0 && (lowText == null || lowText.length() == 0)) {
                        pair2ValidateDependent = new Pair2(textItemCopy$default, TextItem.copy(textItemCopy$default2, 5));
                    } else {
                        pair2ValidateDependent = new Pair2(textItemCopy$default, textItemCopy$default2);
                    }
                } else {
                    pair2ValidateDependent = new Pair2(TextItem.copy(textItemCopy$default, 5), textItemCopy$default2);
                }
                // From here on, the blood pressure results are the ones carried by these items, so
                // anything TextItem.copy changes on a re-copied item affects the submit decision
                // below.
                TextItem textItem = (TextItem) pair2ValidateDependent.first;
                TextItem textItem2 = (TextItem) pair2ValidateDependent.second;
                RuleSet weightInput = goalSettingViewModel.weightInput;
                String weightText = ((GoalSettingUiState) goalStateFlow7.getValue()).weight.text;
                ValidationMessage weightResult;
                if (weightText != null && weightText.length() != 0) {
                    // Weight and glucose repeat the range-then-pattern order with no cross-field
                    // step.
                    weightResult = weightInput.rangeRule.validate(weightText);
                    if (weightResult.equals(success)) {
                        weightResult = weightInput.patternRule.validate(weightText);
                    }
                } else {
                    weightResult = success;
                }
                RuleSet glucoseInput = goalSettingViewModel.glucoseInput;
                String glucoseText = ((GoalSettingUiState) goalStateFlow7.getValue()).glucose.text;
                ValidationMessage glucoseResult;
                if (glucoseText != null && glucoseText.length() != 0) {
                    glucoseResult = glucoseInput.rangeRule.validate(glucoseText);
                    if (glucoseResult.equals(success)) {
                        glucoseResult = glucoseInput.patternRule.validate(glucoseText);
                    }
                } else {
                    glucoseResult = success;
                }
                // Submission needs all four results to equal Success. Weight and glucose are
                // checked as computed; blood pressure is checked through each item's errorResult.
                if (success.equals(textItem.errorResult) && success.equals(textItem2.errorResult) && success.equals(weightResult) && success.equals(glucoseResult)) {
                    while (true) {
                        Object value14 = goalStateFlow7.getValue();
                        // The state is changed first, with true in the eighth slot of the copy.
                        // The submit coroutine is launched only after that write lands, inside the
                        // successful compareAndSet branch.
                        if (goalStateFlow7.compareAndSet(value14, GoalSettingUiState.copy((GoalSettingUiState) value14, null, null, false, null, false, null, false, true, false, null, null, 32255))) {
                            CoroutineLauncher.launch(ViewModelKt.getViewModelScope(goalSettingViewModel), null, null, new GoalSettingSubmitCoroutine(goalSettingViewModel, null, 1), 3);
                            return Unit.INSTANCE;
                        }
                    }
                } else {
                    // On any failure nothing is submitted, and all four items with their results
                    // replace the ones in state in a single write.
                    while (true) {
                        Object value15 = goalStateFlow7.getValue();
                        // The weight and glucose texts are read from state again while building
                        // the copy, so they come from the latest value rather than from value15.
                        if (goalStateFlow7.compareAndSet(value15, GoalSettingUiState.copy((GoalSettingUiState) value15, textItem, textItem2, false, new TextItem(((GoalSettingUiState) goalStateFlow7.getValue()).weight.text, weightResult, 4), false, new TextItem(((GoalSettingUiState) goalStateFlow7.getValue()).glucose.text, glucoseResult, 4), false, false, false, null, null, 32595))) {
                            return Unit.INSTANCE;
                        }
                    }
                }
            case 13:
                ((GoalSettingViewModel) this.receiver).onBackClick();
                return Unit.INSTANCE;
            case 14:
                // Chat cases 14, 17 and 19 each rewrite ChatUiState with one copy call. Case 17 is
                // the only one passing true, in the second slot.
                MutableStateFlow mutableStateFlow6 = ((ChatViewModel) this.receiver).state;
                while (true) {
                    Object value16 = mutableStateFlow6.getValue();
                    if (mutableStateFlow6.compareAndSet(value16, ChatUiState.copy((ChatUiState) value16, false, false, false, null, false, false, false, null, 191))) {
                        return Unit.INSTANCE;
                    }
                }
            case 15:
                ((ChatViewModel) this.receiver).onBackClick();
                return Unit.INSTANCE;
            case 16:
                ((ChatViewModel) this.receiver).onBackClick();
                return Unit.INSTANCE;
            case 17:
                MutableStateFlow mutableStateFlow7 = ((ChatViewModel) this.receiver).state;
                while (true) {
                    Object value17 = mutableStateFlow7.getValue();
                    if (mutableStateFlow7.compareAndSet(value17, ChatUiState.copy((ChatUiState) value17, false, true, false, null, false, false, false, null, 252))) {
                        return Unit.INSTANCE;
                    }
                }
            case 18:
                // Case 18 starts a ScopedCoroutine bound to the chat view model in its
                // viewModelScope and returns at once without waiting for it.
                ChatViewModel chatViewModel = (ChatViewModel) this.receiver;
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(chatViewModel), null, null, new ScopedCoroutine(chatViewModel, null, 24), 3);
                return Unit.INSTANCE;
            case 19:
                MutableStateFlow mutableStateFlow8 = ((ChatViewModel) this.receiver).state;
                while (true) {
                    Object value18 = mutableStateFlow8.getValue();
                    if (mutableStateFlow8.compareAndSet(value18, ChatUiState.copy((ChatUiState) value18, false, false, false, null, false, false, false, null, 254))) {
                        return Unit.INSTANCE;
                    }
                }
            // Cases 20 and 28 both dismiss the storage permission dialog, and cases 26 and 27 the
            // camera one, through MainViewModel's own methods.
            case 20:
                ((MainViewModel) this.receiver).dismissStoragePermissionDialog();
                return Unit.INSTANCE;
            case 21:
                // Case 21 launches a ScopedCoroutine on MainViewModel, with a different final
                // argument from the chat one in case 18, and does not wait for it.
                MainViewModel mainViewModel = (MainViewModel) this.receiver;
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(mainViewModel), null, null, new ScopedCoroutine(mainViewModel, null, 25), 3);
                return Unit.INSTANCE;
            case 22:
                // Cases 22 and 23 rewrite UploadUiState. Case 22 passes true in the second slot,
                // while case 23 passes only defaults.
                MutableStateFlow mutableStateFlow9 = ((MainViewModel) this.receiver).state;
                while (true) {
                    Object value19 = mutableStateFlow9.getValue();
                    if (mutableStateFlow9.compareAndSet(value19, UploadUiState.copy((UploadUiState) value19, false, true, false, null, false, false, false, false, false, 1020))) {
                        return Unit.INSTANCE;
                    }
                }
            case 23:
                MutableStateFlow mutableStateFlow10 = ((MainViewModel) this.receiver).state;
                while (true) {
                    Object value20 = mutableStateFlow10.getValue();
                    if (mutableStateFlow10.compareAndSet(value20, UploadUiState.copy((UploadUiState) value20, false, false, false, null, false, false, false, false, false, 1022))) {
                        return Unit.INSTANCE;
                    }
                }
            case 24:
                ((MainViewModel) this.receiver).onBackClick();
                return Unit.INSTANCE;
            case 25:
                ((MainViewModel) this.receiver).onBackClick();
                return Unit.INSTANCE;
            case 26:
                ((MainViewModel) this.receiver).dismissCameraPermissionDialog();
                return Unit.INSTANCE;
            case 27:
                ((MainViewModel) this.receiver).dismissCameraPermissionDialog();
                return Unit.INSTANCE;
            case 28:
                ((MainViewModel) this.receiver).dismissStoragePermissionDialog();
                return Unit.INSTANCE;
            // Any caseIndex not matched above, including negative values, lands here and must have
            // a GroupEditViewModel receiver. The copy passes AppTextStyle.DEFAULT.
            default:
                MutableStateFlow mutableStateFlow11 = ((GroupEditViewModel) this.receiver).state;
                while (true) {
                    Object value21 = mutableStateFlow11.getValue();
                    if (mutableStateFlow11.compareAndSet(value21, GroupEditState.copy((GroupEditState) value21, false, null, null, false, false, false, false, false, null, AppTextStyle.DEFAULT, 1023))) {
                        return Unit.INSTANCE;
                    }
                }
        }
    }
}
