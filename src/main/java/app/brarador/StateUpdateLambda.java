/*
 * Makes one Function1 object act as a setter for one of several screens' UI state, with the target
 * chosen by the branch number fixed at construction. Each call casts the inherited receiver A to
 * the view model for that branch. It turns the argument into a new value: wrapped as a TextItem,
 * validated, toggled against the current value or filtered. It then writes that value to the view
 * model's state flow. Writes use a loop that reads the current value, builds a copy from it and
 * repeats until j returns true. Branches 0 to 3 serve ReservationViewModel, 4 to 10
 * MemberViewModel, 11 to 15 BraraDorRegisterViewModel, 16 PasswordResetViewModel, 17 to 23
 * RalreVelDetailViewModel, and the rest RalrevelEditViewModel.
 */
package app.brarador;

import android.content.Context;

import androidx.lifecycle.ViewModelKt;

import java.time.LocalDate;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.callbacks.TokenRefresher;
import app.datastore.ResumeLambda;
import app.editing.InputValidator;
import app.editing.Success;
import app.editing.TextItem;
import app.editing.ValidationMessage;
import app.health.FeelingLevel;
import app.health.RalreVel;
import app.health.RecordCategory;
import app.health.SymptomItem;
import app.ralrevel.ui.RalreVelDetailViewModel;
import app.ralrevel.ui.RalreVelEditUiState;
import app.ralrevel.ui.RalrevelEditViewModel;
import app.passwordreset.PasswordResetUiState;
import app.passwordreset.PasswordResetViewModel;
import app.prefs.SymptomSelectionStore;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import cn.i_2;

import mm.Unit;

import nn.b0_2;

import net.elrivex.mysos.R;

import app.flow.c1_2;

/**
 * Extends i_2, so the constructor arguments and the receiver field A come from the superclass;
 * only branch is added here.
 */
public final class StateUpdateLambda extends i_2 implements Function1 {
    /**
     * Fixed at construction; values 0 to 28 pick a named case, and every other value, negatives
     * included, falls to the default branch that updates RalrevelEditViewModel.
     */
    public final int branch;

    /**
     * The first seven arguments pass to i_2 unchanged; i4 is kept only as branch, so two instances
     * with the same receiver but different i4 update different fields.
     */
    public StateUpdateLambda(int i, Object obj, Class cls, String str, String str2, int i2, int i3, int i4) {
        super(i, obj, cls, str, str2, i2, i3);
        this.branch = i4;
    }

    // Each branch forwards the argument to one view model's state update.
    @Override
    public final Object invoke(Object obj) {
        // Each case casts A and obj directly, so a branch number paired with the wrong receiver or
        // argument type throws ClassCastException.
        int i = this.branch;
        switch (i) {
            case 0:
                // checkNotNullParameter throws for a null string before any state is read; most
                // branches repeat this guard, but 11, 13, 14, 17, 18 and 24 do not.
                String p0 = (String) obj;
                Intrinsics.checkNotNullParameter(p0, "p0");
                ReservationViewModel reservationViewModel = (ReservationViewModel) this.A;
                // getClass throws NullPointerException if the receiver is null; its result is
                // discarded.
                reservationViewModel.getClass();
                c1_2 mutableStateFlow = reservationViewModel.stateFlow;
                // Builds a copy holding the raw text as a TextItem with no validation message in
                // the fifth argument position. The copy is rebuilt from the freshly read value on
                // each pass.
                while (true) {
                    Object value = mutableStateFlow.getValue();
                    BraraDorRegisterUiState braraDorRegisterUiState = (BraraDorRegisterUiState) value;
                    if (mutableStateFlow.j(value, BraraDorRegisterUiState.copy$default(braraDorRegisterUiState, null, null, null, null, new TextItem(p0, null, 6), null, null, null, false, false, false, null, 524159))) {
                        // Returns only after j returns true for this attempt.
                        return Unit.INSTANCE;
                    }
                }
            case 1:
                String it = (String) obj;
                Intrinsics.checkNotNullParameter(it, "p0");
                ReservationViewModel reservationViewModel2 = (ReservationViewModel) this.A;
                reservationViewModel2.getClass();
                c1_2 mutableStateFlow2 = reservationViewModel2.stateFlow;
                while (true) {
                    Object value2 = mutableStateFlow2.getValue();
                    BraraDorRegisterUiState braraDorRegisterUiState2 = (BraraDorRegisterUiState) value2;
                    reservationViewModel2.mapper.getClass();
                    // Phone is the only ReservationViewModel field validated on input.
                    // validatePhone runs inside the loop, once per attempt, and its result is
                    // stored next to the text, with 4 as the TextItem's third argument instead of
                    // 6.
                    if (mutableStateFlow2.j(value2, BraraDorRegisterUiState.copy$default(braraDorRegisterUiState2, null, null, null, null, null, new TextItem(it, InputValidator.validatePhone(it), 4), null, null, false, false, false, null, 524031))) {
                        return Unit.INSTANCE;
                    }
                }
            case 2:
                String p02 = (String) obj;
                Intrinsics.checkNotNullParameter(p02, "p0");
                ReservationViewModel reservationViewModel3 = (ReservationViewModel) this.A;
                reservationViewModel3.getClass();
                c1_2 mutableStateFlow3 = reservationViewModel3.stateFlow;
                while (true) {
                    Object value3 = mutableStateFlow3.getValue();
                    BraraDorRegisterUiState braraDorRegisterUiState3 = (BraraDorRegisterUiState) value3;
                    // Same pattern as branch 0, but the text goes into the seventh argument
                    // position.
                    if (mutableStateFlow3.j(value3, BraraDorRegisterUiState.copy$default(braraDorRegisterUiState3, null, null, null, null, null, null, new TextItem(p02, null, 6), null, false, false, false, null, 523775))) {
                        return Unit.INSTANCE;
                    }
                }
            case 3:
                String p03 = (String) obj;
                Intrinsics.checkNotNullParameter(p03, "p0");
                ReservationViewModel reservationViewModel4 = (ReservationViewModel) this.A;
                reservationViewModel4.getClass();
                c1_2 mutableStateFlow4 = reservationViewModel4.stateFlow;
                while (true) {
                    Object value4 = mutableStateFlow4.getValue();
                    BraraDorRegisterUiState braraDorRegisterUiState4 = (BraraDorRegisterUiState) value4;
                    // Eighth argument position; like branches 0 and 2, it stores no validation
                    // message.
                    if (mutableStateFlow4.j(value4, BraraDorRegisterUiState.copy$default(braraDorRegisterUiState4, null, null, null, null, null, null, null, new TextItem(p03, null, 6), false, false, false, null, 523263))) {
                        return Unit.INSTANCE;
                    }
                }
            case 4:
                String inputText = (String) obj;
                Intrinsics.checkNotNullParameter(inputText, "p0");
                MemberViewModel memberViewModel = (MemberViewModel) this.A;
                memberViewModel.getClass();
                // MemberViewModel also holds a BraraDorRegisterUiState, so branches 4 to 10 use
                // the same copy layout as 0 to 3. Branch 6 writes the same position as branch 0, 7
                // the same as 1, 8 as 2 and 9 as 3.
                c1_2 mutableStateFlow5 = memberViewModel.uiState;
                while (true) {
                    Object value5 = mutableStateFlow5.getValue();
                    BraraDorRegisterUiState braraDorRegisterUiState5 = (BraraDorRegisterUiState) value5;
                    if (mutableStateFlow5.j(value5, BraraDorRegisterUiState.copy$default(braraDorRegisterUiState5, null, null, new TextItem(inputText, null, 6), null, null, null, null, null, false, false, false, null, 524255))) {
                        return Unit.INSTANCE;
                    }
                }
            case 5:
                String inputText2 = (String) obj;
                Intrinsics.checkNotNullParameter(inputText2, "p0");
                MemberViewModel memberViewModel2 = (MemberViewModel) this.A;
                memberViewModel2.getClass();
                c1_2 mutableStateFlow6 = memberViewModel2.uiState;
                while (true) {
                    Object value6 = mutableStateFlow6.getValue();
                    BraraDorRegisterUiState braraDorRegisterUiState6 = (BraraDorRegisterUiState) value6;
                    if (mutableStateFlow6.j(value6, BraraDorRegisterUiState.copy$default(braraDorRegisterUiState6, null, null, null, new TextItem(inputText2, null, 6), null, null, null, null, false, false, false, null, 524223))) {
                        return Unit.INSTANCE;
                    }
                }
            case 6:
                String inputText3 = (String) obj;
                Intrinsics.checkNotNullParameter(inputText3, "p0");
                MemberViewModel memberViewModel3 = (MemberViewModel) this.A;
                memberViewModel3.getClass();
                c1_2 mutableStateFlow7 = memberViewModel3.uiState;
                while (true) {
                    Object value7 = mutableStateFlow7.getValue();
                    BraraDorRegisterUiState braraDorRegisterUiState7 = (BraraDorRegisterUiState) value7;
                    if (mutableStateFlow7.j(value7, BraraDorRegisterUiState.copy$default(braraDorRegisterUiState7, null, null, null, null, new TextItem(inputText3, null, 6), null, null, null, false, false, false, null, 524159))) {
                        return Unit.INSTANCE;
                    }
                }
            case 7:
                String newPhone = (String) obj;
                Intrinsics.checkNotNullParameter(newPhone, "p0");
                MemberViewModel memberViewModel4 = (MemberViewModel) this.A;
                memberViewModel4.getClass();
                c1_2 mutableStateFlow8 = memberViewModel4.uiState;
                while (true) {
                    Object value8 = mutableStateFlow8.getValue();
                    BraraDorRegisterUiState braraDorRegisterUiState8 = (BraraDorRegisterUiState) value8;
                    // The getClass call on disposables throws if that field is null. The phone is
                    // then validated with the static InputValidator.validatePhone, as in branch 1.
                    memberViewModel4.disposables.getClass();
                    if (mutableStateFlow8.j(value8, BraraDorRegisterUiState.copy$default(braraDorRegisterUiState8, null, null, null, null, null, new TextItem(newPhone, InputValidator.validatePhone(newPhone), 4), null, null, false, false, false, null, 524031))) {
                        return Unit.INSTANCE;
                    }
                }
            case 8:
                String newEmail = (String) obj;
                Intrinsics.checkNotNullParameter(newEmail, "p0");
                MemberViewModel memberViewModel5 = (MemberViewModel) this.A;
                memberViewModel5.getClass();
                c1_2 mutableStateFlow9 = memberViewModel5.uiState;
                while (true) {
                    Object value9 = mutableStateFlow9.getValue();
                    BraraDorRegisterUiState braraDorRegisterUiState9 = (BraraDorRegisterUiState) value9;
                    if (mutableStateFlow9.j(value9, BraraDorRegisterUiState.copy$default(braraDorRegisterUiState9, null, null, null, null, null, null, new TextItem(newEmail, null, 6), null, false, false, false, null, 523775))) {
                        return Unit.INSTANCE;
                    }
                }
            case 9:
                String it2 = (String) obj;
                Intrinsics.checkNotNullParameter(it2, "p0");
                MemberViewModel memberViewModel6 = (MemberViewModel) this.A;
                memberViewModel6.getClass();
                c1_2 mutableStateFlow10 = memberViewModel6.uiState;
                while (true) {
                    Object value10 = mutableStateFlow10.getValue();
                    BraraDorRegisterUiState braraDorRegisterUiState10 = (BraraDorRegisterUiState) value10;
                    if (mutableStateFlow10.j(value10, BraraDorRegisterUiState.copy$default(braraDorRegisterUiState10, null, null, null, null, null, null, null, new TextItem(it2, null, 6), false, false, false, null, 523263))) {
                        return Unit.INSTANCE;
                    }
                }
            case 10:
                String it3 = (String) obj;
                Intrinsics.checkNotNullParameter(it3, "p0");
                MemberViewModel memberViewModel7 = (MemberViewModel) this.A;
                memberViewModel7.getClass();
                c1_2 mutableStateFlow11 = memberViewModel7.uiState;
                while (true) {
                    Object value11 = mutableStateFlow11.getValue();
                    BraraDorRegisterUiState braraDorRegisterUiState11 = (BraraDorRegisterUiState) value11;
                    // Branches 4, 5 and 10 fill the third, fourth and second positions, which no
                    // ReservationViewModel branch writes.
                    if (mutableStateFlow11.j(value11, BraraDorRegisterUiState.copy$default(braraDorRegisterUiState11, null, new TextItem(it3, null, 6), null, null, null, null, null, null, false, false, false, null, 524271))) {
                        return Unit.INSTANCE;
                    }
                }
            case 11:
                String it4 = (String) obj;
                // No null check on it4 here; a null string is allowed and yields false below.
                BraraDorRegisterViewModel braraDorRegisterViewModel = (BraraDorRegisterViewModel) this.A;
                c1_2 mutableStateFlow12 = braraDorRegisterViewModel.state;
                while (true) {
                    Object value12 = mutableStateFlow12.getValue();
                    BraraDorUiState braraDorUiState = (BraraDorUiState) value12;
                    // The tenth boolean becomes true only for a non-null string equal to the
                    // online_medical_care_reservation_uri resource, or to that resource followed
                    // by "/index". With resource value U, both U and U/index give true, while U/
                    // and U/index.html give false. The resource is read again for each comparison
                    // and each retry.
                    if (mutableStateFlow12.j(value12, BraraDorUiState.copy$default(braraDorUiState, null, false, null, false, false, null, false, false, false, (it4 == null || (!it4.equals(braraDorRegisterViewModel.context.getString(R.string.online_medical_care_reservation_uri)) && !it4.equals(braraDorRegisterViewModel.context.getString(R.string.online_medical_care_reservation_uri) + "/index"))) ? false : true, false, false, false, null, null, 16728063))) {
                        return Unit.INSTANCE;
                    }
                }
            case 12:
                String p04 = (String) obj;
                Intrinsics.checkNotNullParameter(p04, "p0");
                BraraDorRegisterViewModel braraDorRegisterViewModel2 = (BraraDorRegisterViewModel) this.A;
                braraDorRegisterViewModel2.getClass();
                c1_2 mutableStateFlow13 = braraDorRegisterViewModel2.state;
                while (true) {
                    Object value13 = mutableStateFlow13.getValue();
                    BraraDorUiState braraDorUiState2 = (BraraDorUiState) value13;
                    // Stores the string as given, in the third argument position, with no trimming
                    // or validation.
                    if (mutableStateFlow13.j(value13, BraraDorUiState.copy$default(braraDorUiState2, null, false, p04, false, false, null, false, false, false, false, false, false, false, null, null, 16777087))) {
                        return Unit.INSTANCE;
                    }
                }
            case 13:
                String str = (String) obj;
                c1_2 mutableStateFlow14 = ((BraraDorRegisterViewModel) this.A).state;
                while (true) {
                    Object value14 = mutableStateFlow14.getValue();
                    BraraDorUiState braraDorUiState3 = (BraraDorUiState) value14;
                    // A null string is stored as the empty string in the sixth position, and the
                    // same copy sets the twelfth-position boolean to true, so both change in one
                    // write.
                    if (mutableStateFlow14.j(value14, BraraDorUiState.copy$default(braraDorUiState3, null, false, null, false, false, str == null ? "" : str, false, false, false, false, false, true, false, null, null, 16645119))) {
                        return Unit.INSTANCE;
                    }
                }
            case 14:
                // Unboxing throws NullPointerException for a null argument, before the state is
                // read.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                c1_2 mutableStateFlow15 = ((BraraDorRegisterViewModel) this.A).state;
                while (true) {
                    Object value15 = mutableStateFlow15.getValue();
                    BraraDorUiState braraDorUiState4 = (BraraDorUiState) value15;
                    // The unboxed value goes into the thirteenth argument position of the copy.
                    if (mutableStateFlow15.j(value15, BraraDorUiState.copy$default(braraDorUiState4, null, false, null, false, false, null, false, false, false, false, false, false, booleanValue, null, null, 15728639))) {
                        return Unit.INSTANCE;
                    }
                }
            case 15:
                EditPhotoViewModel p05 = (EditPhotoViewModel) obj;
                Intrinsics.checkNotNullParameter(p05, "p0");
                BraraDorRegisterViewModel braraDorRegisterViewModel3 = (BraraDorRegisterViewModel) this.A;
                Context context = braraDorRegisterViewModel3.context;
                c1_2 mutableStateFlow16 = braraDorRegisterViewModel3.state;
                // Only an EditPhotoUiState result is checked for a status code. Any other
                // EditPhotoViewModel writes the app name into the third position, with every
                // boolean argument false.
                if (p05 instanceof EditPhotoUiState) {
                    EditPhotoUiState editPhotoUiState = (EditPhotoUiState) p05;
                    Integer statusCode = editPhotoUiState.statusCode;
                    // Status codes split three ways. 400 or 404 write the app name and set the
                    // seventh-position boolean, 401 writes the app name and sets the eighth, and
                    // 403 acts only when isHistoryBack is false. A null code or any other value,
                    // such as 500, passes every test and writes nothing.
                    if ((statusCode == null || statusCode.intValue() != 400) && (statusCode == null || statusCode.intValue() != 404)) {
                        if (statusCode == null || statusCode.intValue() != 401) {
                            // isHistoryBack is read through stateFlow.s rather than the state
                            // field that the other paths write; when it is true, a 403 writes
                            // nothing.
                            if (statusCode != null && statusCode.intValue() == 403 && !((BraraDorUiState) ((c1_2) braraDorRegisterViewModel3.stateFlow.s).getValue()).isHistoryBack) {
                                // Passes the view model's scope and ResumeLambda variant 18 to
                                // b0_2.x; this branch itself writes no state for a 403.
                                b0_2.x(ViewModelKt.getViewModelScope(braraDorRegisterViewModel3), null, null, new ResumeLambda(braraDorRegisterViewModel3, null, 18), 3);
                            }
                        } else {
                            while (true) {
                                Object value16 = mutableStateFlow16.getValue();
                                BraraDorUiState braraDorUiState5 = (BraraDorUiState) value16;
                                // The app_name string is read inside the loop, so every retry
                                // reads the resource again.
                                String string = context.getString(R.string.app_name);
                                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                                if (mutableStateFlow16.j(value16, BraraDorUiState.copy$default(braraDorUiState5, null, false, string, false, false, null, false, true, false, false, false, false, false, null, null, 16772735))) {
                                    break;
                                }
                            }
                        }
                    } else {
                        while (true) {
                            Object value17 = mutableStateFlow16.getValue();
                            BraraDorUiState braraDorUiState6 = (BraraDorUiState) value17;
                            String string2 = context.getString(R.string.app_name);
                            Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                            if (mutableStateFlow16.j(value17, BraraDorUiState.copy$default(braraDorUiState6, null, false, string2, false, false, null, true, false, false, false, false, false, false, null, null, 16774783))) {
                                break;
                            }
                        }
                    }
                } else {
                    while (true) {
                        Object value19 = mutableStateFlow16.getValue();
                        BraraDorUiState braraDorUiState8 = (BraraDorUiState) value19;
                        String string4 = context.getString(R.string.app_name);
                        Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
                        if (mutableStateFlow16.j(value19, BraraDorUiState.copy$default(braraDorUiState8, null, false, string4, false, false, null, false, false, false, false, false, false, false, null, null, 16776831))) {
                            break;
                        }
                    }
                }
                // Every path through branch 15 ends here, including a status code that matched no
                // test.
                return Unit.INSTANCE;
            case 16:
                String newPassword = (String) obj;
                Intrinsics.checkNotNullParameter(newPassword, "p0");
                PasswordResetViewModel passwordResetViewModel = (PasswordResetViewModel) this.A;
                passwordResetViewModel.getClass();
                // Validation runs once, before the loop, so retries reuse the same message; the
                // password and its message are stored together as one TextItem.
                ValidationMessage validateNewPassword = passwordResetViewModel.passwordValidator.validateNewPassword(newPassword);
                c1_2 mutableStateFlow17 = passwordResetViewModel.uiState;
                while (true) {
                    Object value20 = mutableStateFlow17.getValue();
                    PasswordResetUiState passwordResetUiState = (PasswordResetUiState) value20;
                    if (mutableStateFlow17.j(value20, PasswordResetUiState.copy$default(passwordResetUiState, false, null, new TextItem(newPassword, validateNewPassword, 4), false, false, false, null, 123))) {
                        return Unit.INSTANCE;
                    }
                }
            case 17:
                LocalDate p06 = (LocalDate) obj;
                // No null check on the date; it goes straight into the fifth argument position of
                // the copy.
                c1_2 mutableStateFlow18 = ((RalreVelDetailViewModel) this.A).mutableUiState;
                while (true) {
                    Object value21 = mutableStateFlow18.getValue();
                    RalreVelEditUiState ralreVelEditUiState = (RalreVelEditUiState) value21;
                    if (mutableStateFlow18.j(value21, RalreVelEditUiState.copy$default(ralreVelEditUiState, null, false, null, null, p06, null, null, null, null, null, null, false, false, false, null, null, null, null, false, false, false, false, null, 67108799))) {
                        return Unit.INSTANCE;
                    }
                }
            case 18:
                LocalTime p07 = (LocalTime) obj;
                c1_2 mutableStateFlow19 = ((RalreVelDetailViewModel) this.A).mutableUiState;
                while (true) {
                    Object value22 = mutableStateFlow19.getValue();
                    RalreVelEditUiState ralreVelEditUiState2 = (RalreVelEditUiState) value22;
                    // The time goes into the sixth position; branch 24 writes the same position on
                    // RalrevelEditViewModel.
                    if (mutableStateFlow19.j(value22, RalreVelEditUiState.copy$default(ralreVelEditUiState2, null, false, null, null, null, p07, null, null, null, null, null, false, false, false, null, null, null, null, false, false, false, false, null, 67108735))) {
                        return Unit.INSTANCE;
                    }
                }
            case 19:
                FeelingLevel level = (FeelingLevel) obj;
                Intrinsics.checkNotNullParameter(level, "p0");
                RalreVelDetailViewModel ralreVelDetailViewModel = (RalreVelDetailViewModel) this.A;
                ralreVelDetailViewModel.getClass();
                // Passing the level that is already set clears it, because null is written
                // instead. Passing the same level twice leaves no level, while a different level
                // replaces the current one. The comparison reads uiState.s once before the loop,
                // and the write goes to mutableUiState.
                if (((RalreVelEditUiState) ((c1_2) ralreVelDetailViewModel.uiState.s).getValue()).feel == level) {
                    level = null;
                }
                c1_2 mutableStateFlow20 = ralreVelDetailViewModel.mutableUiState;
                while (true) {
                    Object value23 = mutableStateFlow20.getValue();
                    if (mutableStateFlow20.j(value23, RalreVelEditUiState.copy$default((RalreVelEditUiState) value23, null, false, null, null, null, null, null, null, level, null, null, false, false, false, null, null, null, null, false, false, false, false, null, 67107839))) {
                        return Unit.INSTANCE;
                    }
                }
            case 20:
                RecordCategory type = (RecordCategory) obj;
                Intrinsics.checkNotNullParameter(type, "p0");
                RalreVelDetailViewModel ralreVelDetailViewModel2 = (RalreVelDetailViewModel) this.A;
                ralreVelDetailViewModel2.getClass();
                // The same toggle applied to the record category. This copy also stores
                // Success.INSTANCE in a later position, which the feel toggle does not.
                if (((RalreVelEditUiState) ((c1_2) ralreVelDetailViewModel2.uiState.s).getValue()).type == type) {
                    type = null;
                }
                c1_2 mutableStateFlow21 = ralreVelDetailViewModel2.mutableUiState;
                while (true) {
                    Object value24 = mutableStateFlow21.getValue();
                    if (mutableStateFlow21.j(value24, RalreVelEditUiState.copy$default((RalreVelEditUiState) value24, null, false, null, null, null, null, type, null, null, null, null, false, false, false, null, null, null, Success.INSTANCE, false, false, false, false, null, 66584319))) {
                        return Unit.INSTANCE;
                    }
                }
            case 21:
                // The memo text is handed to setMemo rather than copied into the state here.
                String lifeInfo = (String) obj;
                Intrinsics.checkNotNullParameter(lifeInfo, "p0");
                ((RalreVelDetailViewModel) this.A).setMemo(lifeInfo);
                return Unit.INSTANCE;
            case 22:
                SymptomItem p08 = (SymptomItem) obj;
                Intrinsics.checkNotNullParameter(p08, "p0");
                RalreVelDetailViewModel ralreVelDetailViewModel3 = (RalreVelDetailViewModel) this.A;
                ralreVelDetailViewModel3.getClass();
                // The id list is read from uiState before the loop. If the symptom's id is
                // present, nm.l.M builds the new list, otherwise nm.l.O does. With [1, 2] and id 2
                // the M path is taken; with id 3 the O path. contains compares Long values, not
                // references.
                List symptomIdList = ((RalreVelEditUiState) ((c1_2) ralreVelDetailViewModel3.uiState.s).getValue()).selectedSymptomIdList;
                long j = p08.id;
                ArrayList newSymptomIdList = symptomIdList.contains(Long.valueOf(j)) ? nm.l.M(symptomIdList, Long.valueOf(j)) : nm.l.O(symptomIdList, Long.valueOf(j));
                c1_2 mutableStateFlow22 = ralreVelDetailViewModel3.mutableUiState;
                while (true) {
                    Object value25 = mutableStateFlow22.getValue();
                    RalreVelEditUiState ralreVelEditUiState3 = (RalreVelEditUiState) value25;
                    // The list computed before the loop is written on each retry; the other fields
                    // come from the newly read value, and Success.INSTANCE is stored as in branch
                    // 20.
                    if (mutableStateFlow22.j(value25, RalreVelEditUiState.copy$default(ralreVelEditUiState3, null, false, null, null, null, null, null, newSymptomIdList, null, null, null, false, false, false, null, null, null, Success.INSTANCE, false, false, false, false, null, 66584063))) {
                        return Unit.INSTANCE;
                    }
                }
            case 23:
                List<SymptomItem> selectedSymptoms = (List) obj;
                Intrinsics.checkNotNullParameter(selectedSymptoms, "p0");
                RalreVelDetailViewModel ralreVelDetailViewModel4 = (RalreVelDetailViewModel) this.A;
                TokenRefresher tokenRefresher = ralreVelDetailViewModel4.ralreVelRepository;
                Long l = ralreVelDetailViewModel4.userId;
                // saveSymptoms runs only when userId is set; the selection store's
                // selectedSymptoms is cleared either way, before the state is updated.
                if (l != null) {
                    long longValue = l.longValue();
                    tokenRefresher.saveSymptoms(longValue, selectedSymptoms);
                }
                ((SymptomSelectionStore) tokenRefresher.selectionStore).selectedSymptoms = null;
                c1_2 mutableStateFlow23 = ralreVelDetailViewModel4.mutableUiState;
                while (true) {
                    Object value26 = mutableStateFlow23.getValue();
                    RalreVelEditUiState ralreVelEditUiState4 = (RalreVelEditUiState) value26;
                    // A selected id is kept if some symptom in the argument has that id, and the
                    // argument's id list is rebuilt for each selected id. Example: selected [1, 2,
                    // 3], argument ids {1} and previous entry ids [3] give [1, 3], and 2 is
                    // dropped. Argument ids that were not already selected are never added.
                    List<Long> list = ralreVelEditUiState4.selectedSymptomIdList;
                    ArrayList arrayList = new ArrayList();
                    for (Long l2 : list) {
                        long longValue2 = l2.longValue();
                        ArrayList arrayList2 = new ArrayList(nm.m_2.n(selectedSymptoms, 10));
                        Iterator<SymptomItem> it5 = selectedSymptoms.iterator();
                        while (it5.hasNext()) {
                            arrayList2.add(Long.valueOf(it5.next().id));
                        }
                        if (arrayList2.contains(Long.valueOf(longValue2))) {
                            arrayList.add(l2);
                        } else {
                            // Ids already stored in the previous log entry are kept as well.
                            RalreVel prevRalreVel = ralreVelEditUiState4.prevRalreVel;
                            // With a null prevRalreVel, only ids found in the argument survive, so
                            // an empty argument list empties the selection.
                            if (prevRalreVel != null && prevRalreVel.selectedSymptomIdList.contains(Long.valueOf(longValue2))) {
                                arrayList.add(l2);
                            }
                        }
                    }
                    // The filtered ids and the argument list itself are written together in one
                    // copy.
                    if (mutableStateFlow23.j(value26, RalreVelEditUiState.copy$default(ralreVelEditUiState4, null, false, null, null, null, null, null, arrayList, null, null, null, false, false, false, selectedSymptoms, null, null, null, false, false, false, false, null, 67010047))) {
                        return Unit.INSTANCE;
                    }
                }
            case 24:
                LocalTime p09 = (LocalTime) obj;
                // Branches 24 to 28 and the default mirror 18 to 23 but write
                // RalrevelEditViewModel.state; this one stores the time in the same position as
                // branch 18.
                c1_2 mutableStateFlow24 = ((RalrevelEditViewModel) this.A).state;
                while (true) {
                    Object value27 = mutableStateFlow24.getValue();
                    RalreVelEditUiState ralreVelEditUiState5 = (RalreVelEditUiState) value27;
                    if (mutableStateFlow24.j(value27, RalreVelEditUiState.copy$default(ralreVelEditUiState5, null, false, null, null, null, p09, null, null, null, null, null, false, false, false, null, null, null, null, false, false, false, false, null, 67108735))) {
                        return Unit.INSTANCE;
                    }
                }
            case 25:
                FeelingLevel level2 = (FeelingLevel) obj;
                Intrinsics.checkNotNullParameter(level2, "p0");
                RalrevelEditViewModel ralrevelEditViewModel = (RalrevelEditViewModel) this.A;
                ralrevelEditViewModel.getClass();
                // Same toggle as branch 19: the current feel is read from uiState.s and the write
                // goes to state.
                if (((RalreVelEditUiState) ((c1_2) ralrevelEditViewModel.uiState.s).getValue()).feel == level2) {
                    level2 = null;
                }
                c1_2 mutableStateFlow25 = ralrevelEditViewModel.state;
                while (true) {
                    Object value28 = mutableStateFlow25.getValue();
                    if (mutableStateFlow25.j(value28, RalreVelEditUiState.copy$default((RalreVelEditUiState) value28, null, false, null, null, null, null, null, null, level2, null, null, false, false, false, null, null, null, null, false, false, false, false, null, 67107839))) {
                        return Unit.INSTANCE;
                    }
                }
            case 26:
                RecordCategory type2 = (RecordCategory) obj;
                Intrinsics.checkNotNullParameter(type2, "p0");
                RalrevelEditViewModel ralrevelEditViewModel2 = (RalrevelEditViewModel) this.A;
                ralrevelEditViewModel2.getClass();
                // An equal category clears it, and Success.INSTANCE is stored alongside it, as in
                // branch 20.
                if (((RalreVelEditUiState) ((c1_2) ralrevelEditViewModel2.uiState.s).getValue()).type == type2) {
                    type2 = null;
                }
                c1_2 mutableStateFlow26 = ralrevelEditViewModel2.state;
                while (true) {
                    Object value29 = mutableStateFlow26.getValue();
                    if (mutableStateFlow26.j(value29, RalreVelEditUiState.copy$default((RalreVelEditUiState) value29, null, false, null, null, null, null, type2, null, null, null, null, false, false, false, null, null, null, Success.INSTANCE, false, false, false, false, null, 66584319))) {
                        return Unit.INSTANCE;
                    }
                }
            case 27:
                // Delegates to updateMemo, where branch 21 calls setMemo.
                String life = (String) obj;
                Intrinsics.checkNotNullParameter(life, "p0");
                ((RalrevelEditViewModel) this.A).updateMemo(life);
                return Unit.INSTANCE;
            case 28:
                SymptomItem p010 = (SymptomItem) obj;
                Intrinsics.checkNotNullParameter(p010, "p0");
                RalrevelEditViewModel ralrevelEditViewModel3 = (RalrevelEditViewModel) this.A;
                ralrevelEditViewModel3.getClass();
                // Same id toggle as branch 22: an id that is present takes the nm.l.M path, an
                // absent id the nm.l.O path.
                List symptomIdList2 = ((RalreVelEditUiState) ((c1_2) ralrevelEditViewModel3.uiState.s).getValue()).selectedSymptomIdList;
                long j2 = p010.id;
                ArrayList newSymptomIdList2 = symptomIdList2.contains(Long.valueOf(j2)) ? nm.l.M(symptomIdList2, Long.valueOf(j2)) : nm.l.O(symptomIdList2, Long.valueOf(j2));
                c1_2 mutableStateFlow27 = ralrevelEditViewModel3.state;
                while (true) {
                    Object value30 = mutableStateFlow27.getValue();
                    RalreVelEditUiState ralreVelEditUiState6 = (RalreVelEditUiState) value30;
                    if (mutableStateFlow27.j(value30, RalreVelEditUiState.copy$default(ralreVelEditUiState6, null, false, null, null, null, null, null, newSymptomIdList2, null, null, null, false, false, false, null, null, null, Success.INSTANCE, false, false, false, false, null, 66584063))) {
                        return Unit.INSTANCE;
                    }
                }
            // Reached for branch 29 and for any value not listed above.
            default:
                List<SymptomItem> selectedSymptoms2 = (List) obj;
                Intrinsics.checkNotNullParameter(selectedSymptoms2, "p0");
                RalrevelEditViewModel ralrevelEditViewModel4 = (RalrevelEditViewModel) this.A;
                TokenRefresher tokenRefresher2 = ralrevelEditViewModel4.repository;
                Long l3 = ralrevelEditViewModel4.userId;
                // As in branch 23, saving needs a userId, while the selection store is cleared in
                // every case.
                if (l3 != null) {
                    long longValue3 = l3.longValue();
                    tokenRefresher2.saveSymptoms(longValue3, selectedSymptoms2);
                }
                ((SymptomSelectionStore) tokenRefresher2.selectionStore).selectedSymptoms = null;
                c1_2 mutableStateFlow28 = ralrevelEditViewModel4.state;
                while (true) {
                    Object value31 = mutableStateFlow28.getValue();
                    RalreVelEditUiState ralreVelEditUiState7 = (RalreVelEditUiState) value31;
                    List<Long> list2 = ralreVelEditUiState7.selectedSymptomIdList;
                    ArrayList arrayList3 = new ArrayList();
                    // Unlike branch 23 there is no fallback to a previous entry: selected [1, 2,
                    // 3] with argument ids {1} gives [1], and an empty argument list empties the
                    // selection.
                    for (Long l4 : list2) {
                        long longValue4 = l4.longValue();
                        ArrayList arrayList4 = new ArrayList(nm.m_2.n(selectedSymptoms2, 10));
                        Iterator<SymptomItem> it6 = selectedSymptoms2.iterator();
                        while (it6.hasNext()) {
                            arrayList4.add(Long.valueOf(it6.next().id));
                        }
                        if (arrayList4.contains(Long.valueOf(longValue4))) {
                            arrayList3.add(l4);
                        }
                    }
                    // Writes the filtered ids and stores the argument list in the same copy, as
                    // branch 23 does.
                    if (mutableStateFlow28.j(value31, RalreVelEditUiState.copy$default(ralreVelEditUiState7, null, false, null, null, null, null, null, arrayList3, null, null, null, false, false, false, selectedSymptoms2, null, null, null, false, false, false, false, null, 67010047))) {
                        return Unit.INSTANCE;
                    }
                }
        }
    }
}
