/*
 * Runs one of many short view model actions, chosen by label, against the receiver held by the
 * cn.i_2 base. Most cases rebuild a state object with copy$default inside a loop that reads the
 * flow value, builds a copy from it and repeats until j returns true. Submit cases first validate
 * the inputs, then either launch a coroutine in the view model scope with the state snapshot or
 * write validation results back so the screen can show them. Event cases map the pending app
 * behaviour event to finish, logout or maintenance handling. Every case returns Unit.INSTANCE.
 */
package app.account.ui;

import account.MailAddressUiState;
import account.MailAddressViewModel2;
import account.SettingsSuspendLambda;
import account.SettingsUiState;
import account.SettingsViewModel;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.s0_2;
import app.editing.DateItem;
import app.editing.EditResult;
import app.editing.EditingUser;
import app.editing.EnumItem;
import app.editing.InputValidator;
import app.editing.InvalidRequired;
import app.editing.Success;
import app.editing.TextItem;
import app.editing.ValidationMessage;
import app.editing.ValidationStatus;
import app.errorscreen.BackgroundTaskCoroutine;
import app.errorscreen.ScreenViewModel;
import app.errorscreen.TopUiState;
import app.errorscreen.TopViewModel;
import app.health.ErrorCodeHolder;
import app.health.FinishAppError;
import app.health.ForceLogout;
import app.health.Maintenance;
import app.health.PasswordItem;
import app.health.UserProfile;
import app.input.DragEventHolder;
import app.elvotra.SyncCoroutine;
import app.ui.dialog.AppTextStyle;
import app.usecase.EditUseCase;
import java.time.LocalDate;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import app.flow.c1_2;

// Several bound view model actions share this class; the label selects which one runs.
public final  class ViewModelSuspendAction extends cn.i_2 implements Function0 {
   public final   int label;

   /**
    * All arguments except label go unchanged to the cn.i_2 constructor; label is fixed for the
    * lifetime of the instance and is read on every invoke.
    */
   public ViewModelSuspendAction(int arity, Object receiver, Class owner, String name, String signature, int flags, int variant, int label) {
      super(arity, receiver, owner, name, signature, flags, variant);
      this.label = label;
   }

   @Override
   public final Object invoke() {
      // Labels 0 to 3 act on ProfileEditViewModel, 4 to 12 on RegisterAccountViewModel, 13 to 15
      // on ScreenViewModel, 16 to 20 on TopViewModel, 21 to 27 on SettingsViewModel and 28 plus
      // every other value on MailAddressViewModel2.
      switch (this.label) {
         case 0: {
            c1_2 uiStateFlow = ((ProfileEditViewModel)this.receiver).uiStateFlow;

            while(true) {
               Object value = uiStateFlow.getValue();
               // Mask 247 replaces only showDatePickerDialog, here with false; every other field
               // is kept from the value just read.
               if (uiStateFlow.j(value, UiState.copy$default((UiState)value, false, null, null, false, false, null, false, null, 247))) {
                  break;
               }
            }

            return Unit.INSTANCE;
         }
         case 1: {
            ProfileEditViewModel viewModel = (ProfileEditViewModel)this.receiver;
            qn.m0_2 uiState = viewModel.uiState;
            c1_2 uiStateFlow = viewModel.uiStateFlow;

            while(true) {
               Object value = uiStateFlow.getValue();
               // The event is read through uiState.s rather than from the loop value; only a
               // FinishAppError asks the app to finish.
               boolean shouldFinishApp = ((UiState)((c1_2)uiState.s).getValue()).appBehaviorEvent instanceof FinishAppError;
               // Mask 30 keeps email, birthDate, the date picker flag and isMailSent. It sets
               // isLoading to whether an event was pending, clears appBehaviorEvent to null and
               // installs AppTextStyle.INSTANCE as the modal event.
               if (uiStateFlow.j(value, UiState.copy$default((UiState)value, ((UiState)((c1_2)uiState.s).getValue()).appBehaviorEvent != null, null, null, false, false, null, shouldFinishApp, AppTextStyle.INSTANCE, 30))) {
                  return Unit.INSTANCE;
               }
            }
         }
         case 2: {
            c1_2 uiStateFlow = ((ProfileEditViewModel)this.receiver).uiStateFlow;

            while(true) {
               Object value = uiStateFlow.getValue();
               // Same mask as case 0 but opens the date picker instead of closing it.
               if (uiStateFlow.j(value, UiState.copy$default((UiState)value, false, null, null, true, false, null, false, null, 247))) {
                  return Unit.INSTANCE;
               }
            }
         }
         case 3: {
            ProfileEditViewModel viewModel = (ProfileEditViewModel)this.receiver;
            c1_2 uiState = (c1_2)viewModel.uiState.s;
            UiState state = (UiState)uiState.getValue();
            // When submit is disabled the action does nothing and returns.
            if (state.isSubmitEnabled) {
               DragEventHolder analytics = viewModel.analytics;
               String emailText = ((UiState)uiState.getValue()).email.text;
               // A null email text is validated as the empty string, and no previous address is
               // passed.
               ValidationMessage emailResult = analytics.validateEmail(null, emailText == null ? "" : emailText, false);
               DateItem birthDate = ((UiState)uiState.getValue()).birthDate;
               LocalDate date;
               if (birthDate != null) {
                  date = birthDate.date;
               } else {
                  date = null;
               }

               Success success = Success.INSTANCE;
               ValidationMessage birthDateResult;
               // A missing birth date is reported as InvalidRequired; any present date counts as
               // valid here.
               if (date == null) {
                  birthDateResult = InvalidRequired.INSTANCE;
               } else {
                  birthDateResult = success;
               }

               if (birthDateResult instanceof Success) {
                  birthDateResult = success;
               }

               if (emailResult.equals(success) && birthDateResult.equals(success)) {
                  // The launched block gets the state captured before validation, not the current
                  // flow value.
                  nn.b0_2.x(ViewModelKt.getViewModelScope(viewModel), null, null, new androidx.lifecycle.k(viewModel, state, null, 10), 3);
               } else {
                  c1_2 uiStateFlow = viewModel.uiStateFlow;

                  while(true) {
                     Object value = uiStateFlow.getValue();
                     UiState current = (UiState)value;
                     TextItem emailItem = new TextItem(current.email.text, emailResult, 4);
                     DateItem currentBirthDate = current.birthDate;
                     // Mask 249 replaces only email and birthDate, rebuilding each with its
                     // current value and its validation result so both messages show even when
                     // only one failed.
                     if (uiStateFlow.j(value, UiState.copy$default(current, false, emailItem, new DateItem(currentBirthDate != null ? currentBirthDate.date : null, birthDateResult, 4), false, false, null, false, null, 249))) {
                        break;
                     }
                  }
               }
            }

            return Unit.INSTANCE;
         }
         case 4:
            ((RegisterAccountViewModel)this.receiver).updateNavigation();
            return Unit.INSTANCE;
         case 5: {
            c1_2 uiStateFlow = ((RegisterAccountViewModel)this.receiver).uiStateFlow;

            while(true) {
               Object value = uiStateFlow.getValue();
               // Cases 5 and 6 use the same mask and differ only in the tenth boolean argument,
               // true here and false in case 6, so they switch one flag on and off.
               if (uiStateFlow.j(value, RegisterAccountUiState.copy$default((RegisterAccountUiState)value, false, null, null, null, null, null, null, false, false, true, false, false, false, false, null, false, null, 130559))) {
                  return Unit.INSTANCE;
               }
            }
         }
         case 6: {
            c1_2 uiStateFlow = ((RegisterAccountViewModel)this.receiver).uiStateFlow;

            while(true) {
               Object value = uiStateFlow.getValue();
               if (uiStateFlow.j(value, RegisterAccountUiState.copy$default((RegisterAccountUiState)value, false, null, null, null, null, null, null, false, false, false, false, false, false, false, null, false, null, 130559))) {
                  return Unit.INSTANCE;
               }
            }
         }
         case 7: {
            c1_2 uiStateFlow = ((RegisterAccountViewModel)this.receiver).uiStateFlow;

            while(true) {
               Object value = uiStateFlow.getValue();
               // Pairs with case 10, which uses the same mask 130815 with the ninth boolean
               // argument false instead of true.
               if (uiStateFlow.j(value, RegisterAccountUiState.copy$default((RegisterAccountUiState)value, false, null, null, null, null, null, null, false, true, false, false, false, false, false, null, false, null, 130815))) {
                  return Unit.INSTANCE;
               }
            }
         }
         case 8: {
            RegisterAccountViewModel viewModel = (RegisterAccountViewModel)this.receiver;
            qn.m0_2 uiStateHolder = viewModel.uiStateHolder;
            RegisterAccountUiState state = (RegisterAccountUiState)((c1_2)uiStateHolder.s).getValue();
            // Submission runs only when canSubmit is set; otherwise nothing changes.
            if (state.canSubmit) {
               DragEventHolder dispatcher = viewModel.dispatcher;
               c1_2 stateFlow = (c1_2)uiStateHolder.s;
               String emailText = ((RegisterAccountUiState)stateFlow.getValue()).email.text;
               String empty = "";
               ValidationMessage emailResult = dispatcher.validateEmail(null, emailText == null ? "" : emailText, false);
               PasswordItem passwordItem = ((RegisterAccountUiState)stateFlow.getValue()).passwordItem;
               String password;
               if (passwordItem != null) {
                  password = passwordItem.password;
               } else {
                  password = null;
               }

               // Password and confirmation are each validated on their own, with null treated as
               // the empty string.
               ValidationStatus passwordStatus = InputValidator.validatePassword(password == null ? "" : password, false);
               PasswordItem confirmItem = ((RegisterAccountUiState)stateFlow.getValue()).confirmPasswordItem;
               String confirmPassword;
               if (confirmItem != null) {
                  confirmPassword = confirmItem.password;
               } else {
                  confirmPassword = null;
               }

               ValidationStatus confirmStatus = InputValidator.validatePassword(confirmPassword != null ? confirmPassword : empty, false);
               PasswordItem currentPasswordItem = ((RegisterAccountUiState)stateFlow.getValue()).passwordItem;
               String newPassword = currentPasswordItem != null ? currentPasswordItem.password : null;
               PasswordItem currentConfirmItem = ((RegisterAccountUiState)stateFlow.getValue()).confirmPasswordItem;
               ValidationStatus mismatchStatus;
               // Two null passwords count as equal here, so mismatch is only reported when the
               // values differ.
               if (!Intrinsics.areEqual(newPassword, currentConfirmItem != null ? currentConfirmItem.password : null)) {
                  mismatchStatus = ValidationStatus.INVALID_NEW_PW_MISMATCH;
               } else {
                  mismatchStatus = ValidationStatus.SUCCESS;
               }

               EditUseCase counter = viewModel.counter;
               EditingUser user = ((RegisterAccountUiState)stateFlow.getValue()).user;
               UserProfile request;
               if (user != null) {
                  request = user.toRequest();
               } else {
                  request = null;
               }

               // Throws if the state has no user, so this path requires the user to be loaded
               // before canSubmit is set.
               Intrinsics.checkNotNull(request);
               // The use case validates the profile fields; its editingUser carries one
               // errorResult per field, read below.
               EditResult editResult = counter.execute(request, ((RegisterAccountUiState)stateFlow.getValue()).locale);
               EditingUser editingUser = editResult.editingUser;
               TextItem firstKana = editingUser.firstKana;
               TextItem lastKana = editingUser.lastKana;
               TextItem firstName = editingUser.firstName;
               TextItem lastName = editingUser.lastName;
               Success success = Success.INSTANCE;
               boolean emailValid = emailResult.equals(success);
               ValidationStatus successStatus = ValidationStatus.SUCCESS;
               boolean passwordInvalid;
               if (passwordStatus != successStatus) {
                  passwordInvalid = true;
               } else {
                  passwordInvalid = false;
               }

               boolean confirmInvalid;
               if (confirmStatus != successStatus) {
                  confirmInvalid = true;
               } else {
                  confirmInvalid = false;
               }

               boolean mismatch;
               if (mismatchStatus != successStatus) {
                  mismatch = true;
               } else {
                  mismatch = false;
               }

               boolean editSucceeded = editResult.isSuccess;
               // Only when email, both password checks, the match check and the profile edit all
               // pass is the registration coroutine launched with the captured state.
               if (emailValid && !passwordInvalid && !confirmInvalid && !mismatch && editSucceeded) {
                  nn.b0_2.x(ViewModelKt.getViewModelScope(viewModel), null, null, new s0_2(viewModel, state, null, 2), 3);
               } else {
                  TextItem emailItem = new TextItem(((RegisterAccountUiState)stateFlow.getValue()).email.text, emailResult, 4);
                  PasswordItem oldPasswordItem = ((RegisterAccountUiState)stateFlow.getValue()).passwordItem;
                  PasswordItem newPasswordItem = new PasswordItem(oldPasswordItem != null ? oldPasswordItem.password : null, passwordStatus, 4);
                  PasswordItem oldConfirmItem = ((RegisterAccountUiState)stateFlow.getValue()).confirmPasswordItem;
                  // The confirmation field shows its own validation failure first and the mismatch
                  // only when it is otherwise valid. For example, two valid but different
                  // passwords give INVALID_NEW_PW_MISMATCH here.
                  PasswordItem newConfirmItem = new PasswordItem(oldConfirmItem != null ? oldConfirmItem.password : null, confirmStatus == successStatus ? mismatchStatus : confirmStatus, 4);
                  // Checks run in order email, password, profile fields, confirmation, and only
                  // the first failure gets the copy$default marking with argument 3. The profile
                  // fields are reached only when email and both password checks pass, so the
                  // failure must come from the edit result.
                  if (!emailValid) {
                     emailItem = TextItem.copy$default(emailItem, 3);
                  } else if (passwordInvalid) {
                     newPasswordItem = PasswordItem.copy$default(newPasswordItem, null, null, 3);
                  } else if (!confirmInvalid && !mismatch) {
                     // Only the first invalid profile field is flagged.
                     DateItem birthDate = editingUser.birthDate;
                     EnumItem sex = editingUser.sex;
                     ValidationMessage sexResult = sex.errorResult;
                     if (!Intrinsics.areEqual(lastName.errorResult, success)) {
                        editingUser = EditingUser.copy$default(editingUser, TextItem.copy$default(lastName, 3), null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 131069);
                     } else if (!Intrinsics.areEqual(firstName.errorResult, success)) {
                        editingUser = EditingUser.copy$default(editingUser, null, TextItem.copy$default(firstName, 3), null, null, null, null, null, null, null, null, null, null, null, null, null, null, 131067);
                     } else if (!Intrinsics.areEqual(lastKana.errorResult, success)) {
                        editingUser = EditingUser.copy$default(editingUser, null, null, TextItem.copy$default(lastKana, 3), null, null, null, null, null, null, null, null, null, null, null, null, null, 131063);
                     } else if (!Intrinsics.areEqual(firstKana.errorResult, success)) {
                        editingUser = EditingUser.copy$default(editingUser, null, null, null, TextItem.copy$default(firstKana, 3), null, null, null, null, null, null, null, null, null, null, null, null, 131055);
                     } else if (!Intrinsics.areEqual(sexResult, success)) {
                        Object sexValue = sex.value;
                        editingUser = EditingUser.copy$default(editingUser, null, null, null, null, new EnumItem(sexValue, sexResult, true), null, null, null, null, null, null, null, null, null, null, null, 131039);
                     } else if (!Intrinsics.areEqual(birthDate != null ? birthDate.errorResult : null, success)) {
                        DateItem newBirthDate;
                        if (birthDate != null) {
                           LocalDate date = birthDate.date;
                           ValidationMessage birthDateResult = birthDate.errorResult;
                           newBirthDate = new DateItem(date, birthDateResult, true);
                        } else {
                           newBirthDate = null;
                        }

                        editingUser = EditingUser.copy$default(editingUser, null, null, null, null, null, newBirthDate, null, null, null, null, null, null, null, null, null, null, 131007);
                     }
                  } else {
                     // Reached when email and password are valid but the confirmation failed
                     // validation or did not match.
                     newConfirmItem = PasswordItem.copy$default(newConfirmItem, null, null, 3);
                  }

                  c1_2 uiStateFlow = viewModel.uiStateFlow;

                  while(true) {
                     Object value = uiStateFlow.getValue();
                     // The items built above are written even when unmarked, so every field shows
                     // its current validation result after a failed submit.
                     if (uiStateFlow.j(value, RegisterAccountUiState.copy$default((RegisterAccountUiState)value, false, emailItem, newPasswordItem, newConfirmItem, editingUser, null, null, false, false, false, false, false, false, true, null, false, null, 122849))) {
                        break;
                     }
                  }
               }
            }

            return Unit.INSTANCE;
         }
         case 9: {
            c1_2 uiStateFlow = ((RegisterAccountViewModel)this.receiver).uiStateFlow;

            while(true) {
               Object value = uiStateFlow.getValue();
               // Case 9 and case 11 write only the mask-selected fields with every argument false
               // or null; they differ only in their masks.
               if (uiStateFlow.j(value, RegisterAccountUiState.copy$default((RegisterAccountUiState)value, false, null, null, null, null, null, null, false, false, false, false, false, false, false, null, false, null, 122879))) {
                  return Unit.INSTANCE;
               }
            }
         }
         case 10: {
            c1_2 uiStateFlow = ((RegisterAccountViewModel)this.receiver).uiStateFlow;

            while(true) {
               Object value = uiStateFlow.getValue();
               if (uiStateFlow.j(value, RegisterAccountUiState.copy$default((RegisterAccountUiState)value, false, null, null, null, null, null, null, false, false, false, false, false, false, false, null, false, null, 130815))) {
                  return Unit.INSTANCE;
               }
            }
         }
         case 11: {
            c1_2 uiStateFlow = ((RegisterAccountViewModel)this.receiver).uiStateFlow;

            while(true) {
               Object value = uiStateFlow.getValue();
               if (uiStateFlow.j(value, RegisterAccountUiState.copy$default((RegisterAccountUiState)value, false, null, null, null, null, null, null, false, false, false, false, false, false, false, null, false, null, 130047))) {
                  return Unit.INSTANCE;
               }
            }
         }
         case 12: {
            RegisterAccountViewModel viewModel = (RegisterAccountViewModel)this.receiver;
            qn.m0_2 uiStateHolder = viewModel.uiStateHolder;
            boolean shouldFinishApp = ((RegisterAccountUiState)((c1_2)uiStateHolder.s).getValue()).shouldFinishApp;
            c1_2 stateFlow = (c1_2)uiStateHolder.s;
            ErrorCodeHolder event = ((RegisterAccountUiState)stateFlow.getValue()).appBehaviorEvent;
            // A ForceLogout starts the logout coroutine; a FinishAppError forces the finish flag
            // on; any other event keeps the stored finish flag.
            if (event instanceof ForceLogout) {
               nn.b0_2.x(ViewModelKt.getViewModelScope(viewModel), null, null, new ForceLogoutCoroutine(viewModel, null, 0), 3);
            } else if (event instanceof FinishAppError) {
               shouldFinishApp = true;
            }

            c1_2 uiStateFlow = viewModel.uiStateFlow;

            while(true) {
               Object value = uiStateFlow.getValue();
               // The event presence, the resulting finish flag and AppTextStyle.INSTANCE are
               // passed in the first and last two argument slots, with everything else taken from
               // the mask.
               if (uiStateFlow.j(value, RegisterAccountUiState.copy$default((RegisterAccountUiState)value, ((RegisterAccountUiState)stateFlow.getValue()).appBehaviorEvent != null, null, null, null, null, null, null, false, false, false, false, false, false, false, null, shouldFinishApp, AppTextStyle.INSTANCE, 16382))) {
                  break;
               }
            }

            return Unit.INSTANCE;
         }
         case 13:
            ((ScreenViewModel)this.receiver).requestFinish();
            return Unit.INSTANCE;
         case 14:
            ((ScreenViewModel)this.receiver).requestFinish();
            return Unit.INSTANCE;
         case 15:
            ((ScreenViewModel)this.receiver).requestFinish();
            return Unit.INSTANCE;
         case 16: {
            TopViewModel viewModel = (TopViewModel)this.receiver;
            // The service id is cleared before the state copy, so both changes happen in one call.
            viewModel.clearOutServiceId();
            c1_2 uiState = viewModel.uiState;

            while(true) {
               Object value = uiState.getValue();
               if (uiState.j(value, TopUiState.copy$default((TopUiState)value, null, null, null, false, false, null, null, null, null, null, null, null, null, false, false, false, null, 2095103))) {
                  break;
               }
            }

            return Unit.INSTANCE;
         }
         case 17: {
            TopViewModel viewModel = (TopViewModel)this.receiver;
            // Only starts the background task; no state is written here.
            nn.b0_2.x(ViewModelKt.getViewModelScope(viewModel), null, null, new BackgroundTaskCoroutine(viewModel, null, 1), 3);
            return Unit.INSTANCE;
         }
         case 18: {
            TopViewModel viewModel = (TopViewModel)this.receiver;
            qn.m0_2 uiStateHolder = viewModel.uiStateHolder;
            boolean shouldFinishApp = ((TopUiState)((c1_2)uiStateHolder.s).getValue()).shouldFinishApp;
            c1_2 stateFlow = (c1_2)uiStateHolder.s;
            boolean isMaintenance = ((TopUiState)stateFlow.getValue()).isMaintenance;
            ErrorCodeHolder event = ((TopUiState)stateFlow.getValue()).appBehaviorEvent;
            // The chain is exclusive: a ForceLogout does not change the finish or maintenance
            // flags, and an unknown event leaves both as stored.
            if (event instanceof ForceLogout) {
               nn.b0_2.x(ViewModelKt.getViewModelScope(viewModel), null, null, new BackgroundTaskCoroutine(viewModel, null, 3), 3);
            } else if (event instanceof FinishAppError) {
               shouldFinishApp = true;
            } else if (event instanceof Maintenance) {
               isMaintenance = true;
            }

            c1_2 uiState = viewModel.uiState;

            while(true) {
               Object value = uiState.getValue();
               // The logout flag is true only for a ForceLogout; the null check is implied by
               // instanceof, which is false for null.
               if (uiState.j(value, TopUiState.copy$default((TopUiState)value, null, null, null, false, false, null, null, null, null, null, null, null, null, shouldFinishApp, isMaintenance, ((TopUiState)stateFlow.getValue()).appBehaviorEvent != null && ((TopUiState)stateFlow.getValue()).appBehaviorEvent instanceof ForceLogout, AppTextStyle.INSTANCE, 65535))) {
                  break;
               }
            }

            return Unit.INSTANCE;
         }
         case 19:
            ((TopViewModel)this.receiver).clearLoading();
            return Unit.INSTANCE;
         case 20:
            ((TopViewModel)this.receiver).clearLoading();
            return Unit.INSTANCE;
         case 21: {
            c1_2 uiState = ((SettingsViewModel)this.receiver).uiState;

            while(true) {
               Object value = uiState.getValue();
               // Mask 15 with AppTextStyle.INSTANCE as the only non-default argument installs the
               // modal event and leaves the other fields as read.
               if (uiState.j(value, SettingsUiState.copy$default((SettingsUiState)value, false, false, false, AppTextStyle.INSTANCE, 15))) {
                  return Unit.INSTANCE;
               }
            }
         }
         case 22: {
            SettingsViewModel viewModel = (SettingsViewModel)this.receiver;
            c1_2 uiState = viewModel.uiState;

            while(true) {
               Object value = uiState.getValue();
               // The state is updated before the coroutine is launched, so the new value is in
               // place before SettingsSuspendLambda variant 0 starts.
               if (uiState.j(value, SettingsUiState.copy$default((SettingsUiState)value, true, false, false, null, 28))) {
                  break;
               }
            }

            nn.b0_2.x(ViewModelKt.getViewModelScope(viewModel), null, null, new SettingsSuspendLambda(viewModel, null, 0), 3);
            return Unit.INSTANCE;
         }
         case 23: {
            c1_2 uiState = ((SettingsViewModel)this.receiver).uiState;

            while(true) {
               Object value = uiState.getValue();
               // Cases 23 and 25 write false with masks 29 and 27; case 22 sets the first flag and
               // case 24 the same argument under mask 26.
               if (uiState.j(value, SettingsUiState.copy$default((SettingsUiState)value, false, false, false, null, 29))) {
                  return Unit.INSTANCE;
               }
            }
         }
         case 24: {
            SettingsViewModel viewModel = (SettingsViewModel)this.receiver;
            c1_2 uiState = viewModel.uiState;

            while(true) {
               Object value = uiState.getValue();
               if (uiState.j(value, SettingsUiState.copy$default((SettingsUiState)value, true, false, false, null, 26))) {
                  break;
               }
            }

            // Same order as case 22, state first then SettingsSuspendLambda variant 1.
            nn.b0_2.x(ViewModelKt.getViewModelScope(viewModel), null, null, new SettingsSuspendLambda(viewModel, null, 1), 3);
            return Unit.INSTANCE;
         }
         case 25: {
            c1_2 uiState = ((SettingsViewModel)this.receiver).uiState;

            while(true) {
               Object value = uiState.getValue();
               if (uiState.j(value, SettingsUiState.copy$default((SettingsUiState)value, false, false, false, null, 27))) {
                  return Unit.INSTANCE;
               }
            }
         }
         case 26: {
            c1_2 uiState = ((SettingsViewModel)this.receiver).uiState;

            while(true) {
               Object value = uiState.getValue();
               // Cases 26 and 27 each set one flag true, the second and the third boolean argument
               // respectively.
               if (uiState.j(value, SettingsUiState.copy$default((SettingsUiState)value, false, true, false, null, 29))) {
                  return Unit.INSTANCE;
               }
            }
         }
         case 27: {
            c1_2 uiState = ((SettingsViewModel)this.receiver).uiState;

            while(true) {
               Object value = uiState.getValue();
               if (uiState.j(value, SettingsUiState.copy$default((SettingsUiState)value, false, false, true, null, 27))) {
                  return Unit.INSTANCE;
               }
            }
         }
         case 28: {
            c1_2 uiState = ((MailAddressViewModel2)this.receiver).uiState;

            while(true) {
               Object value = uiState.getValue();
               // Mask 223 with only null and false arguments; which field changes depends on the
               // mask alone.
               if (uiState.j(value, MailAddressUiState.copy$default((MailAddressUiState)value, null, null, false, false, false, null, null, 223))) {
                  break;
               }
            }

            return Unit.INSTANCE;
         }
         default: {
            // Any label not matched above lands here, including negative values.
            MailAddressViewModel2 viewModel = (MailAddressViewModel2)this.receiver;
            DragEventHolder events = viewModel.events;
            qn.m0_2 uiStateFlow = viewModel.uiStateFlow;
            // The new address is validated against the previous one, unlike the profile and
            // registration cases, which pass null.
            ValidationMessage result = events.validateEmail(((MailAddressUiState)((c1_2)uiStateFlow.s).getValue()).previousMailAddress, ((MailAddressUiState)((c1_2)uiStateFlow.s).getValue()).mailAddress, false);
            c1_2 uiState = viewModel.uiState;

            while(true) {
               Object value = uiState.getValue();
               // The validation result is stored in the state before the decision below, so a
               // failure shows its message without further action.
               if (uiState.j(value, MailAddressUiState.copy$default((MailAddressUiState)value, null, null, false, false, false, result, null, 191))) {
                  break;
               }
            }

            // The sync coroutine runs only for a fully valid address; any other result leaves the
            // state as just written.
            if (result.equals(Success.INSTANCE)) {
               nn.b0_2.x(ViewModelKt.getViewModelScope(viewModel), null, null, new SyncCoroutine(viewModel, null, 13), 3);
            }

            return Unit.INSTANCE;
         }
      }
   }
}
