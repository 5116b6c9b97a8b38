/*
 * Runs one of thirty no-argument view-model actions chosen by lambdaId, over a vaccination-history
 * detail view model, a vaccination-history form view model, a forecast view model, a login page
 * view model and an account view model. Most cases replace the current UI state in a loop. The
 * loop reads the flow's value, builds a copy with the change and repeats until the flow's j call
 * returns true, so an update that races with another is retried rather than applied to a stale
 * value. The two vaccination validation cases and the login case check the inputs first. They then
 * either launch a job on the view model's scope or write the validation messages back into the
 * state.
 */
package app.navigation;

import androidx.lifecycle.ViewModelKt;

import app.account.ui.AccountViewModel;
import app.account.ui.LoginUiState;
import app.account.ui.NavigationUiState;
import app.account.ui.PageViewModel;
import app.editing.DateItem;
import app.editing.EnumItem;
import app.editing.InputValidator;
import app.editing.Success;
import app.editing.TextItem;
import app.editing.ValidationMessage;
import app.editing.ValidationStatus;
import app.health.FinishAppError;
import app.health.Lesson;
import app.health.PasswordItem;
import app.health.VaccineName;
import app.input.DragEventHolder;
import app.elvotra.SyncCoroutine;
import app.ui.dialog.AppTextStyle;
import app.validation.DoctorRepository;

/** Function reference that runs one of several view-model actions, selected by {@link #lambdaId}. */
public final class ViewModelActionLambda extends cn.i_2 implements bn.a_2 {
    /**
     * Selects the case in a(). Ids 0–12 expect a VaccineHistoryDetailViewModel, 13–23 a
     * VaccineHistoryFormViewModel, 24–25 a ForecastViewModel and 26–28 a PageViewModel; every
     * other id, including negatives, expects an AccountViewModel.
     */
    public final int lambdaId;

    /**
     * Every argument except lambdaId goes to the cn.i_2 constructor unchanged. lambdaId must agree
     * with the receiver's type, because each case casts A to the view model it expects and a
     * mismatch throws ClassCastException.
     */
    public ViewModelActionLambda(int arity, Object receiver, Class owner, String name, String signature, int flags, int syntheticFlags, int lambdaId) {
        super(arity, receiver, owner, name, signature, flags, syntheticFlags);
        this.lambdaId = lambdaId;
    }

    @Override
    public final Object a() {
        int i = this.lambdaId;
        switch (i) {
            // Cases 0, 7, 8, 16, 17, 21 and 24 just delegate to one view-model method and return.
            case 0:
                ((VaccineHistoryDetailViewModel) A).toggleDetail();
                return mm.b0_2.a;
            case 1:
                // Validates the four required inputs of the detail form: the formatted inoculation
                // date, the chosen inoculation count, the vaccine name and the serial number text.
                // The count and name are checked through their enum names, or null when nothing is
                // selected.
                VaccineHistoryDetailViewModel vaccineHistoryDetailViewModel = (VaccineHistoryDetailViewModel) A;
                qn.m0_2 uiState = vaccineHistoryDetailViewModel.uiState;
                String strFormatInoculationDate = ((VaccineHistoryRegisterUiState) ((qn.c1_2) uiState.s).getValue()).formatInoculationDate();
                DoctorRepository doctorRepository = vaccineHistoryDetailViewModel.loadingState;
                // Date, count and name share the loadingState validator, while only the serial
                // number goes through errorState, so a rule change in one does not reach the
                // other.
                ValidationMessage validationMessageValidateRequired = doctorRepository.validateRequired(strFormatInoculationDate);
                qn.c1_2 stateFlow = (qn.c1_2) uiState.s;
                Lesson lesson = (Lesson) ((VaccineHistoryRegisterUiState) stateFlow.getValue()).inoculationCount.divInfo;
                ValidationMessage validationMessageValidateRequired2 = doctorRepository.validateRequired(lesson != null ? lesson.name() : null);
                VaccineName vaccineName = (VaccineName) ((VaccineHistoryRegisterUiState) stateFlow.getValue()).vaccineName.divInfo;
                ValidationMessage validationMessageValidateRequired3 = doctorRepository.validateRequired(vaccineName != null ? vaccineName.name() : null);
                ValidationMessage validationMessageValidateRequired4 = vaccineHistoryDetailViewModel.errorState.validateRequired(((VaccineHistoryRegisterUiState) stateFlow.getValue()).serialNumber.divInfo);
                // The save job, LoadForecastLambda with tag 2, is launched only when all four
                // results equal Success, and in that branch nothing is written to the state.
                if (Success.INSTANCE.equals(validationMessageValidateRequired) && Success.INSTANCE.equals(validationMessageValidateRequired2) && Success.INSTANCE.equals(validationMessageValidateRequired3) && Success.INSTANCE.equals(validationMessageValidateRequired4)) {
                    nn.b0_2.x(ViewModelKt.getViewModelScope(vaccineHistoryDetailViewModel), null, null, new LoadForecastLambda(vaccineHistoryDetailViewModel, null, 2), 3);
                } else {
                    // The values were read through uiState, but the messages are written into
                    // uiStateFlow, and each pass of the loop rebuilds the copy from that flow's
                    // current value.
                    qn.c1_2 mutableStateFlow2 = vaccineHistoryDetailViewModel.uiStateFlow;
                    // Retry until the validation results are written into an unchanged state.
                    while (true) {
                        Object value = mutableStateFlow2.getValue();
                        VaccineHistoryRegisterUiState vaccineHistoryRegisterUiState = (VaccineHistoryRegisterUiState) value;
                        // Each item keeps its current value and takes the new result, so a field
                        // that now passes also has any earlier error replaced by Success.
                        if (mutableStateFlow2.j(value, VaccineHistoryRegisterUiState.copy$default(vaccineHistoryRegisterUiState, null, new DateItem(vaccineHistoryRegisterUiState.inoculationDate.divInfo, validationMessageValidateRequired, 4), new EnumItem(vaccineHistoryRegisterUiState.inoculationCount.divInfo, validationMessageValidateRequired2, 4), null, new EnumItem(vaccineHistoryRegisterUiState.vaccineName.divInfo, validationMessageValidateRequired3, 4), null, new TextItem(vaccineHistoryRegisterUiState.serialNumber.divInfo, validationMessageValidateRequired4, 4), false, false, false, false, null, 1047887))) {
                            break;
                        }
                    }
                }
                return mm.b0_2.a;
            case 2:
                VaccineHistoryDetailViewModel vaccineHistoryDetailViewModel2 = (VaccineHistoryDetailViewModel) A;
                vaccineHistoryDetailViewModel2.getClass();
                // Launches StateResetJob with tag 1 on the view model's scope, with no validation
                // step before it.
                nn.b0_2.x(ViewModelKt.getViewModelScope(vaccineHistoryDetailViewModel2), null, null, new StateResetJob(vaccineHistoryDetailViewModel2, null, 1), 3);
                return mm.b0_2.a;
            case 3:
                // Cases 3 and 11 pass the same final int and differ only in the boolean at the
                // eighth position. Case 3 sets that flag to true and case 11 sets it back to
                // false.
                qn.c1_2 mutableStateFlow3 = ((VaccineHistoryDetailViewModel) A).uiStateFlow;
                while (true) {
                    Object value2 = mutableStateFlow3.getValue();
                    if (mutableStateFlow3.j(value2, VaccineHistoryRegisterUiState.copy$default((VaccineHistoryRegisterUiState) value2, null, null, null, null, null, null, null, true, false, false, false, null, 1046527))) {
                        return mm.b0_2.a;
                    }
                }
            case 4:
                VaccineHistoryDetailViewModel vaccineHistoryDetailViewModel3 = (VaccineHistoryDetailViewModel) A;
                qn.m0_2 uiState3 = vaccineHistoryDetailViewModel3.uiState;
                qn.c1_2 mutableStateFlow4 = vaccineHistoryDetailViewModel3.uiStateFlow;
                while (true) {
                    Object value3 = mutableStateFlow4.getValue();
                    // Builds a DiaryEditViewModel from userName and selectedInoculationCount, both
                    // read through uiState afresh on every pass rather than taken from value3.
                    if (mutableStateFlow4.j(value3, VaccineHistoryRegisterUiState.copy$default((VaccineHistoryRegisterUiState) value3, null, null, null, new DiaryEditViewModel(((VaccineHistoryRegisterUiState) ((qn.c1_2) uiState3.s).getValue()).userName, ((VaccineHistoryRegisterUiState) ((qn.c1_2) uiState3.s).getValue()).selectedInoculationCount), null, null, null, false, false, false, false, null, 1048511))) {
                        return mm.b0_2.a;
                    }
                }
            case 5:
                VaccineHistoryDetailViewModel vaccineHistoryDetailViewModel4 = (VaccineHistoryDetailViewModel) A;
                qn.m0_2 uiState4 = vaccineHistoryDetailViewModel4.uiState;
                qn.c1_2 mutableStateFlow5 = vaccineHistoryDetailViewModel4.uiStateFlow;
                while (true) {
                    Object value4 = mutableStateFlow5.getValue();
                    // Builds a ShowVaccineSelection from userName and selectedVaccineName, read
                    // through uiState on every pass, in the same way case 4 builds its
                    // DiaryEditViewModel.
                    if (mutableStateFlow5.j(value4, VaccineHistoryRegisterUiState.copy$default((VaccineHistoryRegisterUiState) value4, null, null, null, null, null, new ShowVaccineSelection(((VaccineHistoryRegisterUiState) ((qn.c1_2) uiState4.s).getValue()).userName, ((VaccineHistoryRegisterUiState) ((qn.c1_2) uiState4.s).getValue()).selectedVaccineName), null, false, false, false, false, null, 1048319))) {
                        return mm.b0_2.a;
                    }
                }
            case 6:
                qn.c1_2 mutableStateFlow6 = ((VaccineHistoryDetailViewModel) A).uiStateFlow;
                while (true) {
                    Object value5 = mutableStateFlow6.getValue();
                    // Replaces the serial number with an empty TextItem that carries no message,
                    // so any earlier validation error on that field is dropped too.
                    if (mutableStateFlow6.j(value5, VaccineHistoryRegisterUiState.copy$default((VaccineHistoryRegisterUiState) value5, null, null, null, null, null, null, new TextItem("", null, 6), false, false, false, false, null, 1048063))) {
                        return mm.b0_2.a;
                    }
                }
            case 7:
                ((VaccineHistoryDetailViewModel) A).clearErrorMessage();
                return mm.b0_2.a;
            case 8:
                ((VaccineHistoryDetailViewModel) A).clearSelectedItem();
                return mm.b0_2.a;
            case 9:
                qn.c1_2 mutableStateFlow7 = ((VaccineHistoryDetailViewModel) A).uiStateFlow;
                while (true) {
                    Object value6 = mutableStateFlow7.getValue();
                    // Places AppTextStyle.INSTANCE in the last object position; case 18 does the
                    // same on the form view model.
                    if (mutableStateFlow7.j(value6, VaccineHistoryRegisterUiState.copy$default((VaccineHistoryRegisterUiState) value6, null, null, null, null, null, null, null, false, false, false, false, AppTextStyle.INSTANCE, 524287))) {
                        return mm.b0_2.a;
                    }
                }
            case 10:
                qn.c1_2 mutableStateFlow8 = ((VaccineHistoryDetailViewModel) A).uiStateFlow;
                while (true) {
                    Object value7 = mutableStateFlow8.getValue();
                    // Uses the same argument list as case 19 on the form view model, and the two
                    // have to be changed together to keep both screens alike.
                    if (mutableStateFlow8.j(value7, VaccineHistoryRegisterUiState.copy$default((VaccineHistoryRegisterUiState) value7, null, null, null, null, null, null, null, false, false, false, false, null, 1044479))) {
                        return mm.b0_2.a;
                    }
                }
            case 11:
                qn.c1_2 mutableStateFlow9 = ((VaccineHistoryDetailViewModel) A).uiStateFlow;
                while (true) {
                    Object value8 = mutableStateFlow9.getValue();
                    // Clears the flag that case 3 sets, using the same final int and the same
                    // position.
                    if (mutableStateFlow9.j(value8, VaccineHistoryRegisterUiState.copy$default((VaccineHistoryRegisterUiState) value8, null, null, null, null, null, null, null, false, false, false, false, null, 1046527))) {
                        return mm.b0_2.a;
                    }
                }
            case 12:
                VaccineHistoryDetailViewModel vaccineHistoryDetailViewModel5 = (VaccineHistoryDetailViewModel) A;
                vaccineHistoryDetailViewModel5.getClass();
                // Launches LoadForecastLambda with tag 1, the class that case 1 uses with tag 2
                // after a successful validation.
                nn.b0_2.x(ViewModelKt.getViewModelScope(vaccineHistoryDetailViewModel5), null, null, new LoadForecastLambda(vaccineHistoryDetailViewModel5, null, 1), 3);
                return mm.b0_2.a;
            case 13:
                VaccineHistoryFormViewModel vaccineHistoryFormViewModel = (VaccineHistoryFormViewModel) A;
                // The field names are swapped relative to the detail view model: here uiStateFlow
                // is read through .s, and uiState is the flow that the loop writes.
                qn.m0_2 uiStateFlow = vaccineHistoryFormViewModel.uiStateFlow;
                qn.c1_2 mutableStateFlow10 = vaccineHistoryFormViewModel.uiState;
                while (true) {
                    Object value9 = mutableStateFlow10.getValue();
                    // Mirrors case 4 for the form view model, reading userName and
                    // selectedInoculationCount on every pass.
                    if (mutableStateFlow10.j(value9, VaccineHistoryRegisterUiState.copy$default((VaccineHistoryRegisterUiState) value9, null, null, null, new DiaryEditViewModel(((VaccineHistoryRegisterUiState) ((qn.c1_2) uiStateFlow.s).getValue()).userName, ((VaccineHistoryRegisterUiState) ((qn.c1_2) uiStateFlow.s).getValue()).selectedInoculationCount), null, null, null, false, false, false, false, null, 1048511))) {
                        return mm.b0_2.a;
                    }
                }
            case 14:
                VaccineHistoryFormViewModel vaccineHistoryFormViewModel2 = (VaccineHistoryFormViewModel) A;
                qn.m0_2 uiStateFlow2 = vaccineHistoryFormViewModel2.uiStateFlow;
                qn.c1_2 mutableStateFlow11 = vaccineHistoryFormViewModel2.uiState;
                while (true) {
                    Object value10 = mutableStateFlow11.getValue();
                    // Mirrors case 5 for the form view model, reading the selected vaccine name on
                    // every pass.
                    if (mutableStateFlow11.j(value10, VaccineHistoryRegisterUiState.copy$default((VaccineHistoryRegisterUiState) value10, null, null, null, null, null, new ShowVaccineSelection(((VaccineHistoryRegisterUiState) ((qn.c1_2) uiStateFlow2.s).getValue()).userName, ((VaccineHistoryRegisterUiState) ((qn.c1_2) uiStateFlow2.s).getValue()).selectedVaccineName), null, false, false, false, false, null, 1048319))) {
                        return mm.b0_2.a;
                    }
                }
            case 15:
                qn.c1_2 mutableStateFlow12 = ((VaccineHistoryFormViewModel) A).uiState;
                while (true) {
                    Object value11 = mutableStateFlow12.getValue();
                    // Mirrors case 6: the serial number becomes an empty TextItem with no message.
                    if (mutableStateFlow12.j(value11, VaccineHistoryRegisterUiState.copy$default((VaccineHistoryRegisterUiState) value11, null, null, null, null, null, null, new TextItem("", null, 6), false, false, false, false, null, 1048063))) {
                        return mm.b0_2.a;
                    }
                }
            case 16:
                ((VaccineHistoryFormViewModel) A).resetVaccineName();
                return mm.b0_2.a;
            case 17:
                ((VaccineHistoryFormViewModel) A).resetInoculationCount();
                return mm.b0_2.a;
            case 18:
                qn.c1_2 mutableStateFlow13 = ((VaccineHistoryFormViewModel) A).uiState;
                while (true) {
                    Object value12 = mutableStateFlow13.getValue();
                    // Mirrors case 9, writing AppTextStyle.INSTANCE into the form view model's
                    // state.
                    if (mutableStateFlow13.j(value12, VaccineHistoryRegisterUiState.copy$default((VaccineHistoryRegisterUiState) value12, null, null, null, null, null, null, null, false, false, false, false, AppTextStyle.INSTANCE, 524287))) {
                        return mm.b0_2.a;
                    }
                }
            case 19:
                qn.c1_2 mutableStateFlow14 = ((VaccineHistoryFormViewModel) A).uiState;
                while (true) {
                    Object value13 = mutableStateFlow14.getValue();
                    // Same argument list as case 10, applied to the form view model's state.
                    if (mutableStateFlow14.j(value13, VaccineHistoryRegisterUiState.copy$default((VaccineHistoryRegisterUiState) value13, null, null, null, null, null, null, null, false, false, false, false, null, 1044479))) {
                        return mm.b0_2.a;
                    }
                }
            case 20:
                qn.c1_2 mutableStateFlow15 = ((VaccineHistoryFormViewModel) A).uiState;
                while (true) {
                    Object value14 = mutableStateFlow15.getValue();
                    // Clears the flag that case 23 sets, with the same final int and position, as
                    // case 11 does for case 3.
                    if (mutableStateFlow15.j(value14, VaccineHistoryRegisterUiState.copy$default((VaccineHistoryRegisterUiState) value14, null, null, null, null, null, null, null, false, false, false, false, null, 1046527))) {
                        return mm.b0_2.a;
                    }
                }
            case 21:
                ((VaccineHistoryFormViewModel) A).onBackPressed();
                return mm.b0_2.a;
            case 22:
                VaccineHistoryFormViewModel vaccineHistoryFormViewModel3 = (VaccineHistoryFormViewModel) A;
                qn.m0_2 uiStateFlow3 = vaccineHistoryFormViewModel3.uiStateFlow;
                // Performs the same four checks as case 1, but with countItems for date, count and
                // name and with vaccineItems for the serial number.
                String strFormatInoculationDate2 = ((VaccineHistoryRegisterUiState) ((qn.c1_2) uiStateFlow3.s).getValue()).formatInoculationDate();
                DoctorRepository doctorRepository2 = vaccineHistoryFormViewModel3.countItems;
                ValidationMessage validationMessageValidateRequired5 = doctorRepository2.validateRequired(strFormatInoculationDate2);
                qn.c1_2 stateFlow2 = (qn.c1_2) uiStateFlow3.s;
                Lesson lesson2 = (Lesson) ((VaccineHistoryRegisterUiState) stateFlow2.getValue()).inoculationCount.divInfo;
                ValidationMessage validationMessageValidateRequired6 = doctorRepository2.validateRequired(lesson2 != null ? lesson2.name() : null);
                VaccineName vaccineName2 = (VaccineName) ((VaccineHistoryRegisterUiState) stateFlow2.getValue()).vaccineName.divInfo;
                ValidationMessage validationMessageValidateRequired7 = doctorRepository2.validateRequired(vaccineName2 != null ? vaccineName2.name() : null);
                ValidationMessage validationMessageValidateRequired8 = vaccineHistoryFormViewModel3.vaccineItems.validateRequired(((VaccineHistoryRegisterUiState) stateFlow2.getValue()).serialNumber.divInfo);
                if (Success.INSTANCE.equals(validationMessageValidateRequired5) && Success.INSTANCE.equals(validationMessageValidateRequired6) && Success.INSTANCE.equals(validationMessageValidateRequired7) && Success.INSTANCE.equals(validationMessageValidateRequired8)) {
                    // When every check passes, launches SyncCoroutine with tag 8 instead of the
                    // job that the detail view model uses.
                    nn.b0_2.x(ViewModelKt.getViewModelScope(vaccineHistoryFormViewModel3), null, null, new SyncCoroutine(vaccineHistoryFormViewModel3, null, 8), 3);
                } else {
                    qn.c1_2 mutableStateFlow17 = vaccineHistoryFormViewModel3.uiState;
                    while (true) {
                        Object value15 = mutableStateFlow17.getValue();
                        VaccineHistoryRegisterUiState vaccineHistoryRegisterUiState3 = (VaccineHistoryRegisterUiState) value15;
                        // Writes back every value with its new result, as case 1 does, retrying
                        // until the flow accepts the copy.
                        if (mutableStateFlow17.j(value15, VaccineHistoryRegisterUiState.copy$default(vaccineHistoryRegisterUiState3, null, new DateItem(vaccineHistoryRegisterUiState3.inoculationDate.divInfo, validationMessageValidateRequired5, 4), new EnumItem(vaccineHistoryRegisterUiState3.inoculationCount.divInfo, validationMessageValidateRequired6, 4), null, new EnumItem(vaccineHistoryRegisterUiState3.vaccineName.divInfo, validationMessageValidateRequired7, 4), null, new TextItem(vaccineHistoryRegisterUiState3.serialNumber.divInfo, validationMessageValidateRequired8, 4), false, false, false, false, null, 1047887))) {
                            break;
                        }
                    }
                }
                return mm.b0_2.a;
            case 23:
                qn.c1_2 mutableStateFlow18 = ((VaccineHistoryFormViewModel) A).uiState;
                while (true) {
                    Object value16 = mutableStateFlow18.getValue();
                    // Sets the flag that case 20 clears; the pair works like cases 3 and 11.
                    if (mutableStateFlow18.j(value16, VaccineHistoryRegisterUiState.copy$default((VaccineHistoryRegisterUiState) value16, null, null, null, null, null, null, null, true, false, false, false, null, 1046527))) {
                        return mm.b0_2.a;
                    }
                }
            case 24:
                ((ForecastViewModel) A).resetState();
                return mm.b0_2.a;
            case 25:
                qn.c1_2 mutableStateFlow19 = ((ForecastViewModel) A).mutableState;
                while (true) {
                    Object value17 = mutableStateFlow19.getValue();
                    // Passes true at the fourth position of the VaccinationUiState copy and
                    // retries like the other state updates.
                    if (mutableStateFlow19.j(value17, VaccinationUiState.copy$default((VaccinationUiState) value17, null, null, 0, true, false, null, false, 119))) {
                        return mm.b0_2.a;
                    }
                }
            case 26:
                PageViewModel pageViewModel = (PageViewModel) A;
                qn.m0_2 viewState = pageViewModel.viewState;
                qn.c1_2 mutableStateFlow20 = pageViewModel.state;
                while (true) {
                    Object value18 = mutableStateFlow20.getValue();
                    LoginUiState loginUiState = (LoginUiState) value18;
                    // requiredAction is read through viewState on every pass. A non-null action
                    // sets the first flag, and a FinishAppError sets the later one as well; for
                    // example, a null action gives false for both, and a FinishAppError gives true
                    // for both.
                    boolean z = ((LoginUiState) ((qn.c1_2) viewState.s).getValue()).requiredAction instanceof FinishAppError;
                    if (mutableStateFlow20.j(value18, LoginUiState.copy$default(loginUiState, ((LoginUiState) ((qn.c1_2) viewState.s).getValue()).requiredAction != null, null, null, false, null, z, AppTextStyle.INSTANCE, 14))) {
                        return mm.b0_2.a;
                    }
                }
            case 27:
                qn.c1_2 mutableStateFlow21 = ((PageViewModel) A).state;
                while (true) {
                    Object value19 = mutableStateFlow21.getValue();
                    // Resets email to a TextItem with neither text nor message.
                    if (mutableStateFlow21.j(value19, LoginUiState.copy$default((LoginUiState) value19, false, new TextItem(null, null, 6), null, false, null, false, null, 125))) {
                        return mm.b0_2.a;
                    }
                }
            case 28:
                PageViewModel pageViewModel2 = (PageViewModel) A;
                qn.m0_2 viewState2 = pageViewModel2.viewState;
                // value20 is taken before validation and is the snapshot handed to the login job,
                // not the state as it stands when the job runs.
                LoginUiState value20 = (LoginUiState) ((qn.c1_2) viewState2.s).getValue();
                DragEventHolder buffer = pageViewModel2.buffer;
                qn.c1_2 stateFlow3 = (qn.c1_2) viewState2.s;
                TextItem email = ((LoginUiState) stateFlow3.getValue()).email;
                String emailText = email != null ? email.divInfo : null;
                // A missing email or password text is validated as an empty string, and both
                // validators receive false as their flag.
                ValidationMessage validationMessageValidateEmail = buffer.validateEmail(null, emailText == null ? "" : emailText, false);
                InputValidator inputValidator = pageViewModel2.events;
                PasswordItem password = ((LoginUiState) stateFlow3.getValue()).password;
                String passwordText = password != null ? password.divInfo : null;
                String passwordValue = passwordText != null ? passwordText : "";
                inputValidator.getClass();
                ValidationStatus validationStatusValidatePassword = InputValidator.validatePassword(passwordValue, false);
                // The email result must equal Success and the password result must be
                // ValidationStatus.SUCCESS, since the two validators report through different
                // types.
                if (validationMessageValidateEmail.equals(Success.INSTANCE) && validationStatusValidatePassword == ValidationStatus.SUCCESS) {
                    // Launches app.sync2.SyncCoroutine with tag 2 on the page view model's scope,
                    // carrying the snapshot taken above.
                    nn.b0_2.x(ViewModelKt.getViewModelScope(pageViewModel2), null, null, new app.sync2.SyncCoroutine(pageViewModel2, value20, null, 2), 3);
                } else {
                    qn.c1_2 mutableStateFlow22 = pageViewModel2.state;
                    while (true) {
                        Object value21 = mutableStateFlow22.getValue();
                        LoginUiState loginUiState3 = (LoginUiState) value21;
                        TextItem email2 = loginUiState3.email;
                        PasswordItem password2 = loginUiState3.password;
                        // The write-back keeps a null text as null, unlike the validation above,
                        // which used an empty string, and attaches each result to its own field.
                        if (mutableStateFlow22.j(value21, LoginUiState.copy$default(loginUiState3, false, new TextItem(email2 != null ? email2.divInfo : null, validationMessageValidateEmail, 4), new PasswordItem(password2 != null ? password2.divInfo : null, validationStatusValidatePassword, 4), false, null, false, null, 121))) {
                            break;
                        }
                    }
                }
                return mm.b0_2.a;
            default:
                // Every lambdaId not listed above lands here: the AccountViewModel state is copied
                // with true as its second argument.
                qn.c1_2 mutableStateFlow23 = ((AccountViewModel) A).mutableState;
                while (true) {
                    Object value22 = mutableStateFlow23.getValue();
                    if (mutableStateFlow23.j(value22, NavigationUiState.copy$default((NavigationUiState) value22, false, true, 1))) {
                        return mm.b0_2.a;
                    }
                }
        }
    }
}
