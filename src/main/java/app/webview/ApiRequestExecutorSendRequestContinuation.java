/*
 * Turns one function-object class into many different callbacks, chosen by a branch number fixed
 * at construction. Each call to apply casts its argument and the bound receiver to the types that
 * branch expects. Most branches then write a new immutable copy of the receiver's state flow value
 * in a read-and-compareAndSet retry loop. Some branches validate the input first, log an analytics
 * event or launch a coroutine in the view model's scope. Every branch returns Unit.INSTANCE.
 */
package app.webview;

import android.os.Bundle;

import androidx.lifecycle.ViewModelKt;

import app.account.ui.LoginUiState;
import app.account.ui.PageViewModel;
import app.account.ui.ProfileEditUiState;
import app.account.ui.ProfileEditViewModel;
import app.account.ui.RegisterAccountUiState;
import app.account.ui.RegisterAccountViewModel;
import app.core.ScopedCoroutine;
import app.editing.DateItem;
import app.editing.EditingUser;
import app.editing.EnumItem;
import app.editing.InputValidator;
import app.editing.TextItem;
import app.editing.ValidationMessage;
import app.editing.ValidationStatus;
import app.flow.MutableStateFlow;
import app.functions2.Transform1;
import app.guide.GuideViewModel;
import app.guide.UiState;
import app.health.Gender;
import app.health.Lesson;
import app.health.PasswordItem;
import app.health.VaccineName;
import app.navigation.ForecastViewModel;
import app.navigation.LessonPickerState;
import app.navigation.RefreshLambda;
import app.navigation.VaccinationUiState;
import app.navigation.VaccineHistoryDetailViewModel;
import app.navigation.VaccineHistoryFormViewModel;
import app.navigation.VaccineHistoryRegisterUiState;
import app.navigation.VaccineNamePickerState;
import app.ui.NavigationBack;
import app.ui.NavigationDirection;
import app.ui.NavigationForward;
import app.webview2.ErrorStatus;
import app.webview2.HttpStatusError;

import account.AccountUiState;
import account.AccountViewModel;
import account.MailAddressUiState;
import account.MailAddressViewModel2;

import runtime.FunctionReference;
import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.internal.measurement.j1_2;
import com.google.firebase.analytics.FirebaseAnalytics;

import logging.Logger2;

import java.time.LocalDate;

import lang.Unit;

import coroutines.CoroutineLauncher;

import repository.DoctorRepository;

/**
 * The bound receiver must be the view model type the chosen branch casts to. A receiver of another
 * type makes apply throw ClassCastException on its first cast.
 */
public final class ApiRequestExecutorSendRequestContinuation extends FunctionReference implements Transform1 {
    /**
     * Chooses the branch run by apply. The values 0 to 28 each have their own case. Any other
     * value falls to the default branch, which treats the receiver as an AccountViewModel.
     */
    public final /* synthetic */ int switchId;

    /**
     * The first seven arguments go unchanged to FunctionReference, which holds the bound receiver
     * and the reference's metadata. Only the last argument is kept here, as the branch selector.
     */
    public /* synthetic */ ApiRequestExecutorSendRequestContinuation(int i, Object obj, Class cls, String str, String str2, int i2, int i3, int i4) {
        super(i, obj, cls, str, str2, i2, i3);
        this.switchId = i4;
    }

    /**
     * The checkNotNullParameter calls reject a null argument with an exception before any state is
     * touched. Branches without that call (3, 5, 6, 7, 9, 10, 11, 16, 26) accept null, and each
     * handles it as shown in its case. A null Boolean in case 27 throws when it is unboxed.
     */
    @Override
    public final Object apply(Object o) {
        switch (this.switchId) {
            case 0:
                // Builds an analytics payload with one item. The inner bundle holds the string
                // under "item_id". The outer bundle wraps it in a one-element Parcelable array
                // under "items", which is then sent as a "view_item" event.
                String p0 = (String) o;
                Intrinsics.checkNotNullParameter(p0, "p0");
                SurveyViewModel analytics = (SurveyViewModel) this.receiver;
                analytics.getClass();
                Bundle itemBundle = new Bundle();
                itemBundle.putString("item_id", p0);
                Bundle eventBundle = new Bundle();
                eventBundle.putParcelableArray("items", new Bundle[]{itemBundle});
                // The analytics instance is looked up from the receiver's context on every call.
                // The event is passed to the object held in its field a, with a null first string
                // and false as the last flag.
                j1_2 firebaseAnalytics = FirebaseAnalytics.getInstance(analytics.context).a;
                firebaseAnalytics.getClass();
                firebaseAnalytics.a(new com.google.android.gms.internal.measurement.d1_2(firebaseAnalytics, (String) null, "view_item", eventBundle, false));
                return Unit.INSTANCE;
            case 1:
                String line = (String) o;
                Intrinsics.checkNotNullParameter(line, "p0");
                SurveyViewModel self = (SurveyViewModel) this.receiver;
                MutableStateFlow mutableStateFlow = self.uiState;
                // Optimistic update. The current value is read, a modified copy is built from it,
                // and it is published only if the flow still holds that exact value. If another
                // writer changed the value in between, compareAndSet fails and the copy is rebuilt
                // from the fresh value, so a concurrent update is not lost. The same loop shape is
                // used in every branch below.
                while (true) {
                    Object value = mutableStateFlow.getValue();
                    // Stores the received line in the state copy. The other null and false
                    // arguments, together with the trailing integer, are passed as copy expects.
                    if (mutableStateFlow.compareAndSet(value, SurveyUiState.copy((SurveyUiState) value, false, null, false, null, null, line, false, null, false, false, 8063))) {
                        return Unit.INSTANCE;
                    }
                }
            case 2:
                // Maps an error status onto the survey state. Every status is logged first. The
                // branch either sets a flag in the state, launches a coroutine, or does nothing,
                // depending on the status type and code.
                ErrorStatus ects = (ErrorStatus) o;
                Intrinsics.checkNotNullParameter(ects, "p0");
                SurveyViewModel self2 = (SurveyViewModel) this.receiver;
                MutableStateFlow mutableStateFlow2 = self2.uiState;
                Logger2.kLogger.log("setError - status:" + ects);
                // Worked cases for the HTTP branch. Code 400 or 401 makes the outer condition
                // false, so the else path runs and sets the flag. Code 403 passes the outer
                // condition and matches the inner check, so a ScopedCoroutine is launched and the
                // state is left unchanged. Any other code, and a null code, changes nothing.
                if (ects instanceof HttpStatusError) {
                    Integer num = ((HttpStatusError) ects).statusCode;
                    if ((num == null || num.intValue() != 400) && (num == null || num.intValue() != 401)) {
                        if (num != null && num.intValue() == 403) {
                            // The coroutine is launched in the view model's scope, so it is
                            // cancelled along with the view model. The state flow is not modified
                            // on this path.
                            CoroutineLauncher.launch(ViewModelKt.getViewModelScope(self2), null, null, new ScopedCoroutine(self2, null, 12), 3);
                        }
                    } else {
                        while (true) {
                            Object value2 = mutableStateFlow2.getValue();
                            if (mutableStateFlow2.compareAndSet(value2, SurveyUiState.copy((SurveyUiState) value2, false, null, false, null, null, null, false, null, true, false, 6143))) {
                                break;
                            }
                        }
                    }
                } else {
                    // An error that is not an HttpStatusError takes the same state change as 400
                    // and 401: the copy passes true in the same position.
                    while (true) {
                        Object value5 = mutableStateFlow2.getValue();
                        if (mutableStateFlow2.compareAndSet(value5, SurveyUiState.copy((SurveyUiState) value5, false, null, false, null, null, null, false, null, true, false, 6143))) {
                            break;
                        }
                    }
                }
                return Unit.INSTANCE;
            case 3:
                // There is no null check here. A null string is stored as "", so the state never
                // holds null in this slot.
                String iat = (String) o;
                SurveyViewModel self3 = (SurveyViewModel) this.receiver;
                MutableStateFlow mutableStateFlow3 = self3.uiState;
                while (true) {
                    Object value6 = mutableStateFlow3.getValue();
                    if (mutableStateFlow3.compareAndSet(value6, SurveyUiState.copy((SurveyUiState) value6, false, null, false, null, null, null, false, iat == null ? "" : iat, false, false, 6655))) {
                        return Unit.INSTANCE;
                    }
                }
            case 4:
                // Replaces the text field in the vaccine-history state with a TextItem holding the
                // input and no validation status. The same update is repeated for the form view
                // model in case 8.
                String itg = (String) o;
                Intrinsics.checkNotNullParameter(itg, "p0");
                VaccineHistoryDetailViewModel self4 = (VaccineHistoryDetailViewModel) this.receiver;
                MutableStateFlow mutableStateFlow4 = self4.uiStateFlow;
                while (true) {
                    Object value7 = mutableStateFlow4.getValue();
                    if (mutableStateFlow4.compareAndSet(value7, VaccineHistoryRegisterUiState.copyWith((VaccineHistoryRegisterUiState) value7, null, null, null, null, null, null, new TextItem(itg, null, 6), false, false, false, false, null, 1048063))) {
                        return Unit.INSTANCE;
                    }
                }
            case 5:
                // A null selection is not stored as a null item. It becomes EnumItem(null, null,
                // 7), while a non-null one becomes EnumItem(selected, null, 6). The name picker
                // state is set to SELECTED in both cases.
                VaccineName selected = (VaccineName) o;
                VaccineHistoryDetailViewModel self5 = (VaccineHistoryDetailViewModel) this.receiver;
                MutableStateFlow mutableStateFlow5 = self5.uiStateFlow;
                while (true) {
                    Object value8 = mutableStateFlow5.getValue();
                    if (mutableStateFlow5.compareAndSet(value8, VaccineHistoryRegisterUiState.copyWith((VaccineHistoryRegisterUiState) value8, null, null, null, null, selected != null ? new EnumItem(selected, null, 6) : new EnumItem(null, null, 7), VaccineNamePickerState.SELECTED, null, false, false, false, false, null, 1048191))) {
                        return Unit.INSTANCE;
                    }
                }
            case 6:
                // Uses the same null handling as the vaccine name. A null lesson yields an empty
                // EnumItem, and the lesson picker state is marked SELECTED either way.
                Lesson lesson = (Lesson) o;
                VaccineHistoryDetailViewModel self6 = (VaccineHistoryDetailViewModel) this.receiver;
                MutableStateFlow mutableStateFlow6 = self6.uiStateFlow;
                while (true) {
                    Object value9 = mutableStateFlow6.getValue();
                    if (mutableStateFlow6.compareAndSet(value9, VaccineHistoryRegisterUiState.copyWith((VaccineHistoryRegisterUiState) value9, null, null, lesson != null ? new EnumItem(lesson, null, 6) : new EnumItem(null, null, 7), LessonPickerState.SELECTED, null, null, null, false, false, false, false, null, 1048479))) {
                        return Unit.INSTANCE;
                    }
                }
            case 7:
                // The date may be null. It is wrapped in a DateItem without a validation status in
                // either case.
                LocalDate date = (LocalDate) o;
                VaccineHistoryDetailViewModel self7 = (VaccineHistoryDetailViewModel) this.receiver;
                MutableStateFlow mutableStateFlow7 = self7.uiStateFlow;
                while (true) {
                    Object value10 = mutableStateFlow7.getValue();
                    if (mutableStateFlow7.compareAndSet(value10, VaccineHistoryRegisterUiState.copyWith((VaccineHistoryRegisterUiState) value10, null, new DateItem(date, null, 6), null, null, null, null, null, false, false, false, false, null, 1046511))) {
                        return Unit.INSTANCE;
                    }
                }
            case 8:
                // Cases 8 to 11 perform the same four updates as cases 4 to 7, applied to the
                // uiState flow of VaccineHistoryFormViewModel instead of the detail view model.
                String itg2 = (String) o;
                Intrinsics.checkNotNullParameter(itg2, "p0");
                VaccineHistoryFormViewModel self8 = (VaccineHistoryFormViewModel) this.receiver;
                MutableStateFlow mutableStateFlow8 = self8.uiState;
                while (true) {
                    Object value11 = mutableStateFlow8.getValue();
                    if (mutableStateFlow8.compareAndSet(value11, VaccineHistoryRegisterUiState.copyWith((VaccineHistoryRegisterUiState) value11, null, null, null, null, null, null, new TextItem(itg2, null, 6), false, false, false, false, null, 1048063))) {
                        return Unit.INSTANCE;
                    }
                }
            case 9:
                // A null choice is stored as EnumItem(null, null, 7), the same as in case 5.
                VaccineName selected2 = (VaccineName) o;
                VaccineHistoryFormViewModel self9 = (VaccineHistoryFormViewModel) this.receiver;
                MutableStateFlow mutableStateFlow9 = self9.uiState;
                while (true) {
                    Object value12 = mutableStateFlow9.getValue();
                    if (mutableStateFlow9.compareAndSet(value12, VaccineHistoryRegisterUiState.copyWith((VaccineHistoryRegisterUiState) value12, null, null, null, null, selected2 != null ? new EnumItem(selected2, null, 6) : new EnumItem(null, null, 7), VaccineNamePickerState.SELECTED, null, false, false, false, false, null, 1048191))) {
                        return Unit.INSTANCE;
                    }
                }
            case 10:
                // A null lesson is stored as an empty EnumItem, the same as in case 6.
                Lesson lesson2 = (Lesson) o;
                VaccineHistoryFormViewModel self10 = (VaccineHistoryFormViewModel) this.receiver;
                MutableStateFlow mutableStateFlow10 = self10.uiState;
                while (true) {
                    Object value13 = mutableStateFlow10.getValue();
                    if (mutableStateFlow10.compareAndSet(value13, VaccineHistoryRegisterUiState.copyWith((VaccineHistoryRegisterUiState) value13, null, null, lesson2 != null ? new EnumItem(lesson2, null, 6) : new EnumItem(null, null, 7), LessonPickerState.SELECTED, null, null, null, false, false, false, false, null, 1048479))) {
                        return Unit.INSTANCE;
                    }
                }
            case 11:
                // The date may be null; it is wrapped as in case 7.
                LocalDate date2 = (LocalDate) o;
                VaccineHistoryFormViewModel self11 = (VaccineHistoryFormViewModel) this.receiver;
                MutableStateFlow mutableStateFlow11 = self11.uiState;
                while (true) {
                    Object value14 = mutableStateFlow11.getValue();
                    if (mutableStateFlow11.compareAndSet(value14, VaccineHistoryRegisterUiState.copyWith((VaccineHistoryRegisterUiState) value14, null, new DateItem(date2, null, 6), null, null, null, null, null, false, false, false, false, null, 1046511))) {
                        return Unit.INSTANCE;
                    }
                }
            case 12:
                // Moves the displayed year one step in the given direction. For example, year N
                // becomes N+1 for NavigationForward and N-1 for NavigationBack.
                NavigationDirection direction = (NavigationDirection) o;
                Intrinsics.checkNotNullParameter(direction, "p0");
                ForecastViewModel self12 = (ForecastViewModel) this.receiver;
                MutableStateFlow mutableStateFlow12 = self12.mutableState;
                while (true) {
                    Object value15 = mutableStateFlow12.getValue();
                    VaccinationUiState currentState = (VaccinationUiState) value15;
                    int i;
                    if (direction.equals(NavigationForward.INSTANCE)) {
                        i = currentState.year + 1;
                    } else if (direction.equals(NavigationBack.INSTANCE)) {
                        i = currentState.year - 1;
                    } else {
                        // Any direction other than forward or back throws inside the loop, before
                        // compareAndSet runs, so the state is left unchanged.
                        throw new androidx.fragment.app.h0_2(0);
                    }
                    if (mutableStateFlow12.compareAndSet(value15, VaccinationUiState.copy(currentState, null, null, i, false, false, null, false, 123))) {
                        // The refresh is launched only after compareAndSet succeeds. A failed
                        // attempt that retries does not start a duplicate refresh, and the refresh
                        // runs against the already-updated year.
                        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(self12), null, null, new RefreshLambda(self12, true, null, 0), 3);
                        return Unit.INSTANCE;
                    }
                }
            case 13:
                // Writes the string into the guide state. The two false arguments and the integer
                // 14 are passed as copy expects.
                String itg3 = (String) o;
                Intrinsics.checkNotNullParameter(itg3, "p0");
                GuideViewModel self13 = (GuideViewModel) this.receiver;
                MutableStateFlow mutableStateFlow13 = self13.stateFlow;
                while (true) {
                    Object value16 = mutableStateFlow13.getValue();
                    if (mutableStateFlow13.compareAndSet(value16, UiState.copy((UiState) value16, itg3, false, false, 14))) {
                        return Unit.INSTANCE;
                    }
                }
            case 14:
                String itg4 = (String) o;
                Intrinsics.checkNotNullParameter(itg4, "p0");
                PageViewModel self14 = (PageViewModel) this.receiver;
                // Validation runs once, outside the retry loop, so a compareAndSet retry reuses
                // the same status. The status is stored with the input in a TextItem.
                ValidationStatus status = ((DoctorRepository) self14.buffer.instance).validate(itg4);
                MutableStateFlow mutableStateFlow14 = self14.state;
                while (true) {
                    Object value17 = mutableStateFlow14.getValue();
                    if (mutableStateFlow14.compareAndSet(value17, LoginUiState.copy((LoginUiState) value17, false, new TextItem(itg4, status, 4), null, false, null, false, null, 125))) {
                        return Unit.INSTANCE;
                    }
                }
            case 15:
                String itg5 = (String) o;
                Intrinsics.checkNotNullParameter(itg5, "p0");
                PageViewModel self15 = (PageViewModel) this.receiver;
                // getClass works here as a null check: if events is null, it throws
                // NullPointerException before validation runs. The password is then checked with
                // the true flag, and the resulting message is stored in a PasswordItem.
                self15.events.getClass();
                ValidationMessage status2 = InputValidator.validatePassword(itg5, true);
                MutableStateFlow mutableStateFlow15 = self15.state;
                while (true) {
                    Object value18 = mutableStateFlow15.getValue();
                    if (mutableStateFlow15.compareAndSet(value18, LoginUiState.copy((LoginUiState) value18, false, null, new PasswordItem(itg5, status2, 4), false, null, false, null, 123))) {
                        return Unit.INSTANCE;
                    }
                }
            case 16:
                // There is no null check, so a null date is wrapped in a DateItem without a
                // validation status.
                LocalDate date3 = (LocalDate) o;
                MutableStateFlow mutableStateFlow16 = ((ProfileEditViewModel) this.receiver).uiStateFlow;
                while (true) {
                    Object value19 = mutableStateFlow16.getValue();
                    if (mutableStateFlow16.compareAndSet(value19, ProfileEditUiState.copy((ProfileEditUiState) value19, false, null, new DateItem(date3, null, 6), false, false, null, false, null, 243))) {
                        return Unit.INSTANCE;
                    }
                }
            case 17:
                String itg6 = (String) o;
                Intrinsics.checkNotNullParameter(itg6, "p0");
                ProfileEditViewModel self16 = (ProfileEditViewModel) this.receiver;
                // Unlike case 14, the repository here is taken from the analytics field's
                // instance. Validation still runs once, before the loop.
                ValidationStatus status3 = ((DoctorRepository) self16.analytics.instance).validate(itg6);
                MutableStateFlow mutableStateFlow17 = self16.uiStateFlow;
                while (true) {
                    Object value20 = mutableStateFlow17.getValue();
                    if (mutableStateFlow17.compareAndSet(value20, ProfileEditUiState.copy((ProfileEditUiState) value20, false, new TextItem(itg6, status3, 4), null, false, false, null, false, null, 253))) {
                        return Unit.INSTANCE;
                    }
                }
            case 18:
                String itg7 = (String) o;
                Intrinsics.checkNotNullParameter(itg7, "p0");
                RegisterAccountViewModel self17 = (RegisterAccountViewModel) this.receiver;
                // The repository comes from the dispatcher field. The validated TextItem fills the
                // second copy argument of the registration state.
                ValidationStatus status4 = ((DoctorRepository) self17.dispatcher.instance).validate(itg7);
                MutableStateFlow mutableStateFlow18 = self17.uiStateFlow;
                while (true) {
                    Object value21 = mutableStateFlow18.getValue();
                    if (mutableStateFlow18.compareAndSet(value21, RegisterAccountUiState.copy((RegisterAccountUiState) value21, false, new TextItem(itg7, status4, 4), null, null, null, null, null, false, false, false, false, false, false, false, null, false, null, 131069))) {
                        return Unit.INSTANCE;
                    }
                }
            case 19:
                String itg8 = (String) o;
                Intrinsics.checkNotNullParameter(itg8, "p0");
                RegisterAccountViewModel self18 = (RegisterAccountViewModel) this.receiver;
                self18.validator.getClass();
                // Both password branches validate with the same flag and differ only in the slot
                // they fill. Case 19 fills the third copy argument; case 20 fills the fourth.
                ValidationMessage status5 = InputValidator.validatePassword(itg8, true);
                MutableStateFlow mutableStateFlow19 = self18.uiStateFlow;
                while (true) {
                    Object value22 = mutableStateFlow19.getValue();
                    if (mutableStateFlow19.compareAndSet(value22, RegisterAccountUiState.copy((RegisterAccountUiState) value22, false, null, new PasswordItem(itg8, status5, 4), null, null, null, null, false, false, false, false, false, false, false, null, false, null, 131067))) {
                        return Unit.INSTANCE;
                    }
                }
            case 20:
                String itg9 = (String) o;
                Intrinsics.checkNotNullParameter(itg9, "p0");
                RegisterAccountViewModel self19 = (RegisterAccountViewModel) this.receiver;
                self19.validator.getClass();
                ValidationMessage status6 = InputValidator.validatePassword(itg9, true);
                MutableStateFlow mutableStateFlow20 = self19.uiStateFlow;
                while (true) {
                    Object value23 = mutableStateFlow20.getValue();
                    if (mutableStateFlow20.compareAndSet(value23, RegisterAccountUiState.copy((RegisterAccountUiState) value23, false, null, null, new PasswordItem(itg9, status6, 4), null, null, null, false, false, false, false, false, false, false, null, false, null, 131063))) {
                        return Unit.INSTANCE;
                    }
                }
            case 21:
                String itg10 = (String) o;
                Intrinsics.checkNotNullParameter(itg10, "p0");
                RegisterAccountViewModel self20 = (RegisterAccountViewModel) this.receiver;
                MutableStateFlow mutableStateFlow21 = self20.uiStateFlow;
                while (true) {
                    Object value24 = mutableStateFlow21.getValue();
                    RegisterAccountUiState currentState2 = (RegisterAccountUiState) value24;
                    // If the registration state has no user, the null user is written back
                    // unchanged, and the state is still republished. Otherwise only the first
                    // field of the user copy is replaced, with a TextItem holding the input.
                    EditingUser user = currentState2.user;
                    if (user != null) {
                        user = EditingUser.copy(user, new TextItem(itg10, null, 6), null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 131069);
                    }
                    if (mutableStateFlow21.compareAndSet(value24, RegisterAccountUiState.copy(currentState2, false, null, null, null, user, null, null, false, false, false, false, false, false, false, null, false, null, 131055))) {
                        return Unit.INSTANCE;
                    }
                }
            case 22:
                String itg11 = (String) o;
                Intrinsics.checkNotNullParameter(itg11, "p0");
                RegisterAccountViewModel self21 = (RegisterAccountViewModel) this.receiver;
                MutableStateFlow mutableStateFlow22 = self21.uiStateFlow;
                while (true) {
                    Object value25 = mutableStateFlow22.getValue();
                    RegisterAccountUiState currentState3 = (RegisterAccountUiState) value25;
                    // Same null handling as case 21, but the input goes to the second field of the
                    // user copy.
                    EditingUser user2 = currentState3.user;
                    if (user2 != null) {
                        user2 = EditingUser.copy(user2, null, new TextItem(itg11, null, 6), null, null, null, null, null, null, null, null, null, null, null, null, null, null, 131067);
                    }
                    if (mutableStateFlow22.compareAndSet(value25, RegisterAccountUiState.copy(currentState3, false, null, null, null, user2, null, null, false, false, false, false, false, false, false, null, false, null, 131055))) {
                        return Unit.INSTANCE;
                    }
                }
            case 23:
                String itg12 = (String) o;
                Intrinsics.checkNotNullParameter(itg12, "p0");
                RegisterAccountViewModel self22 = (RegisterAccountViewModel) this.receiver;
                MutableStateFlow mutableStateFlow23 = self22.uiStateFlow;
                while (true) {
                    Object value26 = mutableStateFlow23.getValue();
                    RegisterAccountUiState currentState6 = (RegisterAccountUiState) value26;
                    EditingUser user5 = currentState6.user;
                    // Unlike cases 21 and 22, a missing user is an error here: checkNotNull
                    // throws. The new user is derived by counter.applyPrimaryName from the fresh
                    // state on each retry.
                    Intrinsics.checkNotNull(user5);
                    if (mutableStateFlow23.compareAndSet(value26, RegisterAccountUiState.copy(currentState6, false, null, null, null, self22.counter.applyPrimaryName(user5, itg12), null, null, false, false, false, false, false, false, false, null, false, null, 131055))) {
                        return Unit.INSTANCE;
                    }
                }
            case 24:
                String itg13 = (String) o;
                Intrinsics.checkNotNullParameter(itg13, "p0");
                RegisterAccountViewModel self23 = (RegisterAccountViewModel) this.receiver;
                MutableStateFlow mutableStateFlow24 = self23.uiStateFlow;
                while (true) {
                    Object value27 = mutableStateFlow24.getValue();
                    RegisterAccountUiState currentState7 = (RegisterAccountUiState) value27;
                    EditingUser user6 = currentState7.user;
                    // A user must be present, as in case 23. The secondary name is applied through
                    // counter.applySecondaryName, again from the fresh state on each retry.
                    Intrinsics.checkNotNull(user6);
                    if (mutableStateFlow24.compareAndSet(value27, RegisterAccountUiState.copy(currentState7, false, null, null, null, self23.counter.applySecondaryName(user6, itg13), null, null, false, false, false, false, false, false, false, null, false, null, 131055))) {
                        return Unit.INSTANCE;
                    }
                }
            case 25:
                Gender gender = (Gender) o;
                Intrinsics.checkNotNullParameter(gender, "p0");
                RegisterAccountViewModel self24 = (RegisterAccountViewModel) this.receiver;
                MutableStateFlow mutableStateFlow25 = self24.uiStateFlow;
                while (true) {
                    Object value28 = mutableStateFlow25.getValue();
                    RegisterAccountUiState currentState4 = (RegisterAccountUiState) value28;
                    // A null user stays null. Otherwise the gender is stored as an EnumItem
                    // without a validation status in the user's fifth field.
                    EditingUser user3 = currentState4.user;
                    if (user3 != null) {
                        user3 = EditingUser.copy(user3, null, null, null, null, new EnumItem(gender, null, 6), null, null, null, null, null, null, null, null, null, null, null, 131039);
                    }
                    if (mutableStateFlow25.compareAndSet(value28, RegisterAccountUiState.copy(currentState4, false, null, null, null, user3, null, null, false, false, false, false, false, false, false, null, false, null, 130543))) {
                        return Unit.INSTANCE;
                    }
                }
            case 26:
                LocalDate date4 = (LocalDate) o;
                MutableStateFlow mutableStateFlow26 = ((RegisterAccountViewModel) this.receiver).uiStateFlow;
                while (true) {
                    Object value29 = mutableStateFlow26.getValue();
                    RegisterAccountUiState currentState5 = (RegisterAccountUiState) value29;
                    // A null date is allowed. With a user present, the date goes into the user's
                    // sixth field as a DateItem; without one, the null user is kept.
                    EditingUser user4 = currentState5.user;
                    if (user4 != null) {
                        user4 = EditingUser.copy(user4, null, null, null, null, null, new DateItem(date4, null, 6), null, null, null, null, null, null, null, null, null, null, 131007);
                    }
                    if (mutableStateFlow26.compareAndSet(value29, RegisterAccountUiState.copy(currentState5, false, null, null, null, user4, null, null, false, false, false, false, false, false, false, null, false, null, 130799))) {
                        return Unit.INSTANCE;
                    }
                }
            case 27:
                // Unboxing throws if the argument is null. The flag is written into the eighth
                // argument of the registration state copy.
                boolean isChecked = ((Boolean) o).booleanValue();
                MutableStateFlow mutableStateFlow27 = ((RegisterAccountViewModel) this.receiver).uiStateFlow;
                while (true) {
                    Object value30 = mutableStateFlow27.getValue();
                    if (mutableStateFlow27.compareAndSet(value30, RegisterAccountUiState.copy((RegisterAccountUiState) value30, false, null, null, null, null, null, null, isChecked, false, false, false, false, false, false, null, false, null, 130943))) {
                        return Unit.INSTANCE;
                    }
                }
            case 28:
                String itg14 = (String) o;
                Intrinsics.checkNotNullParameter(itg14, "p0");
                MailAddressViewModel2 self25 = (MailAddressViewModel2) this.receiver;
                // The repository comes from the events field, and validation runs once, before the
                // loop. The raw string and its status go into separate arguments of the
                // mail-address state copy.
                ValidationStatus status7 = ((DoctorRepository) self25.events.instance).validate(itg14);
                MutableStateFlow mutableStateFlow28 = self25.uiState;
                while (true) {
                    Object value31 = mutableStateFlow28.getValue();
                    if (mutableStateFlow28.compareAndSet(value31, MailAddressUiState.copy((MailAddressUiState) value31, null, itg14, false, false, false, status7, null, 187))) {
                        return Unit.INSTANCE;
                    }
                }
            default:
                String itg15 = (String) o;
                Intrinsics.checkNotNullParameter(itg15, "p0");
                AccountViewModel self26 = (AccountViewModel) this.receiver;
                self26.events.getClass();
                // Only the current-password item changes. PasswordItem.copy keeps the item's other
                // fields and is rebuilt from the fresh state on each retry, while validation runs
                // once beforehand.
                ValidationMessage status8 = InputValidator.validatePassword(itg15, true);
                MutableStateFlow mutableStateFlow29 = self26.uiState;
                while (true) {
                    Object value32 = mutableStateFlow29.getValue();
                    AccountUiState currentUiState = (AccountUiState) value32;
                    if (mutableStateFlow29.compareAndSet(value32, AccountUiState.copy(currentUiState, false, PasswordItem.copy(currentUiState.currentPassword, itg15, status8, 4), null, null, false, false, null, 253))) {
                        return Unit.INSTANCE;
                    }
                }
        }
    }
}
