/*
 * Renders one of four screen bodies as a three-argument function whose second argument is cast to
 * b3.v_2 and whose third is an Integer flag word. selector picks the branch: 0 calls
 * DiaryEditScreenKt.diaryForm, 1 calls FormScreenKt.show, 2 shows a loading node or
 * ReservationScreensKt.HospitalInfoCard, and any other value shows a loading node or
 * MedicalHistoryScreens.ScheduleEditFields. payload, extra and the callbacks are stored with loose
 * types and cast inside the branch, so their runtime types must match what that branch expects.
 * The two typed constructors fix selector at 2 and 3.
 */
package app.diary2;

import android.content.Context;

import app.editing.TextItem;
import app.editing.ValidationMessage;
import app.syrinor.SyriNorDateItem;
import app.syrinor.SyriNorEditUiState;
import app.syrinor.SyriNorTextItem;
import app.syrinor.SyriNorTimeItem;
import app.syrinor.ReservationScreensKt;
import app.navigation.graph.RouteFactory;
import app.support.AlarmLabelFormatter;
import app.ui.ActionLambdas;
import app.webview2.MyKarteWebViewUiState;
import callbacks.CounterLambda;
import form.FormScreenKt;
import medicalhistory.MedicalHistoryRegisterUiState;
import medicalhistory.MedicalHistoryScreens;
import shared.ErrorFactory;

import java.time.LocalDate;
import java.time.LocalTime;
import java.util.Collection;
import java.util.List;
import java.util.WeakHashMap;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import app.sync4.h5_2;

import y1.o2_2;

// Each selector value renders a different screen body.
public final class SwitchedContent implements Function3 {
    /**
     * Values 0, 1 and 2 each have their own branch. Every other value, including the 3 set by the
     * last constructor, falls to the default branch.
     */
    public final int selector;
    /**
     * Cast per branch to DiaryRegisterUiState (0), MyKarteWebViewUiState (1), SyriNorEditUiState
     * (2) or MedicalHistoryRegisterUiState (default). A mismatched type throws ClassCastException
     * on invoke.
     */
    public final Object payload;
    /**
     * Cast to Context in branch 0, to a String hospital id in branch 1, and to a Function0 in
     * branch 2 and the default branch.
     */
    public final Object extra;
    /**
     * onFirst, onSecond and onThird are passed to the screen in every branch without a cast.
     */
    public final Function0 onFirst;
    public final Function0 onSecond;
    public final Function1 onThird;
    /**
     * Declared as plain Function because the branches cast them differently. onFourth and onFifth
     * are Function1 in branches 0 to 2 but Function0 in the default branch. onSixth is Function1
     * only in branch 0 and Function0 elsewhere.
     */
    public final Function onFourth;
    public final Function onFifth;
    public final Function onSixth;

    /**
     * The general constructor, where the caller supplies selector. Its parameter types fit
     * branches 0 and 1. For the default branch, onFourth and onFifth must also implement Function0
     * or the casts fail.
     */
    public SwitchedContent(Object payload, Object extra, Function0 onFirst, Function0 onSecond,
            Function1 onThird, Function1 onFourth,
            Function1 onFifth, Function onSixth, int selector) {
        this.selector = selector;
        this.payload = payload;
        this.extra = extra;
        this.onFirst = onFirst;
        this.onSecond = onSecond;
        this.onThird = onThird;
        this.onFourth = onFourth;
        this.onFifth = onFifth;
        this.onSixth = onSixth;
    }

    @Override
    public final Object invoke(Object paddingValues, Object modifier, Object it) {
        // Holds Unit.INSTANCE, the value every branch returns.
        Unit paddingValues2 = Unit.INSTANCE;
        // The base value from which branches 1, 2 and the default build their modifier chains.
        p3.m_2 modifier2 = p3.m_2.b;
        switch (selector) {
            case 0:
                DiaryRegisterUiState uiState = (DiaryRegisterUiState) payload;
                Context contextForImage = (Context) extra;
                Function1 onImageAttached = (Function1) onFourth;
                Function1 onImageError = (Function1) onFifth;
                Function1 onContentClick = (Function1) onSixth;
                a2.d_2 $this$item = (a2.d_2) paddingValues;
                b3.v_2 $composer = (b3.v_2) modifier;
                int $changed = ((Integer) it).intValue();
                // Fails at once with an exception if the receiver argument is null.
                Intrinsics.checkNotNullParameter($this$item, "$this$item");
                // R's second argument is false only when bit 4 of $changed is set and bit 0 is
                // clear. For example, 16 & 17 = 16 gives false, while 17 and 0 give true. When R
                // returns false, only U is called and no state is read.
                if (!$composer.R($changed & 1, ($changed & 17) != 16)) {
                    $composer.U();
                } else {
                    Long userIdCopy = uiState.userId;
                    TextItem contentField = uiState.contentItem;
                    TextItem titleField = uiState.titleItem;
                    ImageItemList imageField = uiState.imageItems;
                    TextItem nameField = uiState.nameItem;
                    Collection availableItems = uiState.availableItems;
                    // Both this flag and isNameFieldEnabled below are true exactly when
                    // availableItems has at least one element.
                    boolean isEnabled$iv = !availableItems.isEmpty();
                    String value$iv = nameField.value;
                    // A null name value is sent as an empty string, while the title and content
                    // below are passed as they are, nulls included.
                    String nameValueCopy = value$iv == null ? "" : value$iv;
                    List imageItemsCopy = imageField.items;
                    String titleCopy = titleField.value;
                    String contentCopy = contentField.value;
                    // Image adding stays enabled when items is empty or currentItems() has fewer
                    // than three entries: two current items give true, three give false.
                    // currentItems() is not called when items is empty.
                    boolean isImageEnabled = imageItemsCopy.isEmpty() || imageField.currentItems().size() < 3;
                    boolean isNameFieldEnabled = !availableItems.isEmpty();
                    ValidationMessage nameError = nameField.error;
                    String nameValidation;
                    // All three validations in this branch share one shape. A null error yields
                    // null text after an a0 and q(false) pair with a fixed key. Otherwise
                    // ErrorFactory.format produces the text under a different fixed key.
                    if (nameError == null) {
                        $composer.a0(661390939);
                        $composer.q(false);
                        nameValidation = null;
                    } else {
                        nameValidation = ErrorFactory.format($composer, -1641232794, nameError, $composer, false);
                    }
                    // This a0 and q(false) pair runs whatever the name error is, between the name
                    // check and the title check.
                    $composer.a0(661473275);
                    $composer.q(false);
                    ValidationMessage titleError = titleField.error;
                    String titleValidation;
                    if (titleError == null) {
                        $composer.a0(661553627);
                        $composer.q(false);
                        titleValidation = null;
                    } else {
                        titleValidation = ErrorFactory.format($composer, -1641227546, titleError, $composer, false);
                    }
                    ValidationMessage contentError = contentField.error;
                    String contentValidation;
                    if (contentError == null) {
                        $composer.a0(661639931);
                        $composer.q(false);
                        contentValidation = null;
                    } else {
                        contentValidation = ErrorFactory.format($composer, -1641224762, contentError, $composer, false);
                    }
                    // Arguments follow ContentHost's field order. The name value fills the slot
                    // ContentHost stores as title, the image items fill the list slot, the diary
                    // title fills the subtitle slot and the content fills the description slot.
                    // The hint slot is always null, and both trailing integers are 0.
                    DiaryEditScreenKt.diaryForm(contextForImage, userIdCopy, isEnabled$iv, nameValueCopy, imageItemsCopy, titleCopy, contentCopy, this.onFirst, this.onSecond, this.onThird, onImageAttached, onImageError, onContentClick, isImageEnabled, isNameFieldEnabled, nameValidation, null, titleValidation, contentValidation, $composer, 0, 0);
                }
                return paddingValues2;
            case 1:
                MyKarteWebViewUiState uiState2 = (MyKarteWebViewUiState) payload;
                // In this branch extra is the hospital id String, and onSixth is a Function0
                // passed as the item-click callback.
                String hospitalId = (String) extra;
                Function1 onResult = (Function1) onFourth;
                Function1 onVisibilityChange = (Function1) onFifth;
                Function0 onItemClick = (Function0) onSixth;
                y1.n1_2 paddingValues3 = (y1.n1_2) paddingValues;
                b3.v_2 $composer2 = (b3.v_2) modifier;
                int $changed2 = ((Integer) it).intValue();
                Intrinsics.checkNotNullParameter(paddingValues3, "paddingValues");
                // When bits 1 and 2 of $changed2 are both clear, the dirty word gains 4 if
                // f(paddingValues3) returns true or 2 if it returns false. Otherwise the caller's
                // bits are kept as given.
                int $dirty = $changed2;
                if (($changed2 & 6) == 0) {
                    $dirty |= $composer2.f(paddingValues3) ? 4 : 2;
                }
                // R's second argument is false only when $dirty & 19 equals 18. For example,
                // $changed2 = 16 with f returning false gives 16 | 2 = 18, and only U is then
                // called.
                if (!$composer2.R($dirty & 1, ($dirty & 19) != 18)) {
                    $composer2.U();
                } else {
                    p3.p_2 modifier3 = y1.e_2.A(modifier2, paddingValues3);
                    // Get-or-create: when M() returns the b3.p_2.a marker, a new RouteFactory(19)
                    // is made and passed to k0, and any other result is reused. Seven values are
                    // fetched this way, always in the same order, and the cast after each fixes
                    // its expected type: five RouteFactory(19), one ActionLambdas(27) and one
                    // CounterLambda(2).
                    Object cachedAction = $composer2.M();
                    b3.i_2 empty = b3.p_2.a;
                    if (cachedAction == empty) {
                        cachedAction = new RouteFactory(19);
                        $composer2.k0(cachedAction);
                    }
                    Function0 rememberedAction = (Function0) cachedAction;
                    Object cachedHandler = $composer2.M();
                    if (cachedHandler == empty) {
                        cachedHandler = new ActionLambdas(27);
                        $composer2.k0(cachedHandler);
                    }
                    Function2 rememberedHandler = (Function2) cachedHandler;
                    Object cachedSecondAction = $composer2.M();
                    if (cachedSecondAction == empty) {
                        cachedSecondAction = new RouteFactory(19);
                        $composer2.k0(cachedSecondAction);
                    }
                    Function0 rememberedSecondAction = (Function0) cachedSecondAction;
                    Object cachedThirdAction = $composer2.M();
                    if (cachedThirdAction == empty) {
                        cachedThirdAction = new RouteFactory(19);
                        $composer2.k0(cachedThirdAction);
                    }
                    Function0 rememberedThirdAction = (Function0) cachedThirdAction;
                    Object cachedFourthAction = $composer2.M();
                    if (cachedFourthAction == empty) {
                        cachedFourthAction = new RouteFactory(19);
                        $composer2.k0(cachedFourthAction);
                    }
                    Function0 rememberedFourthAction = (Function0) cachedFourthAction;
                    Object cachedFifthAction = $composer2.M();
                    if (cachedFifthAction == empty) {
                        cachedFifthAction = new RouteFactory(19);
                        $composer2.k0(cachedFifthAction);
                    }
                    Function0 rememberedFifthAction = (Function0) cachedFifthAction;
                    Object cachedCallback = $composer2.M();
                    if (cachedCallback == empty) {
                        cachedCallback = new CounterLambda(2);
                        $composer2.k0(cachedCallback);
                    }
                    Function1 rememberedCallback = (Function1) cachedCallback;
                    // Stored callbacks and cached objects are interleaved by position. onFirst,
                    // onSecond and onThird follow the hospital id, onResult and onVisibilityChange
                    // sit among the cached values, and onItemClick comes just before a null
                    // argument. The three trailing integers are fixed literals.
                    FormScreenKt.show(modifier3, uiState2, hospitalId, this.onFirst, this.onSecond, this.onThird, rememberedAction, onResult, rememberedHandler, rememberedSecondAction, rememberedThirdAction, onVisibilityChange, rememberedFourthAction, rememberedFifthAction, rememberedCallback, onItemClick, null, $composer2, 907542528, 28038, 65536);
                }
                return paddingValues2;
            case 2:
                SyriNorEditUiState uiState3 = (SyriNorEditUiState) payload;
                Function1 onDateChanged = (Function1) onFourth;
                Function1 onTimeChanged = (Function1) onFifth;
                // Branch 2 reads extra as a Function0 for editing the alarm title and onSixth as
                // the view-click callback. The dedicated constructor below supplies exactly these
                // types.
                Function0 onEditAlarmTitle = (Function0) extra;
                Function0 onViewClick = (Function0) onSixth;
                y1.n1_2 paddingValue = (y1.n1_2) paddingValues;
                b3.v_2 $composer3 = (b3.v_2) modifier;
                int $changed3 = ((Integer) it).intValue();
                Intrinsics.checkNotNullParameter(paddingValue, "paddingValue");
                // The same dirty-word rule as branch 1: 4 or 2 is added from f only when bits 1
                // and 2 of the caller's word are clear.
                int $dirty2 = $changed3;
                if (($changed3 & 6) == 0) {
                    $dirty2 |= $composer3.f(paddingValue) ? 4 : 2;
                }
                if (!$composer3.R($dirty2 & 1, ($dirty2 & 19) != 18)) {
                    $composer3.U();
                } else {
                    boolean isLoading = uiState3.isLoading;
                    SyriNorTimeItem timeState = uiState3.timeState;
                    SyriNorDateItem dateState = uiState3.dateState;
                    // While isLoading is true, none of the date, time or text items are read, and
                    // a single node wrapping an h5_2.a call is emitted instead.
                    if (isLoading) {
                        $composer3.a0(-1020229781);
                        y1.f0_2 fillModifier = y1.b2_2.c;
                        m4.s0_2 measurePolicy = y1.p_2.d(p3.c_2.X, false);
                        int keyHash = Long.hashCode($composer3.T);
                        b3.v1_2 localMap = $composer3.l();
                        p3.p_2 boxModifier = p3.a_2.c($composer3, fillModifier);
                        o4.h_2.h0.getClass();
                        o4.f_2 nodeFactory = o4.g_2.b;
                        $composer3.d0();
                        // Both paths lead to the same five b3.w_2 calls, which take measurePolicy,
                        // localMap, keyHash and boxModifier in this fixed order.
                        if ($composer3.S) {
                            $composer3.k(nodeFactory);
                        } else {
                            $composer3.n0();
                        }
                        b3.w_2.D($composer3, o4.g_2.f, measurePolicy);
                        b3.w_2.D($composer3, o4.g_2.e, localMap);
                        b3.w_2.u($composer3, keyHash, o4.g_2.g);
                        b3.w_2.z($composer3, o4.g_2.h);
                        b3.w_2.D($composer3, o4.g_2.d, boxModifier);
                        h5_2.a(null, 0L, 0.0F, 0L, 0, 0.0F, $composer3, 0, 63);
                        // q(true) pairs with the d0 call above and q(false) pairs with this
                        // branch's a0, in that order.
                        $composer3.q(true);
                        $composer3.q(false);
                    } else {
                        $composer3.a0(-1020021275);
                        p3.p_2 paddedModifier = y1.e_2.A(modifier2, paddingValue);
                        WeakHashMap insetsCache = o2_2.w;
                        p3.p_2 contentModifier = y1.e_2.u(y1.e_2.L(paddedModifier, y1.d_2.e($composer3).e));
                        LocalDate date = dateState.date;
                        // doctorValidation starts as null, so its null-error path below needs no
                        // assignment, unlike the other validations.
                        String doctorValidation = null;
                        String formattedDate;
                        // A missing date gives an empty string rather than null, and so does a
                        // null result from AlarmLabelFormatter.formatDate. The time below is
                        // handled the same way with formatTime.
                        if (date != null) {
                            formattedDate = AlarmLabelFormatter.formatDate(date);
                        } else {
                            formattedDate = null;
                        }
                        String dateText = formattedDate == null ? "" : formattedDate;
                        LocalTime time = timeState.time;
                        String formattedTime;
                        if (time != null) {
                            formattedTime = AlarmLabelFormatter.formatTime(time);
                        } else {
                            formattedTime = null;
                        }
                        String timeText = formattedTime == null ? "" : formattedTime;
                        // The date, time, purpose, hospital, department and doctor errors each
                        // become either null or text from ErrorFactory.format under a fixed key.
                        // The null path still issues an a0 and q(false) pair.
                        ValidationMessage dateError = dateState.error;
                        String dateValidation;
                        if (dateError == null) {
                            $composer3.a0(-1019694784);
                            $composer3.q(false);
                            dateValidation = null;
                        } else {
                            dateValidation = ErrorFactory.format($composer3, 1214032609, dateError, $composer3, false);
                        }
                        ValidationMessage timeError = timeState.error;
                        String timeValidation;
                        if (timeError == null) {
                            $composer3.a0(-1019622368);
                            $composer3.q(false);
                            timeValidation = null;
                        } else {
                            timeValidation = ErrorFactory.format($composer3, 1214034945, timeError, $composer3, false);
                        }
                        SyriNorTextItem purposeState = uiState3.purposeState;
                        String purposeText = purposeState.text;
                        ValidationMessage purposeError = purposeState.error;
                        String purposeValidation;
                        if (purposeError == null) {
                            $composer3.a0(-1019472576);
                            $composer3.q(false);
                            purposeValidation = null;
                        } else {
                            purposeValidation = ErrorFactory.format($composer3, 1214039777, purposeError, $composer3, false);
                        }
                        // The comment and reason texts have no error handling and are passed on as
                        // they are, null included.
                        String commentItem = uiState3.commentItem;
                        String reasonText = uiState3.reasonState.text;
                        SyriNorTextItem hospitalItem = uiState3.hospitalItem;
                        String hospitalText = hospitalItem.text;
                        ValidationMessage hospitalError = hospitalItem.error;
                        String hospitalErrorMessage;
                        if (hospitalError == null) {
                            $composer3.a0(-1019183904);
                            $composer3.q(false);
                            hospitalErrorMessage = null;
                        } else {
                            hospitalErrorMessage = ErrorFactory.format($composer3, 1214049089, hospitalError, $composer3, false);
                        }
                        SyriNorTextItem departmentItem = uiState3.departmentItem;
                        String departmentText = departmentItem.text;
                        ValidationMessage departmentError = departmentItem.error;
                        String departmentErrorMessage;
                        if (departmentError == null) {
                            $composer3.a0(-1018953760);
                            $composer3.q(false);
                            departmentErrorMessage = null;
                        } else {
                            departmentErrorMessage = ErrorFactory.format($composer3, 1214056513, departmentError, $composer3, false);
                        }
                        SyriNorTextItem doctorItem = uiState3.doctorItem;
                        String doctorText = doctorItem.text;
                        ValidationMessage doctorError = doctorItem.error;
                        if (doctorError == null) {
                            $composer3.a0(-1018789088);
                            $composer3.q(false);
                        } else {
                            doctorValidation = ErrorFactory.format($composer3, 1214061825, doctorError, $composer3, false);
                        }
                        // Passes true for a fixed flag of the card; the last two integers are
                        // packed changed flags matching SyriNorInfoCard's parameters.
                        ReservationScreensKt.HospitalInfoCard(contentModifier, dateText, timeText, dateValidation, timeValidation, purposeText, purposeValidation, commentItem, reasonText, hospitalText, this.onThird, hospitalErrorMessage, departmentText, onDateChanged, departmentErrorMessage, doctorText, onTimeChanged, doctorValidation, this.onFirst, this.onSecond, onEditAlarmTitle, true, onViewClick, $composer3, 0, 48);
                        // Pairs with the a0 at the start of this non-loading path.
                        $composer3.q(false);
                    }
                }
                return paddingValues2;
            default:
                // In the default branch, extra is the frequency-number callback, and onFourth,
                // onFifth and onSixth are Function0 callbacks for drug name, dosage and code.
                MedicalHistoryRegisterUiState uiState4 = (MedicalHistoryRegisterUiState) payload;
                Function0 onFrequencyNumberClick = (Function0) extra;
                Function0 onCodeClick = (Function0) onSixth;
                Function0 onDrugNameClick = (Function0) onFourth;
                Function0 onDosageClick = (Function0) onFifth;
                y1.n1_2 innerPadding = (y1.n1_2) paddingValues;
                b3.v_2 $composer4 = (b3.v_2) modifier;
                int $changed5 = ((Integer) it).intValue();
                // The receiver check reports the parameter under the name it. The dirty-word rule
                // that follows is the same as in branches 1 and 2.
                Intrinsics.checkNotNullParameter(innerPadding, "it");
                int $dirty3 = $changed5;
                if (($changed5 & 6) == 0) {
                    $dirty3 |= $composer4.f(innerPadding) ? 4 : 2;
                }
                if (!$composer4.R($dirty3 & 1, ($dirty3 & 19) != 18)) {
                    $composer4.U();
                } else if (uiState4.isLoading) {
                    $composer4.a0(-987612930);
                    y1.f0_2 fillModifier = y1.b2_2.c;
                    m4.s0_2 measurePolicy = y1.p_2.d(p3.c_2.X, false);
                    int keyHash = Long.hashCode($composer4.T);
                    b3.v1_2 localMap = $composer4.l();
                    p3.p_2 boxModifier = p3.a_2.c($composer4, fillModifier);
                    o4.h_2.h0.getClass();
                    o4.f_2 nodeFactory = o4.g_2.b;
                    $composer4.d0();
                    if ($composer4.S) {
                        $composer4.k(nodeFactory);
                    } else {
                        $composer4.n0();
                    }
                    b3.w_2.D($composer4, o4.g_2.f, measurePolicy);
                    b3.w_2.D($composer4, o4.g_2.e, localMap);
                    b3.w_2.u($composer4, keyHash, o4.g_2.g);
                    b3.w_2.z($composer4, o4.g_2.h);
                    b3.w_2.D($composer4, o4.g_2.d, boxModifier);
                    h5_2.a(null, 0L, 0.0F, 0L, 0, 0.0F, $composer4, 0, 63);
                    $composer4.q(true);
                    $composer4.q(false);
                } else {
                    $composer4.a0(-987413786);
                    p3.p_2 modifier4 = y1.e_2.A(modifier2, innerPadding);
                    WeakHashMap insetsCache = o2_2.w;
                    // The modifier chain here matches branch 2's content modifier. The two false
                    // arguments and the three trailing integers are fixed literals.
                    MedicalHistoryScreens.ScheduleEditFields(y1.e_2.u(y1.e_2.L(modifier4, y1.d_2.e($composer4).e)), uiState4, this.onThird, this.onFirst, this.onSecond, onFrequencyNumberClick, onDrugNameClick, onDosageClick, onCodeClick, false, false, $composer4, 805306368, 6, 0);
                    $composer4.q(false);
                }
                return paddingValues2;
        }
    }

    /**
     * The constructor for branch 2. extra receives the alarm-title Function0 and onSixth the
     * view-click Function0, so every cast in that branch matches.
     */
    public SwitchedContent(SyriNorEditUiState payload, Function1 onThird, Function1 onFourth,
            Function1 onFifth, Function0 onFirst, Function0 onSecond, Function0 extra, Function0 onSixth) {
        this.selector = 2;
        this.payload = payload;
        this.onThird = onThird;
        this.onFourth = onFourth;
        this.onFifth = onFifth;
        this.onFirst = onFirst;
        this.onSecond = onSecond;
        this.extra = extra;
        this.onSixth = onSixth;
    }

    /**
     * The constructor for the default branch, with selector set to 3. Every callback except
     * onThird is a Function0, which matches that branch's casts.
     */
    public SwitchedContent(MedicalHistoryRegisterUiState payload, Function1 onThird, Function0 onFirst,
            Function0 onSecond, Function0 extra, Function0 onFourth, Function0 onFifth, Function0 onSixth) {
        this.selector = 3;
        this.payload = payload;
        this.onThird = onThird;
        this.onFirst = onFirst;
        this.onSecond = onSecond;
        this.extra = extra;
        this.onFourth = onFourth;
        this.onFifth = onFifth;
        this.onSixth = onSixth;
    }
}
