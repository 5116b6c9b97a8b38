/*
 * Renders one of many Compose screens or dialogs from a single callable, so one class can serve as
 * many different content lambdas. Each instance holds a case number and three untyped captures. k
 * casts the captures to the types its case expects and then does one of three things: hands them
 * to a screen function, builds a titled ExpandableSection whose body is another ComposeBlock or
 * bar lambda, or, in one case, builds a time picker dialog whose listener, dialog and dismiss
 * handler are kept across recompositions. Every branch returns the same unit value, b0_2.a.
 */
package app.elvotra;

import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;
import android.widget.LinearLayout;
import android.widget.TextView;

import account.AccountSettingsScreensKt;
import account.AccountUiState;
import account.MailAddressUiState;
import account.MailAddressViewModel;
import account.StepRunner;

import alarm.AlarmEditScreensKt;
import alarm.AlarmEditUiState;
import alarm.AlarmEditViewModel2;
import alarm.DismissListener;
import alarm.EditUiState;
import alarm.MinuteStepTimePickerDialog;
import alarm.TimeSetListener;

import androidx.compose.runtime.f1_2;
import androidx.compose.runtime.v1_2;
import androidx.compose.runtime.v_2;
import androidx.compose.runtime.w_2;

import app.functions2.a_2;
import app.functions2.c_2;
import app.functions2.e_2;
import app.functions2.f_2;

import family.FamilyEditBarContent;

import app.goalsetting.GoalSettingViewModel;
import app.goalsetting.MeasurementUiState;
import app.goalsetting.VitalsScreensKt;

import app.guide.GuideViewModel;

import ib.y_2;

import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.chrono.ChronoZonedDateTime;
import java.util.Calendar;
import java.util.Date;

import app.webview.MapScreenKt;
import app.webview.MapViewModel;

import mm.b0_2;

import app.compose.screens.FamilyScreens;
import app.compose.screens.MyKarteTabViewModel;

import app.account.ui.AccountScreensKt;
import app.account.ui.AccountViewModel;
import app.account.ui.EmailEntryViewModel;
import app.account.ui.EmailViewModel;
import app.account.ui.MyPageNavigationEvents;
import app.account.ui.ProfileEditViewModel;

import app.karte.navigation.MyKarteNavigationEvents;

import net.elrivex.mysos.R;
import net.elrivex.mysos.feature.common.ElvoTraActivity;

import app.feature.list.MessageNavigationEvents;
import app.feature.list.MessageUiState;
import app.feature.list.NoticeScreenKt;

import app.domain.search.MapComposablesKt;

import app.support.ComposeUtils;
import support.GuideScreenKt;
import app.support.LoginSignUpScreens;
import app.support.ScreenLockScaffold;
import support.StateUtils;
import app.support.TextInputUtils;
import app.support.UsageScreenKt;

import app.sync2.AppViewModel;
import app.sync2.FlowViewModel;
import app.sync2.UsageSelectionViewModel;

import app.feature.pref.SosColors;
import app.feature.pref.SosTheme;

import app.ui.BackAction;
import app.ui.CloseAction;
import app.ui.ComponentsKt;

import app.navigation.VaccineHistoryFormViewModel;
import app.navigation.VaccineHistoryScreensKt;
import app.navigation.VaccineHistoryUiState;

import app.sync4.s8;
import app.sync4.t8_2;

import y1.r1_2;

/**
 * Composable content blocks; caseId selects which screen or dialog is rendered with the three captured values.
 */
public final class DialogContent implements e_2 {
    public final int caseId;
    /**
     * The meaning and runtime type of each capture depend on caseId. They are read only inside k,
     * where a value of the wrong type fails with ClassCastException when that case runs.
     */
    public final Object firstCapture;
    public final Object secondCapture;
    public final Object thirdCapture;

    /**
     * The fourth int argument is accepted but not stored, so this builds the same object as the
     * four-argument constructor with the same captures and variant.
     */
    public DialogContent(Object first, Object second, Object third, int ignored, int variant) {
        this.caseId = variant;
        this.firstCapture = first;
        this.secondCapture = second;
        this.thirdCapture = third;
    }

    /**
     * Called with the composer as the first argument and the change flags as a boxed Integer
     * second. A null second argument fails with NullPointerException in every branch, through
     * intValue() or getClass().
     */
    @Override
    public final Object k(Object composerObject, Object changedObject) {
        final int variant = this.caseId;
        // Stays null unless case 24 converts its LocalTime; no other case reads it.
        Instant instant = null;
        final b0_2 unit = b0_2.a;
        final Object third = this.thirdCapture;
        final Object second = this.secondCapture;
        final Object first = this.firstCapture;
        // Cases 0 to 28 are explicit. caseId 29 and any other value, including negatives, fall to
        // default, which renders the goal setting section.
        switch (variant) {
            case 0:
                v_2 composer = (v_2) composerObject;
                int changed = ((Integer) changedObject).intValue();
                int defaultValue = ElvoTraActivity.DEFAULT_VALUE;
                // Shared skip check: the body runs only when composer.R returns true, given bit 0
                // of changed and whether its low two bits differ from 2. Otherwise composer.U() is
                // called and nothing is emitted. For changed = 2, bit 0 is 0 and (2 & 3) != 2 is
                // false; for changed = 3, bit 0 is 1 and the test is true.
                if (composer.R(changed & 1, (changed & 3) != 2)) {
                    final ElvoTraActivity elvoTraActivity = (ElvoTraActivity) first;
                    final LinearLayout linearLayout = (LinearLayout) second;
                    final TextView textView = (TextView) third;
                    // The collected state holder itself, not a value read from it, is passed into
                    // ElvoTraLambda together with the activity and both views.
                    final f1_2 collectedState = StateUtils.collectState(elvoTraActivity.viewModel().uiState, composer);
                    // j3.k.d wraps the lambda together with an integer key and the composer; each
                    // call site in this class uses a different key constant.
                    ScreenLockScaffold.Content(false, null, j3.k.d(371598107, new ElvoTraLambda(collectedState, elvoTraActivity, linearLayout, textView, 1), composer), composer, 384);
                } else {
                    composer.U();
                }
                return unit;
            case 1:
                // Delegating cases touch the incoming flags only through getClass(), which just
                // forces a null check. They pass w_2.H(1) as the flags argument of the screen
                // function instead.
                v_2 composer2 = (v_2) composerObject;
                ((Integer) changedObject).getClass();
                FamilyScreens.ViewModelScreen((MyKarteTabViewModel) first, (y_2) second, (MyKarteNavigationEvents) third, composer2, w_2.H(1));
                return unit;
            case 2:
                v_2 composer3 = (v_2) composerObject;
                ((Integer) changedObject).getClass();
                // The arguments go in a different order from the other delegating cases: the flags
                // value and composer come first, then the second and third captures, then the
                // p3.p_2 from the first.
                LoginSignUpScreens.LoginSignUpScreen(w_2.H(1), composer3, (a_2) second, (a_2) third, (p3.p_2) first);
                return unit;
            case 3:
                v_2 composer4 = (v_2) composerObject;
                ((Integer) changedObject).getClass();
                LoginSignUpScreens.ScreenWithErrorModal((a_2) first, (a_2) second, (AppViewModel) third, composer4, w_2.H(1));
                return unit;
            case 4:
                v_2 composer5 = (v_2) composerObject;
                ((Integer) changedObject).getClass();
                ComposeUtils.HealthConnectScreen((a_2) first, (StepRunner) second, (FlowViewModel) third, composer5, w_2.H(1));
                return unit;
            case 5:
                v_2 composer6 = (v_2) composerObject;
                ((Integer) changedObject).getClass();
                // Same capture layout as case 4: an a_2, a StepRunner and a view model.
                UsageScreenKt.UsageScreen((a_2) first, (StepRunner) second, (UsageSelectionViewModel) third, composer6, w_2.H(1));
                return unit;
            case 6:
                v_2 composer7 = (v_2) composerObject;
                ((Integer) changedObject).getClass();
                // Here first must be a Context, second an a_2 and third a p3.p_2.
                MapScreenKt.ShowGooglePlayUnavailableDialog((Context) first, (a_2) second, (p3.p_2) third, composer7, w_2.H(1));
                return unit;
            case 7:
                v_2 composer8 = (v_2) composerObject;
                ((Integer) changedObject).getClass();
                MapScreenKt.FacilityMapScreen((y_2) first, (a_2) second, (MapViewModel) third, composer8, w_2.H(1));
                return unit;
            case 8:
                v_2 composer9 = (v_2) composerObject;
                int changed2 = ((Integer) changedObject).intValue();
                if (composer9.R(changed2 & 1, (changed2 & 3) != 2)) {
                    // The title comes from a string resource and the subtitle from the state's
                    // userName; the back action wraps the second capture.
                    String stringRes = TextInputUtils.getStringRes(R.string.menu_vaccine, composer9);
                    // Unlike cases 14 to 23, the UI state is the first capture and the back
                    // callback the second.
                    VaccineHistoryUiState vaccineHistoryUiState = (VaccineHistoryUiState) first;
                    String str = vaccineHistoryUiState.userName;
                    BackAction backAction = new BackAction((a_2) second);
                    r1_2 insets = t8_2.a;
                    // Only this section passes explicit top bar colors, built from the theme's
                    // surface color read through composer9.j; every other ExpandableSection call
                    // passes null there.
                    s8 topBarColors = t8_2.c(((SosColors) composer9.j(SosTheme.shapeCache)).surface, composer9);
                    ComponentsKt.ExpandableSection(null, stringRes, null, str, backAction, j3.k.d(1304383725, new ComposeBlock(3, vaccineHistoryUiState, (f_2) third), composer9), topBarColors, composer9, 196608, 133);
                } else {
                    composer9.U();
                }
                return unit;
            case 9:
                v_2 composer10 = (v_2) composerObject;
                ((Integer) changedObject).getClass();
                VaccineHistoryScreensKt.VaccineNameEditRoute((y_2) first, (a_2) second, (VaccineHistoryFormViewModel) third, composer10, w_2.H(1));
                return unit;
            case 10:
                v_2 composer11 = (v_2) composerObject;
                ((Integer) changedObject).getClass();
                GuideScreenKt.GuideScreen((a_2) first, (a_2) second, (GuideViewModel) third, composer11, w_2.H(1));
                return unit;
            case 11:
                v_2 composer12 = (v_2) composerObject;
                ((Integer) changedObject).getClass();
                // The captures are a String, a Uri and a p3.p_2, in that order.
                AccountScreensKt.UserIconHeader((String) first, (Uri) second, (p3.p_2) third, composer12, w_2.H(1));
                return unit;
            case 12:
                v_2 composer13 = (v_2) composerObject;
                ((Integer) changedObject).getClass();
                AccountScreensKt.MenuScreen((a_2) first, (MyPageNavigationEvents) second, (AccountViewModel) third, composer13, w_2.H(1));
                return unit;
            case 13:
                v_2 composer14 = (v_2) composerObject;
                ((Integer) changedObject).getClass();
                AccountScreensKt.SignUpScreen((a_2) first, (a_2) second, (EmailViewModel) third, composer14, w_2.H(1));
                return unit;
            case 14:
                v_2 composer15 = (v_2) composerObject;
                int changed3 = ((Integer) changedObject).intValue();
                if (composer15.R(changed3 & 1, (changed3 & 3) != 2)) {
                    String stringRes2 = TextInputUtils.getStringRes(R.string.com_passsfoget, composer15);
                    // Here and in cases 18, 19, 21 and 23, the action callback is the first
                    // capture and the state the second; the third goes into the ComposeBlock body.
                    mypage.UiState uiState = (mypage.UiState) second;
                    ComponentsKt.ExpandableSection(null, stringRes2, null, null, new BackAction((a_2) first), j3.k.d(-1567244978, new ComposeBlock(4, uiState, (a_2) third), composer15), null, composer15, 196608, 205);
                } else {
                    composer15.U();
                }
                return unit;
            case 15:
                v_2 composer16 = (v_2) composerObject;
                ((Integer) changedObject).getClass();
                AccountScreensKt.PasswordResetScreen((a_2) first, (a_2) second, (ProfileEditViewModel) third, composer16, w_2.H(1));
                return unit;
            case 16:
                v_2 composer17 = (v_2) composerObject;
                ((Integer) changedObject).getClass();
                AccountScreensKt.SignUpCompleteScreen((a_2) first, (a_2) second, (EmailEntryViewModel) third, composer17, w_2.H(1));
                return unit;
            case 17:
                v_2 composer18 = (v_2) composerObject;
                ((Integer) changedObject).getClass();
                // The second capture is a c_2 here, not an a_2 as in the neighbouring account
                // routes.
                AccountSettingsScreensKt.PasswordEditRoute((a_2) first, (c_2) second, (MailAddressViewModel) third, composer18, w_2.H(1));
                return unit;
            case 18:
                v_2 composer19 = (v_2) composerObject;
                int changed4 = ((Integer) changedObject).intValue();
                if (composer19.R(changed4 & 1, (changed4 & 3) != 2)) {
                    String stringRes3 = TextInputUtils.getStringRes(R.string.com_mail, composer19);
                    MailAddressUiState mailAddressUiState = (MailAddressUiState) second;
                    ComponentsKt.ExpandableSection(null, stringRes3, null, null, new BackAction((a_2) first), j3.k.d(-1637937291, new ComposeBlock(6, mailAddressUiState, (c_2) third), composer19), null, composer19, 196608, 205);
                } else {
                    composer19.U();
                }
                return unit;
            case 19:
                v_2 composer20 = (v_2) composerObject;
                int changed5 = ((Integer) changedObject).intValue();
                if (composer20.R(changed5 & 1, (changed5 & 3) != 2)) {
                    String stringRes4 = TextInputUtils.getStringRes(R.string.com_password, composer20);
                    AccountUiState accountUiState = (AccountUiState) second;
                    // Cases 19, 21, 23 and the default wrap their callback in CloseAction; the
                    // other sections use BackAction.
                    ComponentsKt.ExpandableSection(null, stringRes4, null, null, new CloseAction((a_2) first), j3.k.d(-925286467, new ComposeBlock(7, accountUiState, (a_2) third), composer20), null, composer20, 196608, 205);
                } else {
                    composer20.U();
                }
                return unit;
            case 20:
                v_2 composer21 = (v_2) composerObject;
                ((Integer) changedObject).getClass();
                // This is the only delegating case that passes w_2.H(65) rather than w_2.H(1), and
                // its second capture is cast to a6.m_2.
                MapComposablesKt.DetailBottomSheet((p3.p_2) first, (a6.m_2) second, (a_2) third, composer21, w_2.H(65));
                return unit;
            case 21:
                v_2 composer22 = (v_2) composerObject;
                int changed6 = ((Integer) changedObject).intValue();
                if (composer22.R(changed6 & 1, (changed6 & 3) != 2)) {
                    String stringRes5 = TextInputUtils.getStringRes(R.string.lb_edit_alarm, composer22);
                    EditUiState editUiState = (EditUiState) second;
                    ComponentsKt.ExpandableSection(null, stringRes5, null, null, new CloseAction((a_2) first), j3.k.d(-806593271, new ComposeBlock(8, editUiState, (a_2) third), composer22), null, composer22, 196608, 205);
                } else {
                    composer22.U();
                }
                return unit;
            case 22:
                v_2 composer23 = (v_2) composerObject;
                ((Integer) changedObject).getClass();
                // As in cases 7, 9 and 28, first is a y_2, second an a_2 and third the view model.
                AlarmEditScreensKt.AlarmSetScreen((y_2) first, (a_2) second, (AlarmEditViewModel2) third, composer23, w_2.H(1));
                return unit;
            case 23:
                v_2 composer24 = (v_2) composerObject;
                int changed7 = ((Integer) changedObject).intValue();
                if (composer24.R(changed7 & 1, (changed7 & 3) != 2)) {
                    String stringRes6 = TextInputUtils.getStringRes(R.string.lb_add_alarm, composer24);
                    AlarmEditUiState alarmEditUiState = (AlarmEditUiState) second;
                    ComponentsKt.ExpandableSection(null, stringRes6, null, null, new CloseAction((a_2) first), j3.k.d(1606724509, new ComposeBlock(10, alarmEditUiState, (a_2) third), composer24), null, composer24, 196608, 205);
                } else {
                    composer24.U();
                }
                return unit;
            case 24:
                v_2 composer25 = (v_2) composerObject;
                int changed8 = ((Integer) changedObject).intValue();
                if (composer25.R(changed8 & 1, (changed8 & 3) != 2)) {
                    // A fresh Calendar is created on each composition and set to the captured time
                    // on today's date.
                    Calendar calendar = Calendar.getInstance();
                    LocalTime localTime = (LocalTime) first;
                    // Converts the LocalTime to an Instant. For 07:30 the chain gives today at
                    // 07:30 in the system default zone, so calendar.get(11) (HOUR_OF_DAY) below
                    // returns 7 and calendar.get(12) (MINUTE) returns 30.
                    if (localTime != null) {
                        LocalDateTime dateTime = localTime.atDate(LocalDate.now());
                        if (dateTime != null) {
                            ChronoZonedDateTime zonedDateTime = dateTime.atZone(ZoneId.systemDefault());
                            if (zonedDateTime != null) {
                                instant = zonedDateTime.toInstant();
                            }
                        }
                    }
                    calendar.setTime(Date.from(instant));
                    // The modifier and measure policy are built before d0() and applied by the
                    // w_2.D calls after it.
                    p3.p_2 sizedModifier = y1.b2_2.b(p3.m_2.b, 0.78f);
                    m4.s0_2 measurePolicy = y1.p_2.d(p3.c_2.s, false);
                    int compositeKeyHash = Long.hashCode(composer25.T);
                    v1_2 localMap = composer25.l();
                    p3.p_2 materializedModifier = p3.a_2.c(composer25, sizedModifier);
                    o4.h_2.h0.getClass();
                    o4.f_2 nodeFactory = o4.g_2.b;
                    // From d0() to q(true) the composer is inside one node. When composer25.S is
                    // true the node is created through nodeFactory, otherwise n0() is called. The
                    // following w_2 calls then set the measure policy, local map, key hash and
                    // modifier. All of the dialog setup runs before q(true) ends the node.
                    composer25.d0();
                    if (composer25.S) {
                        composer25.k(nodeFactory);
                    } else {
                        composer25.n0();
                    }
                    w_2.D(composer25, o4.g_2.f, measurePolicy);
                    w_2.D(composer25, o4.g_2.e, localMap);
                    w_2.u(composer25, compositeKeyHash, o4.g_2.g);
                    w_2.z(composer25, o4.g_2.h);
                    w_2.D(composer25, o4.g_2.d, materializedModifier);
                    // The Context comes from the composition through composer25.j, not from the
                    // captures.
                    Context context = (Context) composer25.j(p4.m0_2.b);
                    c_2 onTimeSelected = (c_2) second;
                    // The listener is remembered. It is rebuilt only when composer25.h reports the
                    // calendar changed, when composer25.f reports onTimeSelected changed, or when
                    // the slot read by M() still holds the b3.p_2.a sentinel.
                    boolean calendarChanged = composer25.h(calendar);
                    boolean listenerChanged = calendarChanged | composer25.f(onTimeSelected);
                    Object listenerObject = composer25.M();
                    if (listenerChanged || listenerObject == b3.p_2.a) {
                        listenerObject = new TimeSetListener(calendar, onTimeSelected);
                        composer25.k0(listenerObject);
                    }
                    TimePickerDialog.OnTimeSetListener timeSetListener = (TimePickerDialog.OnTimeSetListener) listenerObject;
                    int hour = calendar.get(11);
                    int minute = calendar.get(12);
                    // The dialog depends on the listener and the Context, so a new listener or
                    // Context also forces a new dialog.
                    boolean dialogChanged = listenerChanged | composer25.f(context);
                    Object dialogObject = composer25.M();
                    if (dialogChanged || dialogObject == b3.p_2.a) {
                        // A replaced dialog has its dismiss listener cleared before dismiss(), so
                        // closing the old one does not run the DismissListener attached to it.
                        if (dialogObject instanceof Dialog) {
                            ((Dialog) dialogObject).setOnDismissListener(null);
                            ((Dialog) dialogObject).dismiss();
                        }
                        // The new dialog opens at the calendar's hour and minute.
                        dialogObject = new MinuteStepTimePickerDialog(context, timeSetListener, hour, minute);
                        composer25.k0(dialogObject);
                    }
                    Dialog dialog = (Dialog) dialogObject;
                    a_2 onDismiss = (a_2) third;
                    boolean dismissChanged = composer25.f(onDismiss);
                    Object dismissObject = composer25.M();
                    // The dismiss handler is remembered on onDismiss alone. It is set on the
                    // dialog on every pass, so a dialog newly created above also gets it.
                    if (dismissChanged || dismissObject == b3.p_2.a) {
                        dismissObject = new DismissListener(onDismiss);
                        composer25.k0(dismissObject);
                    }
                    dialog.setOnDismissListener((DialogInterface.OnDismissListener) dismissObject);
                    // show() runs on every composition that is not skipped; the remembered dialog
                    // is reused, so a recomposition does not open another one.
                    dialog.show();
                    composer25.q(true);
                } else {
                    composer25.U();
                }
                return unit;
            case 25:
                v_2 composer26 = (v_2) composerObject;
                int changed9 = ((Integer) changedObject).intValue();
                if (composer26.R(changed9 & 1, (changed9 & 3) != 2)) {
                    // The title is the family member's fullName from the first capture rather than
                    // a string resource, and FamilyEditBarContent also receives that state and the
                    // c_2 from the third capture.
                    String str2 = ((family.UiState) first).fullName;
                    ComponentsKt.ExpandableSection(null, str2, null, null, new BackAction((a_2) second), j3.k.d(1883605612, new FamilyEditBarContent((family.UiState) first, (c_2) third, 1), composer26), null, composer26, 196608, 205);
                } else {
                    composer26.U();
                }
                return unit;
            case 26:
                v_2 composer27 = (v_2) composerObject;
                ((Integer) changedObject).getClass();
                // NoticeList takes the p3.p_2 first, then the message state and the navigation
                // events.
                NoticeScreenKt.NoticeList((p3.p_2) first, (MessageUiState) second, (MessageNavigationEvents) third, composer27, w_2.H(1));
                return unit;
            case 27:
                v_2 composer28 = (v_2) composerObject;
                int changed10 = ((Integer) changedObject).intValue();
                if (composer28.R(changed10 & 1, (changed10 & 3) != 2)) {
                    String stringRes7 = TextInputUtils.getStringRes(R.string.lb_health_goal, composer28);
                    MeasurementUiState measurementUiState = (MeasurementUiState) first;
                    // ComposeBlock 14 takes the e_2 from the third capture before the state, the
                    // reverse of the other ComposeBlock calls.
                    ComponentsKt.ExpandableSection(null, stringRes7, null, measurementUiState.userName, new BackAction((a_2) second), j3.k.d(1688302337, new ComposeBlock(14, (e_2) third, measurementUiState), composer28), null, composer28, 196608, 197);
                } else {
                    composer28.U();
                }
                return unit;
            case 28:
                v_2 composer29 = (v_2) composerObject;
                ((Integer) changedObject).getClass();
                VitalsScreensKt.EntryScreen((y_2) first, (a_2) second, (GoalSettingViewModel) third, composer29, w_2.H(1));
                return unit;
            // Reached for caseId 29 and any value outside 0 to 28. It renders the goal setting
            // section, with the first capture as state and a CloseAction around the second.
            default:
                v_2 composer30 = (v_2) composerObject;
                int changed11 = ((Integer) changedObject).intValue();
                if (composer30.R(changed11 & 1, (changed11 & 3) != 2)) {
                    String stringRes8 = TextInputUtils.getStringRes(R.string.lb_health_goal, composer30);
                    goalsetting.UiState uiState2 = (goalsetting.UiState) first;
                    ComponentsKt.ExpandableSection(null, stringRes8, null, uiState2.userName, new CloseAction((a_2) second), j3.k.d(-651448987, new ComposeBlock(15, uiState2, (a_2) third), composer30), null, composer30, 196608, 197);
                } else {
                    composer30.U();
                }
                return unit;
        }
    }

    /**
     * Makes the same field assignments as the five-argument constructor, without the unused int.
     */
    public DialogContent(Object first, Object second, Object third, int variant) {
        this.caseId = variant;
        this.firstCapture = first;
        this.secondCapture = second;
        this.thirdCapture = third;
    }
}
